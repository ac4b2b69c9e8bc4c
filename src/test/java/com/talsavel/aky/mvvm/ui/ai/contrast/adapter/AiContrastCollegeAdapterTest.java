/*
 * Tests the contrast candidate list in AiContrastCollegeAdapter. Each college row shows its name
 * and nests an AiContrastMajorAdapter capped at six majors. Past six, the "more" text appears and
 * a tap on iv_more_major reports the whole college item. A college with no majors hides the major
 * list, its line and the more icon. Rows are created and bound directly on the adapter, and the
 * nested adapter is read without layout.
 */
package com.talsavel.aky.mvvm.ui.ai.contrast.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeMajorOutput;
import com.talsavel.aky.bean.entity.ai.RecommendDataCollegeWithIdDto;
import com.talsavel.aky.bean.entity.ai.RecommendDataDepartmentMajorWithIdDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 院校对比的候选列表：每所院校最多列出 6 个专业，多出时显示"更多"。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiContrastCollegeAdapterTest {

    /**
     * Shared with the adapter, so colleges added in a test are what bind() shows.
     */
    private final List<DoRecommendCollegeMajorOutput> colleges = new ArrayList<>();
    /**
     * A new adapter is built for each test instance over the list above.
     */
    private final AiContrastCollegeAdapter adapter = new AiContrastCollegeAdapter(R.layout.item_ai_recommend_college, colleges);

    /**
     * Majors are keyed m0, m1 and so on, so the nested adapter's order can be checked. The item is
     * returned so that an identity check can compare against it.
     */
    private DoRecommendCollegeMajorOutput college(String name, int majorCount) {
        RecommendDataCollegeWithIdDto dto = new RecommendDataCollegeWithIdDto();
        dto.setCollegeName(name);
        List<RecommendDataDepartmentMajorWithIdDto> majors = new ArrayList<>();
        for (int i = 0; i < majorCount; i++) {
            RecommendDataDepartmentMajorWithIdDto major = new RecommendDataDepartmentMajorWithIdDto();
            major.setDataKey("m" + i);
            majors.add(major);
        }
        DoRecommendCollegeMajorOutput output = new DoRecommendCollegeMajorOutput();
        output.setCollege(dto);
        output.setMajors(majors);
        colleges.add(output);
        return output;
    }

    /** The row bound as the list binds it; its major list is not laid out (its rows load images). */
    private View bind(int position) {
        // The FrameLayout only serves as the parent for inflation, with view type 0.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void aCollegeWithMoreThanSixMajorsListsSixAndOffersTheRest() {
        DoRecommendCollegeMajorOutput many = college("北京大学", 8);
        List<Object> more = new ArrayList<>();
        // Only onMoreMajorClick records anything. onMajorClick is left empty because no major row
        // is clicked here.
        adapter.setListener(new AiContrastCollegeAdapter.OnCollegeActionListener() {
            public void onMoreMajorClick(DoRecommendCollegeMajorOutput data, int position) { more.add(data); }
            public void onMajorClick(RecommendDataDepartmentMajorWithIdDto data) { }
        });

        View row = bind(0);
        assertEquals("北京大学", ((TextView) row.findViewById(R.id.tv_college_name)).getText().toString());
        RecyclerView majors = row.findViewById(R.id.recycler);
        assertEquals(View.VISIBLE, majors.getVisibility());
        // Eight majors are capped at six items.
        assertEquals(6, majors.getAdapter().getItemCount());
        // Index 5 holds "m5", so the six kept are the first six in the original order, m0 to m5.
        assertEquals("m5", ((AiContrastMajorAdapter) majors.getAdapter()).getData().get(5).getDataKey());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_more_major).getVisibility());

        // The click goes to the iv_more_major icon, while visibility was checked on tv_more_major.
        // The reported item is the same object that college() returned.
        row.findViewById(R.id.iv_more_major).performClick();
        assertEquals(1, more.size());
        assertSame(many, more.get(0));
    }

    @Test
    public void sixMajorsNeedNoMoreAndNoMajorsHideTheList() {
        // Bound below as positions 0 and 1, in the order they are added.
        college("清华大学", 6);
        college("人民大学", 0);

        View six = bind(0);
        assertEquals(6, ((RecyclerView) six.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // Exactly six majors is the boundary at which "more" stays hidden.
        assertEquals(View.GONE, six.findViewById(R.id.tv_more_major).getVisibility());

        // A college with no majors hides the nested list, the separator view_line2 and the more
        // icon.
        View none = bind(1);
        assertEquals(View.GONE, none.findViewById(R.id.recycler).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.view_line2).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.iv_more_major).getVisibility());
    }
}
