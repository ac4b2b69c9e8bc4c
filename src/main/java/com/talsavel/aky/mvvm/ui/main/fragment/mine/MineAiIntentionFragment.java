/*
 * Lists the user's saved AI intention tables in a paged, pull-to-refresh list, and lets the user
 * open a table or delete it with a long press. Data flows one way: the fragment asks
 * MineAiIntentionViewModel to load, and the view model publishes results through three LiveData
 * streams (list, delete result, progress) that the fragment observes. The view model's public
 * pageIndex is shared state: the fragment resets it to 1 before a full reload and advances it from
 * the count ListHelper reports. The view model must be created through getViewModel before
 * initData runs, since initData calls it directly.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.ai.GetUserZYTablesOutput;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.LayoutListBinding;
import com.talsavel.aky.dialog.mine.DialogZyTableDelete;
import com.talsavel.aky.mvvm.base.adapter.AdapterHelper;
import com.talsavel.aky.mvvm.base.adapter.Constant;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.ai.zytable.ZyTableDetailActivity;
import com.talsavel.aky.mvvm.ui.college.view.CollegeEmptyView;
import com.talsavel.aky.mvvm.ui.main.fragment.mine.adapter.MineAiIntentionAdapter;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.recyclerview.RecyclerViewDecoration;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import java.util.List;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;

public class MineAiIntentionFragment extends BaseFragment<LayoutListBinding> {
    private MineAiIntentionViewModel viewModel;
    private MineAiIntentionAdapter adapter;
    private CollegeEmptyView emptyView;

    private DialogZyTableDelete deleteDialog;

    @Override
    protected void initData() {
        // The adapter starts with no data; rows arrive only through the list LiveData observed in
        // lazyLoad.
        adapter = new MineAiIntentionAdapter(R.layout.item_mine_ai_intention, null);

        binding.recycleView.addItemDecoration(new RecyclerViewDecoration(getContext(), R.drawable.shape_diveder_default_1, LinearLayout.VERTICAL));
        ListHelper.setupListWithRefresh(getContext(),
                new LinearLayoutManager(getContext()),
                binding.recycleView,
                binding.refreshView,
                adapter, new ErrorModeCallback() {
                    // Loads at whatever page pageIndex currently holds, without resetting it.
                    @Override
                    public void onStart() {
                        viewModel.loadData();
                    }

                    @Override
                    public void onError(ErrorMode errorMode) {

                    }

                    // Resets to page 1 before loading, so this path always starts the list over.
                    @Override
                    public void onFinish() {
                        viewModel.pageIndex = 1;
                        viewModel.loadData();
                    }
                });

        // Starts the first load here, even though the observers are attached in lazyLoad; LiveData
        // hands its latest value to a new active observer, so a result that arrives first is still
        // shown.
        viewModel.loadData();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        viewModel.getListLiveData().observe(this, new Observer<List<GetUserZYTablesOutput>>() {
            @Override
            public void onChanged(List<GetUserZYTablesOutput> getUserZYTablesOutputs) {
                // ListHelper receives the page that was requested and reports back a count, which
                // becomes the next pageIndex; this callback is the only place the page advances.
                ListHelper.updateData(binding.refreshView, binding.progressView, adapter
                        , viewModel.pageIndex, getUserZYTablesOutputs, viewModel, new CountCallback() {
                            @Override
                            public void onCount(int count) {
                                viewModel.pageIndex = count;

                            }
                        });
            }
        });

        viewModel.getDeleteResult().observe(this, new Observer<TypeBooleanDto>() {
            @Override
            public void onChanged(TypeBooleanDto typeBooleanDto) {
                // A successful delete reloads from page 1 so the removed table disappears; a false
                // value only shows the second toast and leaves the list as it is.
                if (typeBooleanDto.isValue()) {
                    viewModel.pageIndex = 1;
                    viewModel.loadData();

                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                } else {
                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                }
            }
        });

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo o) {
                // The progress message is compared against decoded strings in turn, and the first
                // match decides the state; a message that matches none changes nothing.
                if (StringDecoder.decode("").equals(o.message)) {
                    binding.progressView.showLoading();
                } else if (StringDecoder.decode("").equals(o.message)) {
                    binding.progressView.showContent();
                } else if (StringDecoder.decode("").equals(o.message)) {
                    binding.progressView.showContent();
                    // On an empty result, pull-to-refresh is turned off, the adapter is cleared,
                    // and the empty view is shown in the list area.
                    binding.refreshView.setEnableHeader(false);
                    // The empty view is built only once and then reused for later empty results.
                    if (emptyView == null) {
                        emptyView = new CollegeEmptyView(getContext(), StringDecoder.decode(""), "", true);
                    }
                    emptyView.setEmptyImage(R.mipmap.icon_empty_focus);
                    adapter.clearData();
                    adapter.setEmptyView(emptyView);
                } else if (StringDecoder.decode("").equals(o.message)) {
                    binding.progressView.showThrowable(o.cause, new ProgressView.ErrorAction() {

                        @Override
                        public void onHandle(ErrorMode type) {

                        }

                        @Override
                        public void onConfirm() {
                            // Retry reloads at the current pageIndex, which is not reset here.
                            viewModel.loadData();
                        }
                    });
                } else if (StringDecoder.decode("").equals(o.message)) {
                    // This branch leaves the rows already shown and marks only the load-more
                    // footer as failed.
                    AdapterHelper.getInstance()
                            .applyLoadMoreStatusDefault(adapter, Constant.AdapterStatus.fail);
                }
            }
        });
    }

    @Override
    public void onMessageEvent(EventBusMessage message) {
        super.onMessageEvent(message);
        // For a message tagged -44 the list is cleared and reloaded from page 1; other tags only
        // reach the superclass handler.
        if (message.getTag() == -44) {
            adapter.clearData();
            viewModel.pageIndex = 1;
            viewModel.loadData();
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        adapter.setOnIntentionClickListener(new MineAiIntentionAdapter.OnIntentionClickListener() {
            @Override
            public void onItemLongClick(GetUserZYTablesOutput table) {
                //showDeleteDialog

                if (deleteDialog == null) {
                    deleteDialog = new DialogZyTableDelete();
                }

                deleteDialog.setConfirmListener(new DialogZyTableDelete.OnDeleteConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteTable(table.getId());
                    }
                });

                deleteDialog.showFragment(getParentFragmentManager(), getClass());
            }

            @Override
            public void onItemClick(GetUserZYTablesOutput table) {
                //to detail
                Router.forClass(ZyTableDetailActivity.class)
                        .withExtra(StringDecoder.decode(""), table.getId())
                        .withExtra(StringDecoder.decode(""), table.getZhiYuanTableName()).start();
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // This is the only place the viewModel field is assigned, so every other method relies on
        // this call having run first.
        return viewModel = new ViewModelProvider(this).get(MineAiIntentionViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }
}
