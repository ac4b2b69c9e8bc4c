/*
 * Robolectric tests for the search result pages. The first checks that SearchEnumResolver maps
 * each SearchEnum's type back to that same constant. It also checks that the fragment class the
 * constant names carries a SearchTab annotation pointing back at it, and that an empty string or
 * null finds nothing. The second feeds SearchGeneralFragment a title, a major and a more row as
 * MultiItemEntity items, then attaches it to an activity. It checks each row's text and that
 * clicking the more row reports that row's position through the position listener.
 */
package com.talsavel.aky.mvvm.ui.search.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.search.MoreSearchModel;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;
import com.talsavel.aky.bean.entity.search.TitleSearchModel;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchEnum;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchEnumResolver;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchTab;
import com.talsavel.aky.mvvm.ui.search.fragment.general.SearchGeneralFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果：按搜索类型选出结果页，综合页列出分类标题、专业与"查看更多"。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchResultTest {

    /**
     * Collects listener calls as strings, so one assertion checks both what was reported and how
     * often.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void eachSearchTypeFindsTheKindItsResultFragmentIsTaggedWith() {
        // Walking every constant makes the round trip hold for each tab, so a constant whose
        // fragment class lacks the matching annotation fails here.
        for (SearchEnum kind : SearchEnum.values()) {
            SearchEnum found = SearchEnumResolver.getInstance().findByType(kind.getType());
            assertSame(kind, found);
            assertSame(kind, found.getClazz().getAnnotation(SearchTab.class).searchenum());
        }
        assertNull(SearchEnumResolver.getInstance().findByType(""));
        assertNull(SearchEnumResolver.getInstance().findByType(null));
    }

    @Test
    public void generalPageShowsTitleMajorAndMoreRowsAndReportsTheMorePage() {
        TitleSearchModel title = new TitleSearchModel();
        // The title row is named with the MAJOR tab's own name, which the row is later expected to
        // show as 专业.
        title.setName(SearchEnum.MAJOR.tabName);
        SearchTargetMajor major = new SearchTargetMajor();
        major.setName("计算机科学与技术");
        major.setLargeName("工学");
        major.setEduLevel("硕士");
        major.setCode("0812");
        MoreSearchModel more = new MoreSearchModel();
        more.setName("查看更多");
        // The more row carries position 2, and the click must report exactly this value, giving
        // page 2.
        more.setPosition(2);
        List<MultiItemEntity> items = new ArrayList<>();
        items.add(title);
        items.add(major);
        items.add(more);

        MMKV.initialize(RuntimeEnvironment.getApplication()); // the fragment's onResume reads a preference
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchGeneralFragment fragment = new SearchGeneralFragment(items);
        fragment.setPositionListener(position -> events.add("page " + position));
        // commitNow adds the fragment to the content view synchronously. Idling the looper then
        // lets the list lay out its three rows before they are looked up by adapter position.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView list = fragment.getView().findViewById(R.id.recycle_view);
        // findViewHolderForAdapterPosition only finds rows that are laid out, so these lookups
        // depend on the layout pass above.
        View titleRow = list.findViewHolderForAdapterPosition(0).itemView;
        View majorRow = list.findViewHolderForAdapterPosition(1).itemView;
        View moreRow = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("专业", ((TextView) titleRow.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("计算机科学与技术", ((TextView) majorRow.findViewById(R.id.tv_name)).getText().toString());
        // no middle name: the type line is the large name and its (hidden) separator
        assertEquals("工学u9g=", ((TextView) majorRow.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("查看更多", ((TextView) moreRow.findViewById(R.id.tv_title)).getText().toString());

        moreRow.findViewById(R.id.cl_parent).performClick();
        assertEquals("[page 2]", events.toString());
    }
}
