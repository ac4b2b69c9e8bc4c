/*
 * Shows, as a horizontal list, the comparison result for the keys passed in by AiContrastActivity.
 * initData parses the JSON key list into the view model, and initViews then builds the list and
 * calls loadComparison, so initData must run first or the request carries an empty key list. A
 * non-empty result goes to the adapter, while a null or empty one only posts a progress message.
 * The progress observer turns each progress message into the loading, content or empty view.
 */
package com.talsavel.aky.mvvm.ui.ai.contrast;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeComparOutput;
import com.talsavel.aky.databinding.ActivityAiContrastResultBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.ai.contrast.adapter.AiContrastResultAdapter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

import app.ListHelper;

/**
 * 院校对比结果
 */
@Route(path = "ai/contrast/result")
public class AiContrastResultActivity extends BaseActivity<ActivityAiContrastResultBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_contrast_result;
    }

    private AiContrastResultViewModel viewModel;

    private AiContrastResultAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
        // Replaces the view model's default empty list with the keys decoded from the extra that
        // AiContrastActivity wrote.
        viewModel.collegeKeys = JsonUtils.<String>fromJsonArray(getIntent().getStringExtra(StringDecoder.decode("")), String.class);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        ///监听响应数据
        viewModel.getResultLiveData().observe(this, new Observer<List<DoRecommendCollegeComparOutput>>() {
            @Override
            public void onChanged(List<DoRecommendCollegeComparOutput> doRecommendCollegeComparOutputs) {
                // A null or empty result posts one progress message and leaves the adapter
                // untouched; a non-empty list posts another message and becomes the adapter's
                // data.
                if (doRecommendCollegeComparOutputs == null || doRecommendCollegeComparOutputs.size() == 0) {
                    //空数据
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                } else {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    adapter.setNewData(doRecommendCollegeComparOutputs);
                }
            }
        });


        //监听进度条
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // Each marker selects a state of the progress view: loading, content, an empty
                // view with an icon and two texts, or content again.
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.process.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.process.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.process.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),StringDecoder.decode(""),StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.process.showContent();
                }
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

    }

    @Override
    protected void initViews() {

        // The adapter starts with no data; rows arrive only through setNewData in the result
        // observer.
        adapter = new AiContrastResultAdapter(R.layout.item_ai_contrast_result,null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Results scroll sideways, one column per returned item.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first column gets an 11dp left gap, and every column gets 11dp on its
                // right, so columns stay 11dp apart.
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? ScreenUtils2.dp2px(11) : 0;
                outRect.right =  ScreenUtils2.dp2px(11);

            }
        });
        ListHelper.initRecycledPool(layoutManager, binding.recycleView, adapter);


        // The request is made at the end of initViews, after the adapter exists, because the
        // result observer writes into it.
        viewModel.loadComparison();
    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(AiContrastResultViewModel.class);
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onMessageEvent(EventBusMessage message) {

        super.onMessageEvent(message);


    }
}
