/*
 * A search screen that first hosts a history/hot fragment and then swaps in a result fragment
 * chosen through SearchEnum. `initData` reads the search type and preset hint from the intent, and
 * `initViews` uses them to pick the hint and create the history fragment. `onLoadData` wires the
 * search box, and typing, the search action and the title click all end in `doSearch`.
 * `hasSearched` is shared between `doSearch` and `onResume` and decides whether the keyboard comes
 * back on resume. `onBackPressed` and the text listener both toggle the history fragment's hot
 * section.
 */
package com.talsavel.aky.mvvm.ui.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.ActivitySearchPublicRefactorBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.fragment.BaseSearchFragment;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchEnum;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchEnumResolver;
import com.talsavel.aky.mvvm.ui.search.callback.SearchEventListener;
import com.talsavel.aky.mvvm.ui.search.fragment.history.SearchHistoryHotFragment;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.KeyboardUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.talsavel.youzy.youzy.youlib.utils.FragmentUtils;

/**
 * 搜索
 */
@Route(path = "search/public/refactor")
public class SearchPublicRefactorActivity extends BaseActivity<ActivitySearchPublicRefactorBinding>
        implements SearchEventListener {

    /**
     * Created in `initViews`; `doSearch` does nothing while it is null.
     */
    private SearchHistoryHotFragment searchHistoryFragment;
    private String searchType = StringDecoder.decode("");
    /**
     * Set on the first non-empty search and never cleared, so it stops `onResume` from raising the
     * keyboard again.
     */
    private boolean hasSearched = false;

    /**
     * The hint currently used for the box. It is reapplied when the text is emptied or the hot
     * section is restored.
     */
    private String inputHint = "";
    private String presetHint = "";

    /**
     * Writes the given string into the search box and drops the keyboard, as when a history entry
     * is picked.
     */
    @Override
    public void onSearch(String type) {
        binding.searchView.setInputText(type);
        KeyboardUtils.hideSoftInputAndBlur(binding.searchView.getEdInput(), getContext());
    }

    /**
     * Empty keywords are rejected with a toast. Otherwise the result fragment class is looked up
     * from the history fragment's keyword, not from the `keyword` argument. An existing fragment
     * of that class is reused through `search(keyword)`. A missing one is built by reflection with
     * its no-arg constructor, given type and keyword as arguments, and added to R.id.fragment.
     * Either way it is then shown.
     */
    public void doSearch(final String keyword) {
        if (null != searchHistoryFragment) {
            String type = searchHistoryFragment.getKeyword();

            if ("".equals(keyword)) {
                ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                return;
            }

            hasSearched = true;

            // A null result, for a keyword with no matching SearchEnum, skips showing any result
            // fragment.
            SearchEnum oSearchEnum = SearchEnumResolver.getInstance().findByType(searchHistoryFragment.getKeyword());

            if (null != oSearchEnum) {
                try {
                    Fragment currentFragment = FragmentUtils.findFragment(getSupportFragmentManager(), oSearchEnum.getClazz());

                    if (null == currentFragment) {
                        currentFragment = (Fragment) oSearchEnum.getClazz().newInstance();
                        Bundle args = new Bundle();
                        args.putString(StringDecoder.decode(""), type);
                        args.putString(StringDecoder.decode(""), keyword);
                        currentFragment.setArguments(args);
                        FragmentUtils.addFragment(true, getSupportFragmentManager(), currentFragment, R.id.fragment);

                    } else if (currentFragment instanceof BaseSearchFragment) {
                        ((BaseSearchFragment) currentFragment).search(keyword);
                    }

                    FragmentUtils.showFragment(true, currentFragment, getSupportFragmentManager());

                } catch (IllegalAccessException | InstantiationException e) {
                    // Reflection failures are only printed, and the history fragment stays in
                    // view.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // `initViews` reads both `searchType` and `presetHint`, so they need to be set before it
        // runs.
        searchType = getIntent().getStringExtra(StringDecoder.decode(""));

        presetHint = getIntent().getStringExtra(StringDecoder.decode(""));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_public_refactor;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.searchView.setOnSearchActionCallBack(new SearchDynamicView.OnSearchActionListener() {
            @Override
            public void onSearch(String texts) {
                KeyboardUtils.hideSoftInputAndBlur(binding.searchView.getEdInput(), getContext());
                doSearch(texts);
            }
        });

        binding.searchView.setOnOnDeleteCallBack(new SearchDynamicView.OnDeleteListener() {
            @Override
            public void onDelete() {
                KeyboardUtils.showSoftInputOnFocus(binding.searchView.getEdInput(), getContext());
            }
        });

        // A non-empty text runs `doSearch` on every change, so results follow the typing. Clearing
        // the text returns to the history view. For the one matching search type it restores the
        // hint and shows the hot section; for other types it hides that section.
        binding.searchView.setOnTextChangedCallBack(new SearchDynamicView.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence onTextChangedStr) {
                if ("".equals(onTextChangedStr.toString())) {
                    if (searchType.equals(StringDecoder.decode(""))) {
                        binding.searchView.setInputHint(inputHint);
                        searchHistoryFragment.showHotSection();
                    } else {
                        searchHistoryFragment.hideHotSection();
                    }
                } else {
                    doSearch(onTextChangedStr.toString());
                }
            }
        });

        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.showSoftInputOnFocus(binding.searchView.getEdInput(), getContext());
            }
        });

        // The title acts as the search button: it runs the search on the box's current text.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInputAndBlur(binding.searchView.getEdInput(), getContext());
                doSearch(binding.searchView.getTexts());
            }
        });

    }


    @Override
    protected void initViews() {
        setSwipeBackEnable(false);

        immersionBarByUser(binding.toolbar);

        // A non-empty preset hint wins. Otherwise the hint comes from the first SearchEnum whose
        // type equals `searchType`. With no match, `inputHint` stays "".
        if (StringUtils.isEmpty(presetHint)) {
            for (int i = 0; i < SearchEnum.values().length; i++) {
                if (searchType.equals(SearchEnum.values()[i].getType())) {
                    inputHint = SearchEnum.values()[i].getHint();
                    break;
                }
            }
        } else {
            inputHint = presetHint;
        }

        binding.searchView.setInputHint(inputHint);

        searchHistoryFragment = new SearchHistoryHotFragment();

        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), searchType);
        searchHistoryFragment.setArguments(args);

        // This is the same container that `doSearch` adds result fragments to.
        FragmentUtils.addFragment(true, getSupportFragmentManager(), searchHistoryFragment, R.id.fragment);
    }

    @Override
    public void onBackPressed() {
        // For one search type, back takes two steps. If the hot section is hidden, the first press
        // restores the hint, the keyboard and the hot section, and a later press finishes. Every
        // other type finishes at once.
        if (StringDecoder.decode("").equals(searchType)) {
            if (!searchHistoryFragment.isHotVisible()) {
                binding.searchView.setInputHint(inputHint);
                KeyboardUtils.showSoftInputOnFocus(binding.searchView.getEdInput(), getContext());
                searchHistoryFragment.showHotSection();
            } else {
                KeyboardUtils.hideSoftInputAndBlur(binding.searchView.getEdInput(), getContext());
                finish();
            }
        } else {
            KeyboardUtils.hideSoftInputAndBlur(binding.searchView.getEdInput(), getContext());
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInputAndBlur(binding.searchView.getEdInput(), getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The keyboard is raised only until the first search has run.
        if (!hasSearched) {
            KeyboardUtils.showSoftInputOnFocus(binding.searchView.getEdInput(), getContext());
        }

    }

    /**
     * Resets the hint from the SearchEnum entry for `type`, or to "" when none matches. It does
     * not fall back to a preset hint, unlike `inputHint`.
     */
    @Override
    public void onClear(String type) {
        String hint = "";

        for (int i = 0; i < SearchEnum.values().length; i++) {
            if (type.equals(SearchEnum.values()[i].getType())) {
                hint = SearchEnum.values()[i].getHint();
                break;
            }
        }

        binding.searchView.setInputHint(hint);
    }
}
