/*
 * Shows a search screen's history: a tag row of past keywords and a list of locally saved majors,
 * both supplied by HistoryViewModel. getViewModel creates the view model, handleArguments may
 * replace its history key, initData builds the list and starts both loads, and lazyLoad connects
 * the views to the two LiveData results. Opening a major or receiving a keyword event stores a
 * search record under historyKey and reloads the keywords when a non-zero id comes back. Tag taps
 * go to the host context when it implements SearchListener.
 */
package com.talsavel.aky.mvvm.ui.scoreline.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.data.repository.local.SearchRecordDao;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel;
import com.talsavel.aky.databinding.FragmentHistoryBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseSearchFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.major.adapter.MajorGeneralAdapter;
import com.talsavel.aky.mvvm.ui.scoreline.ScoreLineDetailsActivity;
import com.talsavel.aky.mvvm.ui.scoreline.callback.SearchListener;
import com.talsavel.aky.mvvm.ui.search.view.SearchHistoryView;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.recyclerview.RecyclerViewDecoration;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;

import java.util.List;

import app.ListHelper;

public class HistoryFragment extends BaseSearchFragment<FragmentHistoryBinding> {


    /**
     * Assigned only in getViewModel. initData, handleArguments and the callbacks dereference it,
     * so getViewModel must run before them.
     */
    private HistoryViewModel viewModel;

    private MajorGeneralAdapter<MajorFocusModel> adapter;
    /**
     * Stays null when the host context does not implement SearchListener, and tag taps are then
     * ignored.
     */
    private SearchListener listener;

    @Override
    protected void initData() {

        // Starts with no data; the histories observer fills it later through setNewData.
        adapter = new MajorGeneralAdapter<>(R.layout.item_major_margin, null);

        binding.recycler.addItemDecoration(new RecyclerViewDecoration(
                getContext(),
                R.drawable.shape_diveder_fafafa_1,
                1));
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()),
                binding.recycler, adapter);

        viewModel.loadKeywords();
        viewModel.loadHistories();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        // Without arguments the view model keeps its default historyKey.
        if (getArguments() != null) {
            viewModel.historyKey = getArguments().getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        viewModel.getKeywordHistory().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // The row is hidden for a null or empty list. The list is still passed to setData
                // in both cases.
                binding.tagHistory.setVisibility(strings==null || strings.size()==0?View.GONE:View.VISIBLE);
                binding.tagHistory.setData(strings);
            }
        });
        viewModel.getHistories().observe(this, new Observer<List<MajorFocusModel>>() {
            @Override
            public void onChanged(List<MajorFocusModel> majorNavigations) {
                // Replaces the adapter's entire data set with the latest stored majors.
                adapter.setNewData(majorNavigations);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof SearchListener) {
            this.listener = (SearchListener) context;
        }
    }

    @Override
    public void onMessageEvent(EventBusMessage message) {
        super.onMessageEvent(message);
        // Only messages with this tag are handled. Their payload is cast to String, so any other
        // payload type throws ClassCastException.
        if (message.getTag() == -27) {
            long id = SearchRecordDao.getInstance().insert(viewModel.historyKey, (String) message.getMessage());
            // A zero id skips the keyword reload, and the tag row then keeps its current contents.
            if (id != 0) {
                viewModel.loadKeywords();
            }
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        adapter.setProvider(new MajorGeneralAdapter.ItemProvider<MajorFocusModel>() {
            @Override
            public void onItemClick(MajorFocusModel item) {
                // Passes the history key and the clicked major as a JSON string to the details
                // screen.
                Router.forClass(ScoreLineDetailsActivity.class)
                        .withString(StringDecoder.decode(""), viewModel.historyKey)
                        .withString(StringDecoder.decode(""), JsonUtils.toJson2(item))
                        .navigate();
                // Record the opened major as a search keyword
                long id = SearchRecordDao.getInstance().insert(viewModel.historyKey, item.getMajorName() + StringDecoder.decode("") + item.getEduLevel());
                // Like the event path, only a non-zero insert id refreshes the tag row.
                if (id != 0) {
                    viewModel.loadKeywords();
                }
            }

            @Override
            public String getSubCategory(MajorFocusModel source) {
                return source.getMiddleName();
            }

            @Override
            public String getLevel(MajorFocusModel source) {
                return source.getEduLevel();
            }

            @Override
            public String getCategory(MajorFocusModel source) {
                return source.getBigName();
            }

            @Override
            public String getName(MajorFocusModel source) {
                return source.getMajorName();
            }
        });

        binding.tagHistory.setOnSearchHistoryViewCallBack(new SearchHistoryView.SearchHistoryCallback() {
            @Override
            public void onMoreClick() {
                // Deletes every record stored under this key and then reloads, which leaves an
                // empty list and hides the tag row.
                SearchRecordDao.getInstance().deleteByType(viewModel.historyKey);
                viewModel.loadKeywords();
            }

            @Override
            public void onTagClick(String content) {
                if (listener != null) {
                    listener.onSearch(content);
                }
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
         // The view model is scoped to this fragment, so it outlives configuration changes but is
         // not shared with the host activity.
         viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
         return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

}
