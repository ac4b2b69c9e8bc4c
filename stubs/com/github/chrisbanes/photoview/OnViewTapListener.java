package com.github.chrisbanes.photoview;

import android.view.View;

/**
 * Stand-in for PhotoView's tap listener: a single tap anywhere on the view, at x, y.
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
