/*
 * Shows a single question and its answers, identified by an id taken from the launching intent.
 * The view model loads the question and drives two LiveData streams. The progress stream switches
 * the progress view between its states by matching the message against decoded constants. The
 * detail stream fills the title, time and answer list, then pushes a new progress message.
 */
package com.talsavel.aky.mvvm.ui.baike;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.baike.QuestionDto;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.ActivityArticleDetailBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.baike.adapter.ArticleDetailAdapter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.recyclerview.RecyclerViewDecoration;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.TimeUtils;

import app.ListHelper;

@Route(path = "bai/ke/detail")
public class BaiKeDetailActivity extends BaseActivity<ActivityArticleDetailBinding> {
    /**
     * Created in createViewModel, which must run before initData, initListeners and initViews use
     * it.
     */
    public BaiKeDetailViewModel viewModel;
    private ArticleDetailAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
        // Must be set before loadDetail runs in initViews, because the request and its cache
        // timeout are keyed by this id.
        viewModel.articleId = getIntent().getStringExtra(StringDecoder.decode(""));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // The message is compared with four decoded constants in turn. A message that
                // matches none of them leaves the progress view unchanged.
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty), StringDecoder.decode(""), "");
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode errorMode) {

                        }

                        @Override
                        public void onConfirm() {
                            // Retrying from the error view calls loadDetail again, which posts its
                            // own progress message before requesting.
                            viewModel.loadDetail();
                        }
                    });
                }
            }
        });

        viewModel.getDetail().observe(this, new Observer<QuestionDto>() {
            @Override
            public void onChanged(QuestionDto questionDto) {
                // A missing question or a null answer list is reported through the progress stream
                // instead of being rendered.
                if (questionDto == null || questionDto.getAnswers() == null) {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    return;
                }

                // The progress message is posted before the views are filled, so the content state
                // is chosen first.
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

                // The question text is shown after a decoded prefix.
                binding.tvTitle.setText(StringDecoder.decode("") + questionDto.getContent());
                // The update time string is parsed to milliseconds, then formatted with a decoded
                // pattern.
                binding.tvTime.setText(TimeUtils.formatMillis(TimeUtils.parseAnyDate(questionDto.getUpdatedAt()), StringDecoder.decode("")));

                // Replaces any answers shown before, for example after a retry.
                adapter.setNewData(questionDto.getAnswers());
            }
        });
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

        binding.titleBar.setMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    protected void initViews() {
        // The adapter starts with no data and receives the answers only when the detail observer
        // runs.
        adapter = new ArticleDetailAdapter(R.layout.item_article_detail, null);
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycler, adapter);
        binding.recycler.addItemDecoration(new RecyclerViewDecoration(getContext(), R.drawable.shape_diveder_fafafa_1, 1));
        // Loading starts after the adapter is attached, so the result always has a list to fill.
        viewModel.loadDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return viewModel = new ViewModelProvider(this).get(BaiKeDetailViewModel.class);
    }
}
