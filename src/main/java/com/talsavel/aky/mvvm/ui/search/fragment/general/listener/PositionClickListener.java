/*
 * Receives the position carried by a tapped "more" search row.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.general.listener;

public interface PositionClickListener {
    void onPositionClick(int position);
}
