/*
 * Contract for handing a search text to whoever listens for it.
 */
package com.talsavel.aky.mvvm.ui.scoreline.callback;

public interface SearchListener {
    void onSearch(String searchText);
}
