/*
 * Shows one article: the id comes from the launching intent, the view model requests it, and when
 * article data arrives the binding fills the image, title, author, formatted time and rich
 * content. A progress LiveData of ErrorInfo switches the ProgressView between loading, content,
 * empty and error states by comparing its message with decoded strings. The error state offers a
 * retry that requests the article again. initData stores the id that both requests started in
 * initViews read, so it has to run first.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.article;

import app.imageloader.ImageLoader;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.article.ArticlesOutput;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.ActivityHomeArticleDetailBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.TimeUtils;

@Route(path = "home/article/detail")
public class HomeArticleDetailActivity extends BaseActivity<ActivityHomeArticleDetailBinding> {

    private HomeArticleDetailViewModel viewModel;

    @Override
    protected BaseViewModel createViewModel() {
        // Keeps the instance in the field as well as returning it to the base class, so later
        // methods can reach this view model's own members.
        return viewModel = new ViewModelProvider(this).get(HomeArticleDetailViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_article_detail;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // A missing extra leaves articleId null, and both requests then pass that null on.
        viewModel.articleId = getIntent().getStringExtra(StringDecoder.decode(""));
    }

    @Override
    protected void initViews() {
        viewModel.fetchArticle();
        viewModel.refreshArticle();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // The messages are checked in order, and a message that matches none of them
                // leaves the progress view as it is.
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.process.showLoading();
                } else
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.process.showContent();
                } else
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.process.showEmpty();
                } else
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.process.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode errorMode) {
                            
                        }

                        @Override
                        public void onConfirm() {
                            // Retry goes through refreshArticle, which posts a progress state
                            // again before it sends the request.
                            viewModel.refreshArticle();
                        }
                    });
                }
            }
        });

        viewModel.getArticleLiveData().observe(this, new Observer<ArticlesOutput>() {
            @Override
            public void onChanged(ArticlesOutput articlesOutput) {
                // A null value changes nothing, so the progress view keeps its current state.
                if (articlesOutput != null) {
                    ImageLoader.loadImage(binding.picAttention, R.mipmap.icon_no_colege_badge, articlesOutput.getImageUrl());
                    binding.tvTitle.setText(articlesOutput.getTitle());
                    binding.tvAuthor.setText(articlesOutput.getAuthor());
                    // The publish time text is parsed by TimeUtils.parseAnyDate and then
                    // reformatted with TimeUtils' default pattern for display.
                    binding.tvTime.setText(TimeUtils.formatDefault(TimeUtils.parseAnyDate(articlesOutput.getPublishTime())));
                    binding.richView.setRichData(articlesOutput.getContent());
                    // Posted only after every field is filled, so the progress view changes state
                    // after the content is in place.
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                }
            }
        });
    }
}
