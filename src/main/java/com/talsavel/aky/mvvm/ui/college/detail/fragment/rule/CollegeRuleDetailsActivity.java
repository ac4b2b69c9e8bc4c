/*
 * Displays one college news article, fetched by the id passed in the launching intent, as rich
 * HTML with its title and formatted creation time. The view model is created in createViewModel
 * and receives the id in initData. In initViews it records a view and loads the article, while
 * observers on its progress and news LiveData switch the progress view between loading, empty,
 * error and content. Links inside the rendered HTML are handed to UrlRouter.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.rule;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeNewsDto;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.ActivityCollegeRuleDetailsBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.route.UrlRouter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.richWeb.RichWebView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.TimeUtils;

/**
 * Path under which the router can open this screen.
 */
@Route(path = "college/rule/details")
public class CollegeRuleDetailsActivity extends BaseActivity<ActivityCollegeRuleDetailsBinding> {

    private CollegeRuleDetailsActivityViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college_rule_details;
    }

    @Override
    protected void initData() {
        super.initData();
        // recordView and loadNews both send this id, so it has to be assigned before initViews
        // triggers them.
        viewModel.newsId = getIntent().getStringExtra(StringDecoder.decode(""));
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Assigned here; the other callbacks use this field, so this must run before them.
        viewModel = new ViewModelProvider(this).get(CollegeRuleDetailsActivityViewModel.class);
        return viewModel;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // Branches match the progress message; other messages leave the view unchanged.
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.process.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.process.showEmpty(ContextCompat.getDrawable(getContext(),R.mipmap.icon_empty),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.process.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode errorMode) {}

                        @Override
                        public void onConfirm() {
                            // Retry reloads the article only; the view hit is not recorded again.
                            viewModel.loadNews();
                        }
                    });
                }
            }
        });

        viewModel.getNews().observe(this, new Observer<CollegeNewsDto>() {
            @Override
            public void onChanged(CollegeNewsDto collegeNewsDto) {
                binding.process.showContent();
                // Replaces the placeholder HTML set in initViews with the article body.
                binding.web.setRichData(collegeNewsDto.getContent());

                binding.titleText.setText(collegeNewsDto.getTitle());
                // createdAt is parsed to millis by parseAnyDate, then reformatted with the decoded
                // pattern.
                binding.time.setText(TimeUtils.formatMillis(
                        TimeUtils.parseAnyDate(collegeNewsDto.getCreatedAt()),
                        StringDecoder.decode("")));
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.titleBar.setBackListener(new android.view.View.OnClickListener(){
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });

        binding.web.setOnWebViewClickUrlCallback(new RichWebView.UrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                // Clicked links are dispatched through UrlRouter bound to this activity's
                // lifecycle.
                UrlRouter.with(bindToLifecycle(), url)
                        .start();
            }
        });
    }

    @Override
    protected void initViews() {
        binding.titleBar.setTitleStr(StringDecoder.decode(""));
        // Renders a fixed HTML string first so the web view has content before the network
        // response arrives.
        String html = StringDecoder.decode("");
        binding.web.setRichData(html);
        // Records the hit before loading; both requests run independently and the hit's result is
        // ignored.
        viewModel.recordView();
        viewModel.loadNews();
    }
}
