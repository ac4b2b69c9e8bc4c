/*
 * Shows the colleges the user follows as a list, with loading, empty, error and load-more-failure
 * states. initData builds the adapter and asks the view model to load, lazyLoad subscribes to the
 * view model's progress and list LiveData, and initObserver tells the adapter how to read each
 * item. The viewModel field is only assigned in getViewModel, so that must run before initData or
 * lazyLoad, and adapter is only created in initData, so initData must run before initObserver. An
 * event with tag -58 triggers a reload.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel;
import com.talsavel.aky.databinding.LayoutListBinding;
import com.talsavel.aky.mvvm.base.adapter.AdapterHelper;
import com.talsavel.aky.mvvm.base.adapter.Constant;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.CollegeHomeActivity;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeGeneralAdapter;
import com.talsavel.aky.mvvm.ui.college.detail.CollegeDetailActivity;
import com.talsavel.aky.mvvm.ui.college.fragment.CollegeFocusViewModel;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.recyclerview.RecyclerViewDecoration;
import com.talsavel.aky.widget.view.FocusEmptyView;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;

import java.util.List;

import app.ListHelper;

public class MineCollegeFocusFragment extends BaseFragment<LayoutListBinding> {

    //view
    private CollegeGeneralAdapter<CollegeFocusModel> adapter;
    private FocusEmptyView emptyView;

    //viewmodel
    private CollegeFocusViewModel viewModel;

    @Override
    protected void initData() {
        // The adapter starts with null data; its item provider is attached later in initObserver,
        // and rows are filled only when the list observer hands data to ListHelper.
        adapter = new CollegeGeneralAdapter<>(R.layout.item_college,null);
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycleView, adapter);
        binding.recycleView.addItemDecoration(new RecyclerViewDecoration(getContext(), R.drawable.shape_diveder_fafafa_1, 1));

        // The result does not come back here; it arrives through the observers registered in
        // lazyLoad.
        viewModel.loadFocusList();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Each branch compares the message with a decoded constant and the first match wins, so
        // the order of the checks matters. A message that matches none of them is ignored.
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progressView.showLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progressView.showContent();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progressView.showContent();
                // In the empty state pull-to-refresh is switched off. The empty view is built
                // once, reused on later empty results, and its click opens the college home
                // screen.
                binding.refreshView.setEnableHeader(false);
                if (emptyView == null){
                    emptyView = new FocusEmptyView(getContext(),StringDecoder.decode(""),StringDecoder.decode(""),true);
                    emptyView.setOnEmptyViewCallBack(new FocusEmptyView.OnEmptyClickListener() {
                        @Override
                        public void onEmptyClick() {
                            Router.forClass(CollegeHomeActivity.class).start();
                        }
                    });
                }
                // Old rows are cleared before the empty view is attached, so stale items do not
                // show under it.
                adapter.clearData();
                adapter.setEmptyView(emptyView);
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                // Only the confirm action does anything; it retries with the same loadFocusList
                // call used at start-up.
                binding.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                    @Override
                    public void onHandle(ErrorMode mode) {

                    }

                    @Override
                    public void onConfirm() {
                        viewModel.loadFocusList();
                    }
                });
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                // This branch only marks the adapter's load-more footer as failed and leaves the
                // main progress view unchanged.
                AdapterHelper.getInstance().applyLoadMoreStatusDefault(adapter, Constant.AdapterStatus.fail);
            }

        });
        viewModel.getFocusList().observe(this, collegeFocusModels -> {
            // setValue on LiveData notifies active observers synchronously, so the progress
            // observer above switches state before setListData runs.
            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            ListHelper.setListData(binding.refreshView, binding.progressView, viewModel, adapter, collegeFocusModels);
        });
    }

    @Override
    public void onMessageEvent(EventBusMessage event) {
        super.onMessageEvent(event);
        if (event.getTag() == -58){
            viewModel.loadFocusList();
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        // Maps CollegeFocusModel fields onto the adapter's slots exactly as written. The remark
        // slot gets the nature type, location gets the belong value, and level gets the city name.
        adapter.setProvider(new CollegeGeneralAdapter.CollegeItemProvider<CollegeFocusModel>() {
            @Override
            public String getProvince(CollegeFocusModel bean) {
                return bean.getCollegeProvinceName();
            }

            @Override
            public String getCollegeName(CollegeFocusModel bean) {
                return bean.getCollegeName();
            }

            @Override
            public String getRemark(CollegeFocusModel bean) {
                return bean.getNatureType();
            }

            @Override
            public String getLocation(CollegeFocusModel bean) {
                return bean.getBelong();
            }

            @Override
            public void onItemClick(CollegeFocusModel bean) {
                // Opens the detail screen with the college code stored under a decoded extra key.
                Router.forClass(CollegeDetailActivity.class).putExtra(StringDecoder.decode(""), bean.getCollegeCode()).start();
            }

            @Override
            public List<String> getFeatureList(CollegeFocusModel bean) {
                // The feature and category fields hold JSON array strings, which are parsed into
                // lists of strings on each call.
                return JsonUtils.fromJsonArray(bean.getDbFeatures(), String.class);
            }

            @Override
            public List<String> getTagList(CollegeFocusModel bean) {
                return JsonUtils.fromJsonArray(bean.getDbCategories(), String.class);
            }

            @Override
            public String getLogoUrl(CollegeFocusModel bean) {
                return bean.getLogoUrl();
            }

            @Override
            public String getLevel(CollegeFocusModel bean) {
                return bean.getCityName();
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Besides returning the view model, this assigns the field that the other methods use.
        return viewModel = new ViewModelProvider(this).get(CollegeFocusViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }
}
