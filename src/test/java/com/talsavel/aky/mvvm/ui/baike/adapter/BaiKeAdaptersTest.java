/*
 * Robolectric tests for the question-and-answer adapters. Two questions parsed from JSON, the
 * first with two answers and the second with none, are bound through a real RecyclerView in a
 * set-up activity and read back from the row views. show() must run before text(), because text()
 * finds rows by adapter position and those exist only after the looper has run layout. Row clicks
 * are captured by a listener that collects each question it receives.
 */
package com.talsavel.aky.mvvm.ui.baike.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.baike.QuestionDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;

/**
 * 百科问答：问题列表每行显示问题与第一条回答，点行打开详情；详情逐条列出回答。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaiKeAdaptersTest {

    /**
     * Shared by all three tests: q1 carries two answers and q2 an empty answers array, so both the
     * normal row and the no-answer row are covered.
     */
    private final List<QuestionDto> questions = new Gson().fromJson(
            "[{\"id\":\"q1\",\"content\":\"考研需要准备多久？\",\"updatedAt\":\"2024-03-01\","
                    + "\"answers\":[{\"content\":\"一般一年。\"},{\"content\":\"看基础。\"}]},"
                    + "{\"id\":\"q2\",\"content\":\"调剂怎么办？\",\"answers\":[]}]",
            new TypeToken<List<QuestionDto>>() { }.getType());

    /**
     * Builds a fresh activity on each call and puts the list in as its content view. It hands the
     * layout manager, list and adapter to ListHelper.initRecycledPool, then idles the main looper
     * so the rows are laid out before the caller reads them.
     */
    private static RecyclerView show(BaseQuickAdapter<?, ?> adapter) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        ListHelper.initRecycledPool(new LinearLayoutManager(activity), list, adapter);
        ShadowLooper.idleMainLooper();
        return list;
    }

    private static String text(RecyclerView list, int position, int id) {
        // Throws a NullPointerException when no row at that position has been laid out, so it only
        // works after show().
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void questionRowsShowTheFirstAnswerAndOpenTheTappedQuestion() {
        BaiKeAdapter adapter = new BaiKeAdapter(R.layout.item_baike, questions);
        List<QuestionDto> opened = new ArrayList<>();
        adapter.setListener(opened::add);
        RecyclerView list = show(adapter);

        assertEquals("考研需要准备多久？", text(list, 0, R.id.tv_title));
        assertEquals("一般一年。", text(list, 0, R.id.tv_content));
        assertEquals("调剂怎么办？", text(list, 1, R.id.tv_title));
        // A question whose answers array is empty must leave the content text blank.
        assertEquals("", text(list, 1, R.id.tv_content));

        View second = list.findViewHolderForAdapterPosition(1).itemView;
        second.findViewById(R.id.cl_parent).performClick();
        assertEquals(1, opened.size());
        // assertSame checks that the listener receives the very list element that was shown, not
        // an equal object.
        assertSame(questions.get(1), opened.get(0));
    }

    @Test
    public void aRowReboundToAQuestionWithoutAnswersShowsNoAnswer() {
        BaiKeAdapter adapter = new BaiKeAdapter(R.layout.item_baike, questions);
        RecyclerView list = show(adapter);

        // Binding q2 into the holder that already showed q1 checks that convert clears the old
        // answer text when there is no answer, which matters once rows are recycled.
        adapter.convert((BaseViewHolder) list.findViewHolderForAdapterPosition(0), questions.get(1));

        assertEquals("", text(list, 0, R.id.tv_content));
    }

    @Test
    public void detailListsEveryAnswer() {
        RecyclerView list = show(new ArticleDetailAdapter(R.layout.item_article_detail, questions.get(0).getAnswers()));

        // Both answers of q1 fit on screen, so the child count equals the answer count of 2.
        assertEquals(2, list.getChildCount());
        assertEquals("看基础。", text(list, 1, R.id.tv_content));
    }
}
