/*
 * Lets the user search for a college and pick one to save on their profile. Typing in the search
 * view calls EditCollegeViewModel.searchCollege, or clears the list when the text is empty.
 * Results come back through getSearchResult into the adapter, and tapping a row copies its name
 * and code into the view model and calls saveUserInfo. A true save result triggers a user info
 * refresh, an EventBus post and finish(). The progress LiveData drives the loading view.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.mine.activity.editinfo;

import com.talsavel.aky.network.callback.ResultCallback;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.search.SearchCollegeOutput;
import com.talsavel.aky.data.objectbox.model.UserBriefHolder;
import com.talsavel.aky.databinding.ActivityEditCollegeBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.login.perfect.adapter.PerfectCollegeAdapter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import app.ListHelper;
import app.SessionHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "edit/college")
public class EditCollegeActivity extends BaseActivity<ActivityEditCollegeBinding> {

    /**
     * Assigned in createViewModel; the observers in initListeners and the callbacks in onLoadData
     * all depend on it.
     */
    private EditCollegeViewModel viewModel;
    /**
     * Created in initViews; onLoadData attaches its click listener, so it needs initViews to have
     * run first.
     */
    private PerfectCollegeAdapter collegeAdapter;

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(EditCollegeViewModel.class);
        return viewModel;
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Show or hide the loading view according to the progress state
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // Each branch compares the message with a decoded constant. The first shows the
                // loader, the third also clears the adapter so old results disappear, and the
                // other two only hide the loader. A message that matches none of them leaves the
                // view unchanged.
                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    dismissLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    dismissLoading();
                    collegeAdapter.clearData();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    dismissLoading();
                }
            }
        });

        viewModel.getSearchResult().observe(this, new Observer<List<SearchCollegeOutput>>() {
            @Override
            public void onChanged(List<SearchCollegeOutput> searchCollegeOutputs) {
                // Pushes a state back into the progress LiveData before the list is shown, so the
                // observer above runs again once search results arrive.
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                collegeAdapter.setNewData(searchCollegeOutputs);
            }
        });

        viewModel.getSaveResult().observe(this, new Observer<TypeBooleanDto>() {
            @Override
            public void onChanged(TypeBooleanDto typeBooleanDto) {
                // Only a true value leads to the refresh; a false result just hides the loader and
                // shows no message.
                if (typeBooleanDto.isValue()) {
                    // The screen closes only after the refreshed user info arrives; on error it
                    // stays open and shows the error's message.
                    SessionHelper.fetchUserInfo(new ResultCallback<UserBriefHolder>() {
                        @Override
                        public void onSuccess(UserBriefHolder result) {
                            dismissLoading();
                            // Broadcasts code -314 to any EventBus subscriber listening for it,
                            // just before the activity closes.
                            EventBus.getDefault().post(new EventBusMessage(-314));
                            finish();
                        }

                        @Override
                        public void onError(Throwable t) {
                            dismissLoading();
                            ToastUtils.showShort(getContext(),t.getMessage());
                        }
                    });
                } else {
                    dismissLoading();
                }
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

        binding.searchCollege.setOnTextChangedCallBack(new SearchDynamicView.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence charSequence) {
                // Empty text clears the list locally without a request, while every non-empty
                // change starts its own search request.
                if (StringUtils.isEmpty(charSequence)) {
                    collegeAdapter.clearData();
                } else {
                    viewModel.searchCollege(charSequence.toString());
                }
            }
        });

        collegeAdapter.setListener(new PerfectCollegeAdapter.CollegeClickListener() {
            @Override
            public void onCollegeClick(SearchCollegeOutput searchCollegeOutput) {
                // These are the fields saveUserInfo reads, so they must be set before the call
                // below.
                viewModel.collegeName = searchCollegeOutput.getCnName();
                viewModel.collegeCode = searchCollegeOutput.getCode();
                viewModel.saveUserInfo();
            }
        });
    }

    @Override
    protected void initViews() {
        // Starts with null data; setNewData and clearData fill and empty it later.
        collegeAdapter = new PerfectCollegeAdapter(R.layout.item_perfect_college, null);
        // Draws a 1dp divider in colour FAFAFA between rows.
        binding.recycler.addItemDecoration(new LinearItemDecoration(ScreenUtils2.dp2px(1.0F), ContextCompat.getColor(getContext(), R.color.color_FAFAFA)));
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycler, collegeAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_college;
    }
}
