/*
 * Shows a paged, pull-to-refresh list of reporting-ratio entries for one college and opens their
 * documents or websites. The college code comes from the fragment arguments into the view model,
 * which issues the requests. The fragment observes two LiveData streams from it: progress states,
 * which switch the progress view, refresh header and empty view, and page results, which
 * ListHelper merges into the adapter. The view model's public pageIndex is shared state: the list
 * callbacks and the retry action reload with it, and the update callback advances it.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.reportratio;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.college.CollegeReportingRatioDto;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.LayoutListBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.pdf.PdfPreviewActivity;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeReportRatioAdapter;
import com.talsavel.aky.mvvm.ui.college.view.CollegeEmptyView;
import com.talsavel.aky.mvvm.ui.webview.WebViewActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

public class CollegeReportRatioFragment  extends BaseFragment<LayoutListBinding> {

    /**
     * Assigned in getViewModel; initData, handleArguments, lazyLoad and the adapter listeners all
     * dereference it, so getViewModel must run first.
     */
    private CollegeReportRatioViewModel viewModel;
    private CollegeReportRatioAdapter adapter;
    /**
     * Built on the first empty state only and reused after that, so repeated empty results don't
     * create new views.
     */
    private CollegeEmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    protected void initData() {
        // Starts with a null list; rows arrive only through ListHelper.updateData in the page
        // observer.
        adapter = new CollegeReportRatioAdapter(R.layout.item_college_reportratio, null);
        // Draws a 1dp divider in the colour named color_F5F5F5 between rows.
        binding.recycleView.addItemDecoration(new LinearItemDecoration(ScreenUtils2.dp2px(1.0F),ContextCompat.getColor(getContext(),R.color.color_F5F5F5)));
        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext()), binding.recycleView, binding.refreshView, adapter, new ErrorModeCallback() {
            @Override
            public void onError(ErrorMode errorMode) {}

            @Override
            public void onStart() {
                // Loads with pageIndex unchanged, that is, the value last stored by the onCount
                // callback.
                viewModel.loadReportRatios();
            }

            @Override
            public void onFinish() {
                // reload from the first page
                viewModel.pageIndex = 1;
                viewModel.loadReportRatios();
            }
        });

        // Initial request for page 1, since pageIndex defaults to 1, made without waiting for a
        // list gesture.
        viewModel.loadReportRatios();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        // Only the college code is copied; loadReportRatios sends it in every query, so it must be
        // set before the first request.
        viewModel.collegeCode = bundle.getString(StringDecoder.decode(""));
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Progress states are told apart by their message string; a message matching none of the
        // branches leaves the screen unchanged.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.refreshView.setEnableHeader(true);
                    binding.progressView.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showContent();
                    // An empty result disables pull-to-refresh and clears old rows before showing
                    // the empty view, so stale items from an earlier load don't remain under it.
                    binding.refreshView.setEnableHeader(false);
                    if (emptyView == null) {
                        emptyView = new CollegeEmptyView(getContext(),
                                StringDecoder.decode(""),
                                StringDecoder.decode(""), true);
                    }
                    adapter.clearData();
                    adapter.setEmptyView(emptyView);
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // The retry button repeats the request with the current pageIndex, which need
                    // not be 1.
                    binding.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode errorMode) {}

                        @Override
                        public void onConfirm() {
                            viewModel.loadReportRatios();
                        }
                    });
                }
            }
        });

        // LiveData hands its latest value to a newly active observer, so a page that arrived
        // before lazyLoad attached this observer is still shown.
        viewModel.getReportRatios().observe(this, new Observer<List<CollegeReportingRatioDto>>() {
            @Override
            public void onChanged(List<CollegeReportingRatioDto> list) {
                // ListHelper receives the page number that was requested along with its items, and
                // reports an index back through onCount, which is stored as pageIndex for the next
                // request.
                ListHelper.updateData(binding.refreshView, binding.progressView, adapter, viewModel.pageIndex, list, viewModel, new CountCallback() {
                    @Override
                    public void onCount(int i) {
                        viewModel.pageIndex = i;
                    }
                });
            }
        });
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        adapter.setListener(new CollegeReportRatioAdapter.ReportRatioListener() {
            @Override
            public void onPreviewClick(String title, String url) {
                // The PDF viewer gets one fixed extra alongside the clicked item's url and title.
                Router.forClass(PdfPreviewActivity.class)
                        .with(StringDecoder.decode(""), StringDecoder.decode(""))
                        .with(StringDecoder.decode(""), url)
                        .with(StringDecoder.decode(""),title)
                        .navigate();
            }

            @Override
            public void onWebsiteClick(String title, String url) {
                Router.forClass(WebViewActivity.class)
                        .with(StringDecoder.decode(""), url)
                        .with(StringDecoder.decode(""), title)
                        .navigate();
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Scoped to this fragment, so the view model and its pageIndex survive configuration
        // changes but are not shared with the host activity.
        viewModel = new ViewModelProvider(this).get(CollegeReportRatioViewModel.class);
        return viewModel;
    }
}
