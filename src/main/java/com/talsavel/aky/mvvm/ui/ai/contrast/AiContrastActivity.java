/*
 * Shows the colleges held in RecommendSelectionManager.selectedColleges with their majors, and
 * lets the user tick majors to compare. Tapping a major flips its check flag and redraws the list.
 * Tapping start collects the data key of every ticked major into the view model, checks that there
 * are one to five, and opens AiContrastResultActivity with the keys as a JSON list extra. The view
 * model must exist before initListeners and onLoadData run, and initViews must build the adapter
 * before onLoadData attaches its listener.
 */
package com.talsavel.aky.mvvm.ui.ai.contrast;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeMajorOutput;
import com.talsavel.aky.bean.entity.ai.RecommendDataDepartmentMajorWithIdDto;
import com.talsavel.aky.databinding.ActivityAiContrastBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.ai.contrast.adapter.AiContrastCollegeAdapter;
import com.talsavel.aky.mvvm.ui.ai.selection.RecommendSelectionManager;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import app.ListHelper;

/**
 * 多院校对比
 */
@Route(path = "ai/contrast/college")
public class AiContrastActivity extends BaseActivity<ActivityAiContrastBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_contrast;
    }

    private AiContrastActivityViewModel viewModel;

    private AiContrastCollegeAdapter adapter;

    @Override
    protected void initListeners() {
        super.initListeners();

        //监听进度条
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    dismissLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {

                } else if (StringDecoder.decode("").equals(errorInfo.message)) {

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

        // 开始对比
        binding.tvStartContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The key list is rebuilt from scratch on every tap; without clearing, keys from
                // an earlier tap would remain and be counted again.
                viewModel.selectedKeys.clear();
                // Walks every major of every college. For example, two colleges with three and two
                // majors, four of them ticked, yield four keys in list order.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    for (int j = 0; j < adapter.getData().get(i).getMajors().size(); j++) {
                        if (adapter.getData().get(i).getMajors().get(j).isCheck()) {
                            viewModel.selectedKeys.add(adapter.getData().get(i).getMajors().get(j).getDataKey());
                        }
                    }
                }

                // If nothing is ticked, a toast is shown and the user stays on this screen.
                if (viewModel.selectedKeys.size() == 0) {
                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                    return;
                }
                // More than five ticked, for example six, is also rejected with a toast, so the
                // result screen only ever receives one to five keys.
                if (viewModel.selectedKeys.size() > 5) {
                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                    return;
                }

                // The keys travel as a JSON string extra, which AiContrastResultActivity reads
                // back under the same extra name in initData.
                Router.forClass(AiContrastResultActivity.class)
                        .putExtra(StringDecoder.decode(""), JsonUtils.toJsonList(viewModel.selectedKeys))
                        .start();


            }
        });

        //专业点击事件
        adapter.setListener(new AiContrastCollegeAdapter.OnCollegeActionListener() {
            @Override
            public void onMoreMajorClick(DoRecommendCollegeMajorOutput college, int page) {
                ToastUtils.showShort(getContext(), StringDecoder.decode(""));
            }

            @Override
            public void onMajorClick(RecommendDataDepartmentMajorWithIdDto major) {
                // Flips the flag on the major object itself, so the next start tap sees the
                // change; the whole list is redrawn, not just this row.
                major.setCheck(!major.isCheck());
                adapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected void initViews() {

        // The adapter is built over the selection list kept by RecommendSelectionManager, so the
        // screen shows whatever that list holds at creation.
        adapter = new AiContrastCollegeAdapter(R.layout.item_ai_recommend_college, RecommendSelectionManager.selectedColleges);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first row gets a 10dp top gap, while every row gets 10dp below it, so
                // rows end up 10dp apart rather than 20dp.
                outRect.top = parent.getChildAdapterPosition(view) == 0 ? ScreenUtils2.dp2px(10) : 0;
                outRect.bottom = ScreenUtils2.dp2px(10);

            }
        });

        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycleView, adapter);
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Stores the view model in the field that initListeners and the click handlers read.
        viewModel = new ViewModelProvider(this).get(AiContrastActivityViewModel.class);
        return viewModel;
    }

}
