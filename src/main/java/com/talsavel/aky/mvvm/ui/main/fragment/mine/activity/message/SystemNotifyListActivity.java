/*
 * Shows one page at a time of UserFeedBackAnswersOutput items from SystemNotifyListViewModel in a
 * refreshable list, and switches a ProgressView between loading, content, empty and error states.
 * initData copies two intent extras into the view model. initListeners observes the view model's
 * progress and list LiveData. initViews builds the adapter, wires the refresh and load-more
 * callbacks, and starts the first load. Each of these steps uses the view model that
 * createViewModel stores in the field.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.message;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.my.UserFeedBackAnswersOutput;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.ActivityMessageListBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.adapter.AdapterHelper;
import com.talsavel.aky.mvvm.base.adapter.Constant;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.main.fragment.mine.adapter.SystemNotifyAdapter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.youzy.annotation.route.Route;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;

import java.util.List;

@Route (path = "system/notify/list")
public class SystemNotifyListActivity  extends BaseActivity<ActivityMessageListBinding> {

    private SystemNotifyListViewModel viewModel;

    private SystemNotifyAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, type and pendingRefresh keep the view model's field defaults (0
        // and 0). The getInt fallbacks of 1 and 0 apply only when extras exist but a key is
        // absent.
        if(bundle == null) return;
        viewModel.type = bundle.getInt(StringDecoder.decode(""), 1);
        viewModel.pendingRefresh = bundle.getInt(StringDecoder.decode(""), 0);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The state is picked by comparing errorInfo.message against each decoded key in turn; the
        // first match wins, and a message that matches none changes nothing.
        viewModel.getProgressLiveData().observe(SystemNotifyListActivity.this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.layoutList.progressView.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    binding.layoutList.progressView.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // The empty-state text is formatted with the title currently shown in the
                    // title bar, which initViews took from an intent extra.
                    binding.layoutList.progressView.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty), getString(R.string.my_message_empty, binding.titleBar.getTitleStr()), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // Retry calls loadMessages with whatever pageIndex is current, so it repeats
                    // the page that failed.
                    binding.layoutList.progressView.showError(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode errorMode) {

                        }

                        @Override
                        public void onConfirm() {
                            viewModel.loadMessages();
                        }
                    });
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // This branch only marks the adapter's load-more as failed and leaves the
                    // progress view in its current state.
                    AdapterHelper.getInstance().applyLoadMoreStatusDefault(adapter, Constant.AdapterStatus.fail);
                }
            }
        });

        viewModel.getListLiveData().observe(SystemNotifyListActivity.this, new Observer<List<UserFeedBackAnswersOutput>>() {
            @Override
            public void onChanged(List<UserFeedBackAnswersOutput> list) {
                // The content view is shown before ListHelper merges the page, so a page that
                // arrives after an error or empty state becomes visible again.
                binding.layoutList.progressView.showContent();

                // ListHelper gets the page number that was requested together with its items. It
                // reports a count through the callback, and that count becomes the pageIndex the
                // next loadMessages call sends.
                ListHelper.updateData(binding.layoutList.refreshView, binding.layoutList.progressView, adapter, viewModel.pageIndex, list, viewModel, new CountCallback() {
                    @Override
                    public void onCount(int count) {
                        viewModel.pageIndex = count;
                    }
                });
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        binding.titleBar.setTitleStr(getIntent().getStringExtra(StringDecoder.decode("")));

        // The adapter starts with no data; rows arrive only through the list observer.
        adapter = new SystemNotifyAdapter(R.layout.item_system_nofity, null);

        // onStart loads the current pageIndex as it stands, while onFinish first resets pageIndex
        // to 1, so that load starts the list over from the first page.
        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext()), binding.layoutList.recycleView, binding.layoutList.refreshView, adapter,  new ErrorModeCallback() {

            @Override
            public void onError(ErrorMode errorMode) {
            }

            @Override
            public void onStart() {
                viewModel.loadMessages();
            }

            @Override
            public void onFinish() {
                viewModel.pageIndex = 1;
                viewModel.loadMessages();
            }
        });

        viewModel.loadMessages();
        // markRead runs only when the pendingRefresh extra was nonzero; markRead itself resets the
        // field to 0.
        if(viewModel.pendingRefresh != 0){
            viewModel.markRead();
        }

    }

    @Override
    protected BaseViewModel createViewModel() {
        // ViewModelProvider scopes the instance to this activity, so the same view model and its
        // paging state survive configuration changes.
        viewModel = new ViewModelProvider(this).get(SystemNotifyListViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }
}
