/*
 * Lets the user search for a major by keyword and pick one result, which is then saved to the user
 * profile. Typing into the search view calls EditMajorViewModel.searchMajor, and its list arrives
 * through getSearchResult and replaces the adapter data. Tapping a row copies that row's name and
 * code into the view model and calls submitMajor. A true save result refreshes the session's user
 * info through SessionHelper, posts an EventBus message and closes the screen; a false one only
 * dismisses the loading dialog. onLoadData and initListeners both use the viewModel field, so
 * createViewModel must already have assigned it.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.editinfo;

import com.talsavel.aky.network.callback.ResultCallback;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ListHelper;
import app.SessionHelper;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.search.SearchMajorOutput;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.data.objectbox.model.UserBriefHolder;
import com.talsavel.aky.databinding.ActivityEditMajorBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.login.perfect.adapter.PerfectMajorAdapter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "edit/major")
public class EditMajorActivity extends BaseActivity<ActivityEditMajorBinding> {

    private EditMajorViewModel viewModel;
    private PerfectMajorAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_major;
    }

    @Override
    protected void initViews() {
        // The adapter starts with a null list, so the screen shows no rows until a search result
        // is set or after a clear.
        adapter = new PerfectMajorAdapter(R.layout.item_perfect_major, null);
        // Rows are separated by a 1dp divider, converted to pixels for the screen density, drawn
        // in color_FAFAFA.
        binding.recycler.addItemDecoration(new LinearItemDecoration(ScreenUtils2.dp2px(1.0f), ContextCompat.getColor(getContext(), R.color.color_FAFAFA)));
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycler, adapter);
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Assigns the field and returns the same instance to the base class; ViewModelProvider
        // scopes it to this activity, so it survives configuration changes.
        return viewModel = new ViewModelProvider(this).get(EditMajorViewModel.class);
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.titleBar.setBackListener(v -> finish());

        binding.searchMajor.setOnTextChangedCallBack(new SearchDynamicView.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence text) {
                // An empty query clears the list instead of sending a request, so deleting all the
                // text leaves no stale results behind.
                if (StringUtils.isEmpty(text)) {
                    adapter.clearData();
                } else {
                    viewModel.searchMajor(text.toString());
                }
            }
        });

        adapter.setListener(new Callback<SearchMajorOutput>() {
            @Override
            public void onResult(SearchMajorOutput data) {
                // The tapped row overwrites the view model's major fields, and submitMajor reads
                // them when it builds the update request.
                viewModel.majorName = data.getName();
                viewModel.majorCode = data.getCode();
                viewModel.submitMajor();
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // Each branch compares the progress message with a decoded constant. The first
                // match decides whether to show the loading dialog, hide it, or hide it and clear
                // the list. A message that matches none of them leaves the UI unchanged.
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    dismissLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    dismissLoading();
                    adapter.clearData();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    dismissLoading();
                }

            }
        });

        viewModel.getSearchResult().observe(this, new Observer<List<SearchMajorOutput>>() {
            @Override
            public void onChanged(List<SearchMajorOutput> results) {
                // Pushes a progress message before new rows are set; setValue runs the progress
                // observer above synchronously, so its matching branch acts first.
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                adapter.setNewData(results);
            }
        });

        viewModel.getSaveResult().observe(this, new Observer<TypeBooleanDto>() {
            @Override
            public void onChanged(TypeBooleanDto typeBooleanDto) {
                // Only a true value starts the user info refresh, and the loading dialog stays up
                // until that fetch succeeds or fails.
                if (typeBooleanDto.isValue()) {
                    SessionHelper.fetchUserInfo(new ResultCallback<UserBriefHolder>() {
                        @Override
                        public void onSuccess(UserBriefHolder userBriefHolder) {
                            dismissLoading();
                            // Notify other screens that the user info has changed
                            EventBus.getDefault().post(new EventBusMessage(-314));
                            finish();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            dismissLoading();
                            // On a refresh failure the screen stays open and shows the error text,
                            // so the user can pick a major again.
                            ToastUtils.showShort(getContext(), throwable.getMessage());
                        }
                    });
                } else {
                    dismissLoading();
                }
            }
        });
    }
}
