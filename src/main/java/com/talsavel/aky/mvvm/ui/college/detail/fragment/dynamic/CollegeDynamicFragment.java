/*
 * Shows a college's dynamic items in a list with pull-to-refresh and paging, backed by
 * CollegeDynamicViewModel. initData builds the adapter and the list and starts the first load. The
 * LiveData observers are registered only in lazyLoad, so LiveData hands them its latest value when
 * they attach. The progress observer switches between loading, content, empty and error views, and
 * the data observer passes each page to ListHelper, which writes the next page index back to the
 * view model.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.dynamic;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.college.CollegeDynamicModel;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.LayoutListBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeDynamicAdapter;
import com.talsavel.aky.mvvm.ui.college.view.CollegeEmptyView;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;

public class CollegeDynamicFragment extends BaseFragment<LayoutListBinding> {

    private CollegeDynamicViewModel viewModel;

    private CollegeDynamicAdapter adapter;
    private CollegeEmptyView emptyView;

    @Override
    protected void initData() {
        adapter = new CollegeDynamicAdapter(R.layout.item_college_dynamic, null);
        // Gives each row a 1dp bottom offset except the last. The last one is found by comparing
        // the row's adapter position with getData().size() - 1, so with 5 items only position 4
        // gets 0.
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // No divider below the last item.
                outRect.bottom = (adapter == null || parent.getChildAdapterPosition(view) != adapter.getData().size() - 1) ? ScreenUtils2.dp2px(1.0F) : 0;
            }
        });

        // onStart loads using the current pageIndex. onFinish first resets pageIndex to 1, so the
        // view model treats the call as a first-page load. Error modes reported here are ignored.
        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext()), binding.recycleView, binding.refreshView, adapter, new ErrorModeCallback() {
            @Override
            public void onStart() {
                viewModel.loadData();
            }

            @Override
            public void onFinish() {
                viewModel.pageIndex = 1;
                viewModel.loadData();
            }

            @Override
            public void onError(ErrorMode errorMode) {

            }
        });

        // LiveData keeps the value posted here until lazyLoad attaches the observers, which then
        // receive it.
        viewModel.loadData();
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        if (arguments != null) {
            // Stored only when arguments exist, otherwise sourceId stays null.
            viewModel.sourceId = arguments.getString(StringDecoder.decrypt(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Registered against the fragment itself, so the observers stop once the fragment is
        // destroyed.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                if (StringDecoder.decrypt("").equals(errorInfo.message)) {
                    binding.progressView.showLoading();
                } else if (StringDecoder.decrypt("").equals(errorInfo.message)) {
                    // The content state turns pull-to-refresh back on, because the empty state
                    // below turns it off.
                    binding.refreshView.setEnableHeader(true);
                    binding.progressView.showContent();
                } else if (StringDecoder.decrypt("").equals(errorInfo.message)) {
                    binding.progressView.showContent();
                    binding.refreshView.setEnableHeader(false);

                    // The empty view is created only once and reused each time the empty state
                    // returns.
                    if (emptyView == null) {
                        emptyView = new CollegeEmptyView(getContext(), StringDecoder.decrypt(""), StringDecoder.decrypt(""), true);
                    }

                    // Clearing the adapter before setting the empty view makes sure no earlier
                    // rows stay visible under it.
                    adapter.clearData();
                    adapter.setEmptyView(emptyView);
                } else if (StringDecoder.decrypt("").equals(errorInfo.message)) {
                    // As in the activity, onHandle is a no-op and confirm repeats loadData with
                    // the current pageIndex.
                    binding.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode mode) {

                        }

                        @Override
                        public void onConfirm() {
                            viewModel.loadData();
                        }
                    });
                }
            }
        });

        viewModel.getDataLiveData().observe(this, new Observer<List<CollegeDynamicModel>>() {
            @Override
            public void onChanged(List<CollegeDynamicModel> collegeDynamicModels) {
                // ListHelper gets the current page index and the list, and the CountCallback
                // stores the index it computes back on the view model for the next load.
                ListHelper.updateData(binding.refreshView, binding.progressView, adapter, viewModel.pageIndex, collegeDynamicModels, viewModel, new CountCallback() {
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
        // initData must have created the adapter before this runs. Tapping an item only shows a
        // short toast.
        adapter.setListener(new Callback<CollegeDynamicModel>() {
            @Override
            public void onResult(CollegeDynamicModel collegeDynamicModel) {
                ToastUtils.showShort(getContext(), StringDecoder.decrypt(""));
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Scoped to this fragment, so each fragment instance gets its own view model and
        // pageIndex.
        return viewModel = new ViewModelProvider(this).get(CollegeDynamicViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }
}
