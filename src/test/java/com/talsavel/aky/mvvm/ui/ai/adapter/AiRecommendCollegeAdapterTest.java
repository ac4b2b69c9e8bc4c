/*
 * Tests how AiRecommendCollegeAdapter collapses a college's majors. With more than three majors a
 * row lists three and shows tv_more_major. Tapping it sets isAllShow on the data item, and binding
 * again lists every major. Rows are created and bound directly on the adapter rather than inside a
 * laid-out list, and the nested major list is measured by its adapter's item count.
 */
package com.talsavel.aky.mvvm.ui.ai.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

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
 * 智能推荐的院校列表：专业多于 3 个时先列 3 个，点"更多"后全部列出。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AiRecommendCollegeAdapterTest {

    /**
     * The adapter is given this same list, so a college added by college() appears at the next
     * bind. JUnit builds a new test instance for each test, so each test starts with an empty
     * list.
     */
    private final List<DoRecommendCollegeMajorOutput> colleges = new ArrayList<>();
    /**
     * Each test instance builds its own adapter over the shared list above.
     */
    private final AiRecommendCollegeAdapter adapter = new AiRecommendCollegeAdapter(R.layout.item_ai_recommend_college, colleges);

    /**
     * Data keys run c0, c1 and so on, from the list size at the time of the call. The majors are
     * blank objects, because only their count matters here.
     */
    private void college(int majorCount) {
        RecommendDataCollegeWithIdDto dto = new RecommendDataCollegeWithIdDto();
        dto.setDataKey("c" + colleges.size());
        List<RecommendDataDepartmentMajorWithIdDto> majors = new ArrayList<>();
        for (int i = 0; i < majorCount; i++) majors.add(new RecommendDataDepartmentMajorWithIdDto());
        DoRecommendCollegeMajorOutput output = new DoRecommendCollegeMajorOutput();
        output.setCollege(dto);
        output.setMajors(majors);
        colleges.add(output);
    }

    /** Binds a row as the list does; its major rows are not laid out (they load images). */
    private View bind(int position) {
        // The FrameLayout only serves as the parent for inflation, and view type 0 is passed.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Reads the item count of the nested adapter, which needs no layout pass.
     */
    private static int shownMajors(View row) {
        return ((RecyclerView) row.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    @Test
    public void moreThanThreeMajorsShowThreeUntilMoreIsTapped() {
        college(5);
        View row = bind(0);
        // Five majors are capped at three.
        assertEquals(3, shownMajors(row));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_more_major).getVisibility());

        // The tap changes the data item. bind(0) then makes a new holder from that item, so all 5
        // majors are listed.
        row.findViewById(R.id.tv_more_major).performClick();
        assertTrue(colleges.get(0).isAllShow());
        assertEquals(5, shownMajors(bind(0)));
    }

    @Test
    public void threeMajorsAreAllShownWithoutMore() {
        college(3);
        View row = bind(0);
        assertEquals(3, shownMajors(row));
        // At exactly three majors the "more" link is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.tv_more_major).getVisibility());
    }
}
