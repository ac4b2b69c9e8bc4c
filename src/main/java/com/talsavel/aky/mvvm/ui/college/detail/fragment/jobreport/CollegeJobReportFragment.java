/*
 * Shows a paged, pull-to-refresh list of one college's employment reports and opens the report the
 * user taps. The college code from the arguments is stored on the view model, and the list
 * callbacks set up through ListHelper trigger loadReports. Two LiveData streams drive the screen:
 * progress messages switch the ProgressView between loading, content, empty and error views, and
 * each loaded page is handed to ListHelper.updateData to fill the adapter. The view model's
 * pageIndex is shared state: a refresh resets it to 1, and the count ListHelper reports back
 * overwrites it. A tap picks a URL and title from the report's tags or its own fields, then opens
 * a PDF preview or a general URL route depending on the URL's ending.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.jobreport;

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
import com.talsavel.aky.bean.entity.college.CollegeEmploymentReportDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.LayoutListBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.pdf.PdfPreviewActivity;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeJobReportAdapter;
import com.talsavel.aky.mvvm.ui.college.view.CollegeEmptyView;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.route.UrlRouter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

public class CollegeJobReportFragment extends BaseFragment<LayoutListBinding> {
    private CollegeJobReportViewModel viewModel;
    /**
     * Starts with no rows and shows items_college_job_report rows once updateData fills it.
     */
    private CollegeJobReportAdapter adapter;
    /**
     * Built on the first empty result and reused after that, so repeated empty loads don't create
     * new views.
     */
    private CollegeEmptyView emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    protected void initData() {
        adapter = new CollegeJobReportAdapter(R.layout.item_college_job_report, null);

        // Divider between rows, 1 dp converted to pixels for the current screen density.
        binding.recycleView.addItemDecoration(new LinearItemDecoration(ScreenUtils2.dp2px(1.0F), ContextCompat.getColor(getContext(), R.color.color_F5F5F5)));

        // The list's paging and refresh events come back through this callback and all lead to
        // loadReports, with the page number taken from the view model.
        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext()), binding.recycleView, binding.refreshView, adapter, new ErrorModeCallback() {
            @Override
            public void onStart() {
                // Reloads with whatever pageIndex currently holds, as last set by the count
                // callback in lazyLoad.
                viewModel.loadReports();
            }

            @Override
            public void onFinish() {
                // Resetting to 1 before the request makes a refresh fetch the first page again
                // instead of the next one.
                viewModel.pageIndex = 1;
                viewModel.loadReports();
            }

            @Override
            public void onError(ErrorMode errorMode) {
            }
        });

        // First request at setup, with pageIndex still at its default of 1.
        viewModel.loadReports();
        
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The view model is scoped to this fragment, so collegeCode and pageIndex survive as long
        // as the fragment does; handleArguments and initData use it and need this to have run
        // first.
        viewModel = new ViewModelProvider(this).get(CollegeJobReportViewModel.class);
        return viewModel;
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        if (bundle != null) {
            // Without a bundle collegeCode stays null and requests go out with no college code.
            viewModel.collegeCode = bundle.getString(StringDecoder.decode(""));
        }

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // Messages are matched against the decoded keys in order and the first match wins;
                // a message matching none of them changes nothing on screen.
                if (StringDecoder.decode("").equals(errorInfo.message)){
                    binding.progressView.showLoading();
                }else if (StringDecoder.decode("").equals(errorInfo.message)){
                    // Content state turns pull-to-refresh back on, in case an earlier empty result
                    // had turned it off.
                    binding.refreshView.setEnableHeader(true);
                    binding.progressView.showContent();
                }else if (StringDecoder.decode("").equals(errorInfo.message)){
                    // Empty state shows the content container so the adapter's empty view is
                    // visible, and turns refresh off.
                    binding.progressView.showContent();
                    binding.refreshView.setEnableHeader(false);

                    if (emptyView == null){
                        emptyView = new CollegeEmptyView(getContext(), StringDecoder.decode(""), StringDecoder.decode(""), true);
                    }
                    // Rows from an earlier load are cleared first, or they would stay on screen
                    // instead of the empty view.
                    adapter.clearData();
                    adapter.setEmptyView(emptyView);

                }else if (StringDecoder.decode("").equals(errorInfo.message)){
                    // Error state shows the failure with a retry action that reloads the same
                    // page.
                    binding.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onConfirm() {
                            viewModel.loadReports();
                        }

                        @Override
                        public void onHandle(ErrorMode errorMode) {

                        }
                    });
                }
            }
        });

        viewModel.getReports().observe(this, new Observer<List<CollegeEmploymentReportDto>>() {
            @Override
            public void onChanged(List<CollegeEmploymentReportDto> reports) {
                // updateData uses pageIndex to decide how to apply this page, and the count it
                // reports is stored as pageIndex for the next loadReports call.
                ListHelper.updateData(binding.refreshView, binding.progressView, adapter, viewModel.pageIndex, reports, viewModel, new CountCallback() {
                    @Override
                    public void onCount(int maxResultCount) {
                        viewModel.pageIndex = maxResultCount;
                    }
                });
            }
        });

    }

    @Override
    protected void initObserver() {
        super.initObserver();

        adapter.setListener(new Callback<CollegeEmploymentReportDto>() {
            @Override
            public void onResult(CollegeEmploymentReportDto obj) {

                String url;
                String title;
                // Tagged reports take their link from a tag, for example tags [a.html, b with the
                // matching ending] give b, and [a.html] alone gives a through the fallback below.
                if (obj.getTags() != null && obj.getTags().size() > 0) {
                    url = "";
                    title = "";

                    // Prefer the first tag whose URL has the matching suffix, else fall back to the first tag
                    for (int i = 0; i < obj.getTags().size(); i++) {
                        if (obj.getTags().get(i).getUrl().toLowerCase().endsWith(StringDecoder.decode(""))) {
                            url = obj.getTags().get(i).getUrl();
                            title = obj.getTags().get(i).getName();
                            break;
                        }
                    }

                    if (StringUtils.isEmpty(url)) {
                        url = obj.getTags().get(0).getUrl();
                        title = obj.getTags().get(0).getName();
                    }
                } else {
                    // A report without tags opens its own website under its own title.
                    title = obj.getTitle();
                    url = obj.getWebSite();
                }

                // A URL with the matching ending opens in the PDF preview with title and URL as
                // extras; any other URL is handed to UrlRouter.
                if (url.toLowerCase().endsWith(StringDecoder.decode(""))) {
                    Router.forClass(PdfPreviewActivity.class)
                            .putExtra(StringDecoder.decode(""), title)
                            .putExtra(StringDecoder.decode(""), url)
                            .start();
                } else {
                    UrlRouter.with(url).start();
                }

            }
        });
    }
}
