/*
 * Lists the majors the user follows, read from local ObjectBox storage by
 * MajorFocusFragmentViewModel.loadFocus, in one list whose rows take their text from a
 * MajorGeneralAdapter provider that maps MajorFocusModel getters to name, category, sub-category
 * and level. Tapping a row opens MajorCollegeListActivity with the row's major code. The list
 * loads during initData, again on retry from the error view, and again when an EventBus message
 * with tag -74 arrives. ErrorInfo messages on the progress LiveData switch the ProgressView
 * between loading, content, empty and error.
 */
package com.talsavel.aky.mvvm.ui.major.fragment;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel;
import com.talsavel.aky.databinding.FragmentMajorFocusBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.major.MajorCollegeListActivity;
import com.talsavel.aky.mvvm.ui.major.adapter.MajorGeneralAdapter;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

import app.ListHelper;

/**
 * 关注专业
 */
public class MajorFocusFragment extends BaseFragment<FragmentMajorFocusBinding> {

    /**
     * Set only by getViewModel and dereferenced everywhere else here, so getViewModel has to run
     * first.
     */
    private MajorFocusFragmentViewModel viewModel;

    private MajorGeneralAdapter<MajorFocusModel> adapter;

    @Override
    protected void initData() {

        // The adapter starts empty and is filled by ListHelper.setListData each time focusLiveData
        // changes; initObserver attaches the provider, so this must run before it.
        adapter = new MajorGeneralAdapter<>(R.layout.item_major, null);

        // Adds a 10dp divider in the colour color_FAFAFA between rows.
        binding.recycleView.addItemDecoration(new LinearItemDecoration(
                ScreenUtils2.dp2px(10.0F),
                ContextCompat.getColor(getContext(), R.color.color_FAFAFA)));

        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycleView, adapter);

        viewModel.loadFocus();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo s) {
                // The message is compared against decoded status strings, and a message matching
                // none of them leaves the view as it is.
                if (StringDecoder.decode("").equals(s.message)) binding.progressView.showLoading();
                else if (StringDecoder.decode("").equals(s.message)) binding.progressView.showContent();
                else if (StringDecoder.decode("").equals(s.message)) {
                    // The empty drawable needs a Context, so a detached fragment skips showing the
                    // empty state.
                    if (getContext() != null)
                        binding.progressView.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty_focus),
                                StringDecoder.decode(""), "");
                }
                else if (StringDecoder.decode("").equals(s.message) || StringDecoder.decode("").equals(s.message)) binding.progressView.showThrowable(s.cause, new ProgressView.ErrorAction() {
                    @Override
                    public void onConfirm() {
                        // Retry simply queries local storage again.
                        viewModel.loadFocus();
                    }

                    @Override
                    public void onHandle(ErrorMode mode) {

                    }
                });
            }
        });

        viewModel.getFocusLiveData().observe(this, new Observer<List<MajorFocusModel>>() {
            @Override
            public void onChanged(List<MajorFocusModel> majorFocusModels) {
                // Each delivery, including an empty list from a failed query, first posts a status
                // and then lets ListHelper fill the adapter and update the refresh layout and
                // progress view.
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                ListHelper.setListData(binding.refresh, binding.progressView, viewModel, adapter, majorFocusModels);
            }
        });
    }

    @Override
    public void onMessageEvent(EventBusMessage event) {
        super.onMessageEvent(event);

        // Only messages with tag -74 reload the list; any other tag is handled by the base class
        // alone.
        if (event.getTag() == -74) {
            viewModel.loadFocus();
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        // The adapter is generic over the row type, so this provider tells it how to get a click
        // action and each text field from a MajorFocusModel.
        adapter.setProvider(new MajorGeneralAdapter.ItemProvider<MajorFocusModel>() {
            @Override
            public void onItemClick(MajorFocusModel data) {
                // The stored major code is passed as an extra, the same way MajorAllFragment
                // passes a brief's code.
                Router.forClass(MajorCollegeListActivity.class)
                        .withExtra(StringDecoder.decode(""), data.getMajorCode())
                        .start();
            }

            @Override
            public String getSubCategory(MajorFocusModel data) {
                return data.getMiddleName();
            }

            @Override
            public String getLevel(MajorFocusModel data) {
                return data.getEduLevel();
            }

            @Override
            public String getCategory(MajorFocusModel data) {
                return data.getBigName();
            }

            @Override
            public String getName(MajorFocusModel data) {
                return data.getMajorName();
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Assigns the field as a side effect so the rest of the fragment can use the typed view
        // model.
        return viewModel = new ViewModelProvider(this).get(MajorFocusFragmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_major_focus;
    }
}
