/*
 * Shows a paged list of question results for a search keyword in a pull-to-refresh list,
 * registered as the BAI_KE search tab. The view model is created in getViewModel and filled from
 * the fragment arguments in handleArguments. initData and the list's refresh callbacks trigger
 * loads, and lazyLoad attaches observers that send progress states to the progress view and
 * question pages to the adapter through ListHelper. The view model's pageIndex is shared state:
 * ListHelper writes it back after each page, and the refresh path resets it to 1.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.baike;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.baike.QuestionDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentSearchRefreshBinding;
import com.talsavel.aky.mvvm.base.adapter.AdapterHelper;
import com.talsavel.aky.mvvm.base.adapter.Constant;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.baike.BaiKeDetailActivity;
import com.talsavel.aky.mvvm.ui.baike.adapter.BaiKeAdapter;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchEnum;
import com.talsavel.aky.mvvm.ui.search.annotation.SearchTab;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import org.greenrobot.eventbus.EventBus;

import app.ListHelper;
import app.request.callback.ErrorModeCallback;

@SearchTab(searchenum = SearchEnum.BAI_KE)
public class SearchBaiKeFragment extends BaseFragment<FragmentSearchRefreshBinding> {

    /**
     * Assigned only in getViewModel, and every other method dereferences it, so getViewModel must
     * run before handleArguments, initObserver, initData or lazyLoad.
     */
    private SearchBaiKeViewModel viewModel;

    /**
     * Created in initData; initObserver sets its listener and lazyLoad's observers feed it, so
     * initData must run before both.
     */
    private BaiKeAdapter adapter;

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // With no arguments, keyword stays null and source keeps the view model's field default.
        if (getArguments() != null) {
            viewModel.keyword = getArguments().getString(StringDecoder.decode(""));
            viewModel.source = getArguments().getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // The message is compared in turn against a fixed set of decoded strings, and a message
        // matching none of them is ignored.
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progress.showLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                // getDrawable needs a Context, so when the fragment is detached the empty view is
                // not shown at all.
                if (getContext() != null) {
                    binding.progress.showEmpty(ContextCompat.getDrawable(getContext(),
                            R.mipmap.icon_empty),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                }
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progress.showContent();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progress.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                    @Override
                    public void onConfirm() {
                        // The retry button reloads whatever page pageIndex currently points at; it
                        // does not reset pageIndex.
                        viewModel.loadQuestions();
                    }

                    @Override
                    public void onHandle(ErrorMode errorMode) {

                    }
                });
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                // This state only marks the adapter's load-more status as failed, leaving the
                // progress view as it is.
                AdapterHelper.getInstance().applyLoadMoreStatusDefault(adapter, Constant.AdapterStatus.fail);
            }
        });

        viewModel.getQuestions().observe(this, questions -> {
            // ListHelper gets the current pageIndex and returns a new count through the callback,
            // and that count becomes the page the next loadQuestions requests.
            ListHelper.updateData(binding.springView, binding.progress, adapter, viewModel.pageIndex, questions, viewModel,
                    count -> viewModel.pageIndex = count);
        });
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        adapter.setListener(new Callback<QuestionDto>() {
            @Override
            public void onResult(QuestionDto dto) {
                // The event is posted before the detail screen starts, using the same event code
                // as the college tab, with the tapped question's content as its payload.
                EventBus.getDefault().post(new EventBusMessage(-27, dto.getContent()));
                Router.forClass(BaiKeDetailActivity.class)
                        .withExtra(StringDecoder.decode(""), dto.getId())
                        .start();
            }
        });
    }

    @Override
    protected void initData() {
        adapter = new BaiKeAdapter(R.layout.item_baike, null);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 10dp gap below each item
                outRect.bottom = ScreenUtils2.dp2px(10.0F);
            }
        });
        // onStart loads with the current pageIndex, while onFinish first resets pageIndex to 1, so
        // only onFinish restarts from the first page; onError does nothing.
        ListHelper.setupListWithRefresh(getContext(),
                new LinearLayoutManager(getContext()),
                binding.recycleView, binding.springView, adapter,
                new ErrorModeCallback() {
                    @Override
                    public void onStart() {
                        viewModel.loadQuestions();
                    }

                    @Override
                    public void onFinish() {
                        viewModel.pageIndex = 1;
                        viewModel.loadQuestions();
                    }

                    @Override
                    public void onError(ErrorMode mode) {

                    }
                });
        // The first load requests page 1, because pageIndex starts at 1 in the view model.
        viewModel.loadQuestions();
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The provider is scoped to this fragment, so the same view model instance comes back
        // while the fragment's scope lives.
        viewModel = new ViewModelProvider(this).get(SearchBaiKeViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_refresh;
    }
}
