/*
 * Tests the volunteer-table adapters inside an activity's RecyclerView. AiTargetCollegeAdapter is
 * bound to the static selection list; its delete buttons are hidden on a college's last major, and
 * deletions flow back to RecommendSelectionManager. ZyTableCollegeAdapter lists a saved table
 * parsed from JSON with Gson and deletes rows from its own data. Both major adapters are also
 * checked to clear department and research-direction text when a holder is bound again to a major
 * without them. tearDown clears the static selection, since the first test fills it.
 */
package com.talsavel.aky.mvvm.ui.ai.zytable.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeMajorOutput;
import com.talsavel.aky.bean.entity.ai.GetUserZYTablesDetailOutput;
import com.talsavel.aky.bean.entity.ai.RecommendDataCollegeWithIdDto;
import com.talsavel.aky.bean.entity.ai.RecommendDataDepartmentMajorWithIdDto;
import com.talsavel.aky.mvvm.ui.ai.selection.RecommendSelectionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import app.ListHelper;

/**
 * 志愿表：保存前的目标院校列表（只剩一所院校/一个专业时不能再删）与已存志愿表的院校列表。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "h2000dp") // tall enough for both colleges
public class VolunteerTableAdaptersTest {

    /**
     * Collects onMajorRemoved calls as text, so a single call reads as "major removed".
     */
    private final StringBuilder removed = new StringBuilder();

    @After
    public void tearDown() {
        // selectedColleges is static, so without this clear c1 and c2 would remain for later
        // tests.
        RecommendSelectionManager.selectedColleges.clear();
    }

    /**
     * Sets every field the college's category line is built from. The expected text "北京 海淀综合教育部公办"
     * puts a space between province and city, then appends categories, belong and nature type with
     * no separator.
     */
    private static RecommendDataCollegeWithIdDto college(String key, String name) {
        RecommendDataCollegeWithIdDto college = new RecommendDataCollegeWithIdDto();
        college.setDataKey(key);
        college.setCollegeName(name);
        college.setProvinceName("北京");
        college.setCityName("海淀");
        college.setCategories(Arrays.asList("综合"));
        college.setBelong("教育部");
        college.setNatureType("公办");
        return college;
    }

    /**
     * The key doubles as the major code, and the name is "专业" plus the key. That gives the row
     * text "m2 专业m2", which is code, a space, then name.
     */
    private static RecommendDataDepartmentMajorWithIdDto major(String key) {
        RecommendDataDepartmentMajorWithIdDto major = new RecommendDataDepartmentMajorWithIdDto();
        major.setDataKey(key);
        major.setMajorCode(key);
        major.setMajorName("专业" + key);
        return major;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that has not been laid out, so
     * this throws unless the row is on screen. That is why the screen is tall and the looper is
     * idled first.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void collegesAndMajorsAreListedAndTheLastOneOfEachCannotBeDeleted() {
        RecommendSelectionManager manager = RecommendSelectionManager.getInstance();
        // c1 gets two majors, m1 and m2, while c2 below gets only m3, at cross level 2.
        manager.addCollege(0, college("c1", "北京大学"), major("m1"));
        manager.toggleMajor("c1", major("m2"));
        manager.addCollege(2, college("c2", "清华大学"), major("m3"));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        // The adapter is handed the manager's static list itself, so it shows the current
        // selection.
        AiTargetCollegeAdapter adapter = new AiTargetCollegeAdapter(R.layout.item_ai_target_college, RecommendSelectionManager.selectedColleges);
        // as AiTargetCollegeActivity joins it to the selection
        adapter.setListener(new AiTargetCollegeAdapter.OnCollegeActionListener() {
            // The row is removed from the adapter by position, and then the college is dropped
            // from the manager by its data key.
            public void onCollegeDelete(DoRecommendCollegeMajorOutput dto, int position) {
                adapter.remove(position);
                manager.removeCollege(dto.getCollege().getDataKey());
            }
            public void onMajorRemoved() { removed.append("major removed"); }
        });
        ListHelper.initRecycledPool(new LinearLayoutManager(activity), list, adapter);
        // Running the main looper lets the pending layout pass bind the rows and their nested
        // major lists.
        ShadowLooper.idleMainLooper();

        View first = row(list, 0);
        assertEquals("北京大学", ((TextView) first.findViewById(R.id.tv_college_name)).getText().toString());
        assertEquals("北京 海淀综合教育部公办", ((TextView) first.findViewById(R.id.tv_categories)).getText().toString());
        // The first college's delete button is visible.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_delete).getVisibility());
        RecyclerView majors = first.findViewById(R.id.recycler);
        assertEquals("m2 专业m2", ((TextView) row(majors, 1).findViewById(R.id.tv_name)).getText().toString());
        // c1 has two majors, so its first one can be deleted, while c2's only major cannot.
        assertEquals(View.VISIBLE, row(majors, 0).findViewById(R.id.iv_delete).getVisibility());
        RecyclerView single = row(list, 1).findViewById(R.id.recycler);
        assertEquals(View.GONE, row(single, 0).findViewById(R.id.iv_delete).getVisibility());

        // Deleting m1 reports onMajorRemoved and leaves only m2 under c1 in the selection.
        row(majors, 0).findViewById(R.id.iv_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("major removed", removed.toString());
        assertEquals(1, RecommendSelectionManager.selectedColleges.get(0).getMajors().size());
        assertEquals("m2", RecommendSelectionManager.selectedColleges.get(0).getMajors().get(0).getDataKey());
        // the college row is bound again, so its last major can no longer be deleted
        RecyclerView left = row(list, 0).findViewById(R.id.recycler);
        assertEquals(View.GONE, row(left, 0).findViewById(R.id.iv_delete).getVisibility());

        // Deleting the second college row leaves one college, both in the manager and in the list.
        row(list, 1).findViewById(R.id.iv_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, RecommendSelectionManager.selectedColleges.size());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aSavedTableListsItsCollegesWithTheirMajorsAndDeletesRows() {
        // The first college has one major. The second has no userZYTableMajors field, and the test
        // expects its nested list to be hidden.
        GetUserZYTablesDetailOutput table = new Gson().fromJson("{\"id\":\"t1\",\"userZYTableCollegeMajors\":["
                + "{\"collegeName\":\"北京大学\",\"crossLevel\":1,\"userZYTableMajors\":[{\"majorCode\":\"0812\",\"majorName\":\"计算机\"}]},"
                + "{\"collegeName\":\"清华大学\",\"crossLevel\":2}]}", GetUserZYTablesDetailOutput.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        // The adapter starts with null data, and the rows come from setNewData after the list is
        // set up.
        ZyTableCollegeAdapter adapter = new ZyTableCollegeAdapter(R.layout.item_ai_target_college, null);
        ListHelper.initRecycledPool(new LinearLayoutManager(activity), list, adapter);
        // Replaces the adapter's data with the table's college list.
        adapter.setNewData(table.getUserZYTableCollegeMajors());
        ShadowLooper.idleMainLooper();

        RecyclerView majors = row(list, 0).findViewById(R.id.recycler);
        assertEquals("0812 计算机", ((TextView) row(majors, 0).findViewById(R.id.tv_name)).getText().toString());
        // The college without majors hides its nested list.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.recycler).getVisibility());

        // No listener is set on this adapter, so the delete tap alone removes 清华大学 from the
        // adapter's data.
        row(list, 1).findViewById(R.id.iv_delete).performClick();
        ShadowLooper.idleMainLooper();
        // what the screen saves is the adapter's data
        assertEquals(1, adapter.getData().size());
        assertEquals("北京大学", adapter.getData().get(0).getCollegeName());
    }

    @Test
    public void aMajorRowReboundToAMajorWithoutDepartmentOrDirectionShowsNeither() {
        // Binding this full major and then major("m2") into the same holder mimics a recycled row.
        // The second bind must blank both texts instead of leaving the first major's values.
        RecommendDataDepartmentMajorWithIdDto full = major("m1");
        full.setDepartmentName("信息学院");
        full.setResearchDirection("人工智能");
        List<RecommendDataDepartmentMajorWithIdDto> majors = Arrays.asList(full, major("m2"));
        // The same rebind check runs on ZyTableMajorAdapter and AiTargetMajorAdapter.
        for (BaseQuickAdapter<RecommendDataDepartmentMajorWithIdDto, BaseViewHolder> adapter : Arrays.asList(
                new ZyTableMajorAdapter(R.layout.item_ai_target_major, majors), new AiTargetMajorAdapter(R.layout.item_ai_target_major, majors))) {
            BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
            adapter.onBindViewHolder(holder, 0);
            adapter.onBindViewHolder(holder, 1);

            assertEquals("", holder.<TextView>getView(R.id.tv_department_name).getText().toString());
            assertEquals("", holder.<TextView>getView(R.id.tv_research_direction).getText().toString());
        }
    }
}
