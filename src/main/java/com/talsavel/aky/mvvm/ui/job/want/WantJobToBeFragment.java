/*
 * Shows a job tree as a three-column grid under one fixed header row, and lets the user follow a
 * job category or open its details. The fragment gets the jobs LiveData and progress LiveData from
 * WantJobToBeViewModel and sends them to the adapter and the ProgressView. Event-bus messages
 * either update one row's attention state or reload the whole tree. The fields are used across
 * callbacks: viewModel must be assigned before handleArguments, and adapter and layoutManager must
 * exist before lazyLoad and initObserver use them.
 */
package com.talsavel.aky.mvvm.ui.job.want;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.job.ChildrenBean;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentWantJobToBeBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.job.want.adapter.WantJobToBeAdapter;
import com.talsavel.aky.mvvm.ui.job.want.details.WantJobToBeDetailsActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.recyclerview.RecyclerViewDecoration;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import java.util.List;

import app.ListHelper;

public class WantJobToBeFragment extends BaseFragment<FragmentWantJobToBeBinding> {

    /**
     * Created in initData and later filled by setNewData; the span lookup and the click listener
     * read it too.
     */
    private WantJobToBeAdapter adapter;
    private WantJobToBeViewModel viewModel;
    /**
     * Kept as a field because each full reload installs a new SpanSizeLookup on it.
     */
    private GridLayoutManager layoutManager;

    @Override
    protected BaseViewModel getViewModel() {
        // Scoping to this fragment returns the same ViewModel after configuration changes; the
        // field must be set here because the other callbacks read viewModel directly.
        viewModel = new ViewModelProvider(this).get(WantJobToBeViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_want_job_to_be;
    }


    //初始化框架,开始加载布局.
    @Override
    protected void initData() {
        // Starts with no data; rows only arrive through setNewData when jobsLiveData emits.
        adapter = new WantJobToBeAdapter(null);
        // Three columns; getSpanSize uses the same count, so change both together.
        layoutManager = new GridLayoutManager(getContext(),3);
        RecyclerViewDecoration recyclerViewDecoration = new RecyclerViewDecoration(getContext(), R.drawable.shape_diveder_default_10,1);
        binding.recyclerView.addItemDecoration(recyclerViewDecoration);
        // The header is inflated with no parent and takes adapter position 0, so every data row
        // sits one position after its index in the list.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.layout_job_want_to_be_title, null);
        adapter.addHeaderView(header);
        ListHelper.initRecycledPool(layoutManager,binding.recyclerView,adapter);
        viewModel.loadJobs();
    }

    //初始化加载框架前可以获取的数据
    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // Stored on the ViewModel so the first list emission can scroll to this code once.
        viewModel.targetCode = getArguments().getString(StringDecoder.decode(""));
    }

    //初始化布局后需要展示的控件数据放在这里
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        viewModel.getJobsLiveData().observe(getViewLifecycleOwner(), new Observer<List<MultiItemEntity>>() {
            @Override
            public void onChanged(List<MultiItemEntity> items) {
                // A non-negative position means updateAttention changed one row in place, so only
                // that row is redrawn; processJobs resets it to -1, so a fresh load takes the full
                // path.
                if(viewModel.getSelectedPosition() >= 0){
                    //位置0是标题头,数据位置需加1
                     adapter.notifyItemChanged(viewModel.getSelectedPosition() + 1);
                }else {
                    // Full load: set the progress state, replace the data and rebuild the span
                    // rules.
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    adapter.setNewData(items);
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            //屏幕被分成了多少份
                            int count = 3;
                            if(position == 0){ //第一个位置是标体
                              return  count;
                            }
                            // position - 1 turns an adapter position into a data index; for
                            // example, adapter position 5 reads item 4, and a row of item type 0
                            // spans all 3 columns.
                            if(adapter.getData().get(position - 1).getItemType() == 0)
                                return count;
                            return 1;
                        }
                    });
                }
                // Scrolls once and then clears targetCode, so later emissions such as attention
                // updates keep the current scroll.
                if(!StringUtils.isEmpty(viewModel.targetCode)){
                    binding.recyclerView.scrollToPosition(viewModel.findPositionByCode(viewModel.targetCode,items));
                    viewModel.targetCode = "";
                }
            }
        });
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // The branches are tried in order and the first matching message wins; a message
                // that matches none leaves the ProgressView as it is.
                if(StringDecoder.decode("").equals(errorInfo.message)){
                    binding.progressView.showLoading();
                }else if(StringDecoder.decode("").equals(errorInfo.message)){
                    binding.progressView.showContent();
                }else if(StringDecoder.decode("").equals(errorInfo.message)){
                    binding.progressView.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty), StringDecoder.decode(""),"");
                }else if(StringDecoder.decode("").equals(errorInfo.message)){
                    binding.progressView.showError(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode errorMode) {

                        }
                        @Override
                        public void onConfirm() {
                            // Retrying from the error view runs the same load as the first
                            // request.
                            viewModel.loadJobs();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ListHelper.clearRecycler(binding.recyclerView,adapter);
    }

    @Override
    public void onMessageEvent(EventBusMessage event) {
        super.onMessageEvent(event);
        // A message with this tag carries a code String, which marks that row as followed through
        // the in-place update path.
        if(event.getTag() == -554){
            viewModel.updateAttention((String) event.getMessage(),true);
        }
        if(event.getTag() == -26){
            // This tag reloads the whole tree, and because processJobs resets the selected
            // position, the grid is rebuilt.
            viewModel.loadJobs();
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        adapter.setListener(new WantJobToBeAdapter.OnJobActionListener() {
            @Override
            public void onItemClick(ChildrenBean items) {
                // Sends the category's jobs as a JSON list, plus its name and code, to the details
                // screen.
                Router.forClass(WantJobToBeDetailsActivity.class)
                        .withString(StringDecoder.decode(""), JsonUtils.toJsonList(items.getJobs()))
                        .withString(StringDecoder.decode(""), items.getName())
                        .withString(StringDecoder.decode(""), items.getCode()).navigate();
            }

            @Override
            public void onArrowClick(ChildrenBean items) {
                ToastUtils.showShort(getContext(),StringDecoder.decode(""));
            }
        });
    }
}
