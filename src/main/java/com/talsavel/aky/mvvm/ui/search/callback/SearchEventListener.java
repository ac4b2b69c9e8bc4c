/*
 * Contract for reacting to a search keyword being submitted or cleared.
 */
package com.talsavel.aky.mvvm.ui.search.callback;

public interface SearchEventListener {

    void onSearch(String keyword);

    void onClear(String keyword);

}
