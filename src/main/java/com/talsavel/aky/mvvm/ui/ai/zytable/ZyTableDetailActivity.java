/*
 * Loads one saved table by the id and name passed in the launch intent, lists its colleges, and
 * saves edits back. initData copies the intent extras into the ViewModel, and initViews sets the
 * title and adapter, then calls loadDetail. onLoadData wires the share and save clicks. A single
 * progress LiveData drives both the blocking loading dialog and the in-page ProgressView, chosen
 * by the ErrorInfo data field. A successful save clears the shared selection, opens Main and
 * closes the screen.
 */
package com.talsavel.aky.mvvm.ui.ai.zytable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.ai.GetUserZYTablesDetailOutput;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.ActivityZyTableDetailBinding;
import com.talsavel.aky.dialog.DialogShareAndForward;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.ai.selection.RecommendSelectionManager;
import com.talsavel.aky.mvvm.ui.ai.zytable.adapter.ZyTableCollegeAdapter;
import com.talsavel.aky.mvvm.ui.main.Main;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import org.greenrobot.eventbus.EventBus;

import app.ListHelper;

@Route(path = "zy/table/detail")
public class ZyTableDetailActivity extends BaseActivity<ActivityZyTableDetailBinding> {

    private ZyTableDetailViewModel viewModel;
    private ZyTableCollegeAdapter adapter;
    private DialogShareAndForward shareDialog;

    @Override
    protected void initData() {
        super.initData();
        // initViews reads tableName for the title, so these fields must be set before it runs.
        viewModel.tableId = getIntent().getStringExtra(StringDecoder.decode(""));
        viewModel.tableName = getIntent().getStringExtra(StringDecoder.decode(""));
    }

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(ZyTableDetailViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zy_table_detail;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        viewModel.getSaveResult().observe(this, dto -> {
            // Passes a second value besides the message; the progress observer reads
            // errorInfo.data to choose between the loading dialog and the in-page ProgressView.
            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode(""), StringDecoder.decode("")));
            if (dto.isValue()) {
                // 提交成功，清空本地选择并回到主页
                RecommendSelectionManager.selectedColleges.clear();
                ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                Router.forClass(Main.class).navigate();
                EventBus.getDefault().post(new EventBusMessage(-44));
                finish();
            } else {
                ToastUtils.showShort(getContext(), StringDecoder.decode(""));
            }
        });
        // Replaces the adapter rows with the server's college list. The save click later sends
        // adapter.getData(), so these rows, with any edits, are what gets saved.
        viewModel.getDetailResult().observe(this, result -> {
            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            adapter.setNewData(result.getUserZYTableCollegeMajors());
        });
        // The loading and content states check errorInfo.data: one value targets the blocking
        // dialog and any other value targets binding.progressView. The empty and error states
        // always use progressView, and unmatched messages are ignored.
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            if (StringDecoder.decode("").equals(errorInfo.message)) {
                if (StringDecoder.decode("").equals(errorInfo.data)) {
                    showLoading();
                } else {
                    binding.progressView.showLoading();
                }
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                if (StringDecoder.decode("").equals(errorInfo.data)) {
                    dismissLoading();
                } else {
                    binding.progressView.showContent();
                }
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progressView.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),
                        StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                // The confirm action calls loadDetail again, so the user can retry from the error
                // view.
                binding.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                    @Override
                    public void onHandle(ErrorMode errorMode) {

                    }

                    @Override
                    public void onConfirm() {
                        viewModel.loadDetail();
                    }
                });
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.titleBar.setBackListener(v -> finish());

        //分享
        binding.titleBar.setMenuListener(v -> {
            // Created lazily and reused across taps; the copy action for item 10 mirrors the one
            // on the target-college screen.
            if (this.shareDialog == null) this.shareDialog = new DialogShareAndForward();
            this.shareDialog.setShareEnabled(false)
                    .setShareItems(10);
            shareDialog.setItemClickListener(index -> {
                if(index == 10){
                    ClipboardManager cm = (ClipboardManager)getContext().getSystemService(StringDecoder.decode(""));
                    cm.setPrimaryClip(ClipData.newPlainText(null, StringDecoder.decode("")));
                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                }
            });
            shareDialog.show3(getSupportFragmentManager());
        });

        //保存志愿表
        binding.customTextView.setOnClickListener(v -> {
            // Copies the adapter's current rows into updateInput right before saveTable, so the
            // request reflects the list as it stands.
            viewModel.updateInput.setUserZYTableCollegeMajors(adapter.getData());
            viewModel.saveTable();
        });
    }

    @Override
    protected void initViews() {
        binding.titleBar.setTitleStr(viewModel.tableName);

        // Starts with null data; rows arrive only when getDetailResult fires.
        adapter = new ZyTableCollegeAdapter(R.layout.item_ai_target_college, null);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Same spacing as the target-college list: 10dp above the first row only and 10dp
                // below each row.
                outRect.top = parent.getChildAdapterPosition(view) == 0 ? ScreenUtils2.dp2px(10.0F) :  0;
                outRect.bottom = ScreenUtils2.dp2px(10.0F);
            }
        });

        ListHelper.initRecycledPool(
                new LinearLayoutManager(getContext()), binding.recyclerView,
                adapter);

        // Starts the first fetch after the adapter exists, because the detail observer writes into
        // the adapter.
        viewModel.loadDetail();
    }
}
