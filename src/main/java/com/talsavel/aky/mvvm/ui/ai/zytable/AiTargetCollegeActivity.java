/*
 * Shows the colleges and majors held in the static RecommendSelectionManager.selectedColleges list
 * and submits them as a table through AiTargetCollegeViewModel. initViews builds the adapter over
 * that shared list. onLoadData then wires the clicks and the adapter callbacks. Saving calls
 * submitZyTable, and the activity observes the result and progress LiveData to drive the loading
 * dialog, toasts and navigation. A successful save empties the shared list, opens Main, posts an
 * EventBus message and closes this screen.
 */
package com.talsavel.aky.mvvm.ui.ai.zytable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeMajorOutput;
import com.talsavel.aky.databinding.ActivityAiTargetCollegeBinding;
import com.talsavel.aky.dialog.DialogShareAndForward;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.ai.contrast.AiContrastActivity;
import com.talsavel.aky.mvvm.ui.ai.selection.RecommendSelectionManager;
import com.talsavel.aky.mvvm.ui.ai.zytable.adapter.AiTargetCollegeAdapter;
import com.talsavel.aky.mvvm.ui.main.Main;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import org.greenrobot.eventbus.EventBus;

import app.ListHelper;

/**
 * AI 志愿表 - 目标院校确认页
 * <p>
 * 展示已选的院校和专业，支持删除，最终一键提交为志愿表。
 */
@Route(path = "ai/target/college")
public class AiTargetCollegeActivity extends BaseActivity<ActivityAiTargetCollegeBinding> {

    /**
     * Created in createViewModel from the activity-scoped ViewModelProvider; the observers and the
     * save click all go through it.
     */
    private AiTargetCollegeViewModel viewModel;
    private AiTargetCollegeAdapter adapter;
    private DialogShareAndForward shareDialog;

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(AiTargetCollegeViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_target_college;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Fires once per submit response. It pushes a new progress state before branching on
        // dto.isValue(), so the progress observer gets its update on both outcomes.
        viewModel.getResult().observe(this, dto -> {
            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            if (dto.isValue()) {
                // 提交成功，清空本地选择并回到主页
                RecommendSelectionManager.selectedColleges.clear();
                ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                Router.forClass(Main.class).navigate();
                // Posted on the default bus after navigation starts and before finish closes this
                // screen.
                EventBus.getDefault().post(new EventBusMessage(-44));
                finish();
            } else {
                ToastUtils.showShort(getContext(), StringDecoder.decode(""));
            }
        });
        // Maps progress messages to the loading dialog: one message shows it, a second hides it,
        // and two more hide it and show a toast. Any other message is ignored, so a new state has
        // no effect unless it matches one of these constants.
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            if (StringDecoder.decode("").equals(errorInfo.message)) {
                showLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                dismissLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message) || StringDecoder.decode("").equals(errorInfo.message)) {
                dismissLoading();
                ToastUtils.showShort(getContext(), StringDecoder.decode(""));
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.titleBar.setBackListener(v -> finish());

        // 分享
        binding.titleBar.setMenuListener(v -> {
            // The dialog is created on the first tap and then reused; the setters and the click
            // listener are applied again on every tap.
            if (this.shareDialog == null) this.shareDialog = new DialogShareAndForward();
            this.shareDialog.setShareEnabled(false)
                    .setShareItems(10);
            shareDialog.setItemClickListener(index -> {
                // Only item 10 is handled, matching the single item requested by
                // setShareItems(10); it copies a fixed text to the clipboard and shows a toast.
                if (index == 10) {
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(StringDecoder.decode(""));
                    cm.setPrimaryClip(ClipData.newPlainText(null, StringDecoder.decode("")));
                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                }
            });
            shareDialog.show3(getSupportFragmentManager());
        });

        // 对比
        binding.clContrast.setOnClickListener(v -> Router.forClass(AiContrastActivity.class).navigate());

        // 保存志愿表
        binding.tvSave.setOnClickListener(v -> viewModel.submitZyTable());

        // Adapter 回调
        adapter.setListener(new AiTargetCollegeAdapter.OnCollegeActionListener() {
            @Override
            public void onMajorRemoved() {
                // Only posts an event; neither the list nor the manager is touched here.
                EventBus.getDefault().post(new EventBusMessage(-28));
            }

            @Override
            public void onCollegeDelete(DoRecommendCollegeMajorOutput college, int position) {
                // Removes the row from the adapter first, then removes the same college from the
                // manager by its data key, so the manager's list, which submitZyTable reads,
                // matches the rows on screen.
                adapter.remove(position);
                // 同步从 Manager 中移除，使本地状态与界面一致
                RecommendSelectionManager.getInstance().removeCollege(
                        college.getCollege().getDataKey());
            }
        });
    }

    /**
     * onLoadData calls adapter.setListener, so this method must run first or that call fails on a
     * null adapter.
     */
    @Override
    protected void initViews() {
        // 直接绑定 RecommendSelectionManager 中的 List 引用
        adapter = new AiTargetCollegeAdapter(R.layout.item_ai_target_college,
                RecommendSelectionManager.selectedColleges);

        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first row gets a 10dp top inset, while every row gets 10dp below. Row 0
                // has 10dp above and 10dp below, and row 1 has 0 above, so the gap between rows is
                // 10dp rather than 20dp.
                outRect.top = parent.getChildAdapterPosition(view) == 0 ? ScreenUtils2.dp2px(10.0F) : 0;
                outRect.bottom = ScreenUtils2.dp2px(10.0F);
            }
        });

        ListHelper.initRecycledPool(
                new LinearLayoutManager(getContext()),
                binding.recycleView,
                adapter);
    }
}
