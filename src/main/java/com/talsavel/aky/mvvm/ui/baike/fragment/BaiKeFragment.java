/*
 * Shows a paged, pull-to-refresh list of questions for one category and opens a detail screen when
 * a row is tapped. getViewModel creates the view model, and handleArguments copies the category id
 * into it. initData wires the adapter into ListHelper and starts the first load, while lazyLoad
 * observes progress states and question pages. Each page is handed to ListHelper.updateData, which
 * reports back the next page index. handleArguments, initData and lazyLoad all dereference
 * viewModel, so getViewModel must have run before any of them.
 */
package com.talsavel.aky.mvvm.ui.baike.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.baike.QuestionDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentBaikeBinding;
import com.talsavel.aky.mvvm.base.adapter.AdapterHelper;
import com.talsavel.aky.mvvm.base.adapter.Constant;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.baike.BaiKeDetailActivity;
import com.talsavel.aky.mvvm.ui.baike.adapter.BaiKeAdapter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

public class BaiKeFragment extends BaseFragment<FragmentBaikeBinding> {
    /**
     * Assigned only inside getViewModel and null before that.
     */
    private BaiKeFragmentViewModel viewModel;
    private BaiKeAdapter adapter;

    @Override
    protected void initData() {
        // Created with no data; rows arrive later through ListHelper.updateData.
        adapter = new BaiKeAdapter(R.layout.item_baike,null);

        // Adds 10dp of space below every row, converted to pixels for the screen density.
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ScreenUtils2.dp2px(10.0F);
            }
        });
        // onStart requests whatever page pageIndex currently points to. onFinish resets pageIndex
        // to 1 before loading, so it always restarts from the first page.
        ListHelper.setupListWithRefresh(getContext(),new LinearLayoutManager(getContext()),binding.recycleView,binding.refreshView,adapter,new ErrorModeCallback(){
            @Override
            public void onStart() {
                viewModel.loadQuestions();
            }

            @Override
            public void onError(ErrorMode errorMode) {

            }

            @Override
            public void onFinish() {
                viewModel.pageIndex = 1;
                viewModel.loadQuestions();
            }
        });
        // Loads page 1, since pageIndex starts at 1, using whatever categoryId handleArguments
        // stored. LiveData hands its latest value to observers when they become active, so a
        // result arriving before lazyLoad registers its observers is still delivered.
        viewModel.loadQuestions();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        // Without arguments, categoryId stays null.
        if (getArguments() != null){
            viewModel.categoryId = getArguments().getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Each decoded string is compared with the progress message to pick one state. The states
        // are loading, empty (with an icon and two decoded texts), content, a page-wide error with
        // retry, or a load-more failure on the adapter. A message that matches none of them
        // changes nothing.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo o) {
                if (StringDecoder.decode("").equals(o.message)){
                    binding.progress.showLoading();
                }else if (StringDecoder.decode("").equals(o.message)){
                    // getContext is null once the fragment is detached, and the empty view needs a
                    // context to load its drawable.
                    if (getContext() != null){
                        binding.progress.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty), StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }else if (StringDecoder.decode("").equals(o.message)){
                    binding.progress.showContent();
                }else if (StringDecoder.decode("").equals(o.message)){
                    // Retry calls loadQuestions again with the current pageIndex.
                    binding.progress.showThrowable(o.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onConfirm() {
                            viewModel.loadQuestions();
                        }

                        @Override
                        public void onHandle(ErrorMode errorMode) {

                        }
                    });

                }else if (StringDecoder.decode("").equals(o.message)){
                    // A failure while loading further pages is marked on the adapter instead of
                    // replacing the whole list with the progress view.
                    AdapterHelper.getInstance().applyLoadMoreStatusDefault(adapter, Constant.AdapterStatus.fail);
                }
            }
        });

        viewModel.getQuestions().observe(this, new Observer<List<QuestionDto>>() {
            @Override
            public void onChanged(List<QuestionDto> questionDtos) {
                // updateData gets the page just loaded together with the index it was requested
                // with. onCount writes back the index to send next, which is what onStart's
                // loadQuestions then uses.
                ListHelper.updateData(binding.refreshView,binding.progress,adapter,viewModel.pageIndex,questionDtos,viewModel, new CountCallback() {
                    @Override
                    public void onCount(int count) {
                        viewModel.pageIndex = count;
                    }
                });
            }
        });
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        // The listener is set in initObserver, so rows tapped before this runs do nothing.
        adapter.setListener(new Callback<QuestionDto>() {
            @Override
            public void onResult(QuestionDto result) {
                // Only the question's id is passed to the detail screen, under a decoded key.
                Router
                        .forClass(BaiKeDetailActivity.class)
                        .putExtra(StringDecoder.decode(""), result.getId())
                        .start();
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes, so pageIndex and categoryId survive rotation. The assignment also
        // fills the field used everywhere else.
        return viewModel = new ViewModelProvider(this).get(BaiKeFragmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baike;
    }
}
