/*
 * Locates the views a pull-to-refresh container must coordinate with: the AppBarLayout under the
 * nearest CoordinatorLayout ancestor, the first scrollable view found by descending through first
 * children, and whether an app bar has a child that collapses on scroll. The output of
 * findAppBarLayout can go straight into hasScrollFlagChild, because a null bar yields false there.
 * All methods are static and keep no state.
 */
package com.talsavel.aky.widget.refreshview.springview.widget;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.google.android.material.appbar.AppBarLayout;

class ScrollViewHelper {

  /**
   * Walks up the parents until a CoordinatorLayout is reached, or returns null if there is none.
   * Its direct children are scanned from last to first, so if there are two AppBarLayouts, the
   * later one in child order is returned.
   */
  public static AppBarLayout findAppBarLayout(View view) {
    ViewParent p = view.getParent();
    while (p != null) {
      if (p instanceof CoordinatorLayout) {
        break;
      }
      p = p.getParent();
    }

    if (p instanceof CoordinatorLayout) {
      CoordinatorLayout parent = (CoordinatorLayout) p;
      final int childCount = parent.getChildCount();
      for (int i = childCount - 1; i >= 0; i--) {
        final View child = parent.getChildAt(i);
        if (child instanceof AppBarLayout) {
          return (AppBarLayout) child;
        }
      }
    }

    return null;
  }

  /**
   * The type checks always pass. The two canScrollVertically calls depend on the current content
   * and offset, so a plain view without overflow counts only while it can move up (-1) or down
   * (1).
   */
  public static boolean isScrollable(View view) {
    return view instanceof ListView
           || view instanceof ScrollView
           || view instanceof NestedScrollView
           || view instanceof RecyclerView
           || view instanceof WebView
           || view.canScrollVertically(-1)
           || view.canScrollVertically(1);
  }

  /**
   * Only child 0 is followed at each level, so a scrollable sibling at a later index is never
   * found. An empty group or a non-scrollable leaf gives null.
   */
  public static View findScrollableView(View view) {
    if (isScrollable(view)) {
      return view;
    } else if (view instanceof ViewGroup) {
      if (((ViewGroup) view).getChildCount() > 0) {
        return findScrollableView(((ViewGroup) view).getChildAt(0));
      }
    }

    return null;
  }

  public static boolean hasScrollFlagChild(AppBarLayout appBar) {
    if (appBar == null) {
      return false;
    }

    final int childCount = appBar.getChildCount();
    for (int i = 0; i < childCount; i++) {
      final View childView = appBar.getChildAt(i);
      if (ScrollViewHelper.hasScrollFlags(childView)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Only the SCROLL_FLAG_SCROLL bit is tested, so flags set without it do not count. A view whose
   * params are not AppBarLayout.LayoutParams logs an error and counts as non-collapsing.
   */
  private static boolean hasScrollFlags(View view) {
    final ViewGroup.LayoutParams lp = view.getLayoutParams();
    if (lp instanceof AppBarLayout.LayoutParams) {
      final int flags = ((AppBarLayout.LayoutParams) lp).getScrollFlags();
      return (flags & AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL) == AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL;
    }

    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
    return false;
  }
}
