/*
 * Keeps an adapter's header views ordered by their Numbered key. addHeader hands the view to
 * insertSorted once the header layout has children. Otherwise it adds the view as the first header
 * through the adapter, which also covers a header layout that doesn't exist yet.
 */
package app.adapter.header;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * View 插入排序器
 *
 */

public class ViewInserter {

    /**
     * 添加头部view
     *
     * @param view          view
     * @param quickAdapter adapter
     */
    public static void addHeader(View view, BaseQuickAdapter quickAdapter) {
        if (quickAdapter != null) {
            if (quickAdapter.getHeaderLayout() != null && quickAdapter.getHeaderLayout().getChildCount() > 0) {
                insertSorted(view, quickAdapter.getHeaderLayout());
            } else {
                quickAdapter.addHeaderView(view, 0);
            }
        }
    }

    /**
     * 插入View
     *
     * @param view       参与排序的view
     * @param viewGroup 父容器
     */
    public static synchronized void insertSorted(View view, ViewGroup viewGroup) {
        synchronized (ViewInserter.class) {
            // Views without a Numbered key are not added here at all.
            if (!(view instanceof Numbered)) {
                return;
            }
            // Detaching first avoids Android's exception for adding a view that already has a
            // parent, and lets a view move to its new sorted slot.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            Numbered numbered = (Numbered) view;
            if (viewGroup != null && viewGroup.getChildCount() > 0) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    if (viewGroup.getChildAt(i) instanceof Numbered) {
                        Numbered numberedChild = (Numbered) viewGroup.getChildAt(i);

                        // The view goes before the first Numbered child whose key is equal or
                        // larger, so equal keys land ahead. With keys 1, 3, 5, a new 3 goes to
                        // index 1.
                        if (numbered.getNumber() <= numberedChild.getNumber()) {
                            viewGroup.addView(view, i);

                            break;
                        }
                    }
                    // The last child was reached without a match, so the view is appended.
                    // Children that are not Numbered are skipped in the comparison. A new 6 among
                    // 1, 3, 5 goes to index 3.
                    if (i == viewGroup.getChildCount() - 1) {

                        viewGroup.addView(view, i + 1);

                        break;
                    }
                }
            } else if (viewGroup != null) {
                viewGroup.addView(view, 0);
            }
        }
    }

}
