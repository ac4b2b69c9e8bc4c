/*
 * Lets the user pick up to six majors: a list (rvMajors) shows recommended or searched majors with
 * check flags, and a three-column grid (rvCategories) holds the chosen ones. initViews requests
 * recommendations; the observers mark items whose codes are in the saved codes or the current
 * grid, and both adapters share the same item objects, so a flag set in one list shows in the
 * other. Typing runs a search, and clearing the text restores the recommendations. Taps in either
 * list keep both in sync and enable the submit button only while something is chosen. Submit
 * copies profile values and checked majors into viewModel.updateInput; on a true result the stored
 * user brief is updated, the screen closes and an event is posted.
 */
package com.talsavel.aky.mvvm.login.perfect;

import com.annimon.stream.Stream;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ListHelper;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.data.repository.local.UserSession;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.login.UserBriefDto;
import com.talsavel.aky.bean.entity.login.UserMajorView;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.converter.UserMajorViewListConverter;
import com.talsavel.aky.database.objectbox.ObjectBoxManager;
import com.talsavel.aky.databinding.ActivityUpdateMajorBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.login.perfect.adapter.PerfectCheckAdapter;
import com.talsavel.aky.mvvm.login.perfect.adapter.PerfectTargetMajorAdapter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import util.helper.UserInfoHelper;

@Route(path = "update/major")
public class UpdateMajorActivity extends BaseActivity<ActivityUpdateMajorBinding> {

    /**
     * Assigned in createViewModel; initViews and the listeners dereference it, so createViewModel
     * must run before them.
     */
    private UpdateMajorViewModel viewModel;

    private PerfectCheckAdapter checkAdapter;
    private PerfectTargetMajorAdapter targetMajorAdapter;

    @Override
    protected BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(UpdateMajorViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_major;
    }

    @Override
    protected void initViews() {
        // Both adapters start with null data and are filled only by the observers and listeners
        // below.
        targetMajorAdapter = new PerfectTargetMajorAdapter(R.layout.item_perfect_target_major, null);
        binding.rvMajors.addItemDecoration(new LinearItemDecoration(ScreenUtils2.dp2px(10.0F), ContextCompat.getColor(getContext(), R.color.white)));
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.rvMajors, targetMajorAdapter);
        checkAdapter = new PerfectCheckAdapter(R.layout.item_perfect_check, null);
        binding.rvCategories.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every third item, the last column, gets no right gap: positions 2, 5 and 8
                // (position + 1 = 3, 6, 9) get 0 and the rest get 2dp. Only positions 0–2, the
                // first row, get a 2dp bottom gap.
                outRect.right = (parent.getChildAdapterPosition(view) + 1) % 3 == 0 ? 0 : ScreenUtils2.dp2px(2.0F);
                outRect.bottom = (parent.getChildAdapterPosition(view)) < 3 ? ScreenUtils2.dp2px(2.0F) : 0;
            }
        });
        // Three columns, matching the modulo 3 in the decoration above.
        ListHelper.initRecycledPool(new GridLayoutManager(getContext(), 3), binding.rvCategories, checkAdapter);

        // LiveData replays its latest value to an observer when it becomes active, so a result
        // that arrives before initListeners registers is still delivered.
        viewModel.loadTargetMajors();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // 加载推荐专业
        viewModel.getTargetMajors().observe(this, new Observer<List<SearchTargetMajor>>() {
            @Override
            public void onChanged(List<SearchTargetMajor> searchTargetMajors) {
                // A null or empty result leaves both lists as they are.
                if (searchTargetMajors == null || searchTargetMajors.size() <= 0) return;
                // Initial checks come from the user's saved major codes; codes must not be null
                // here.
                List<String> codes = UserInfoHelper.getMajorCodes();
                for (int i = 0; i < searchTargetMajors.size(); i++) {
                    searchTargetMajors.get(i).setCheck(codes.contains(searchTargetMajors.get(i).getCode()));
                }

                // The grid gets only the checked items, while the list gets all of them, including
                // the same objects.
                checkAdapter.setNewData(Stream.of(searchTargetMajors).filter(SearchTargetMajor::isCheck).toList());
                targetMajorAdapter.setNewData(searchTargetMajors);
            }
        });

        // 搜索
        viewModel.getSearchResults().observe(this, new Observer<List<SearchTargetMajor>>() {
            @Override
            public void onChanged(List<SearchTargetMajor> searchTargetMajors) {
                // Empty and non-empty results post different progress statuses, which the progress
                // observer turns into loading changes.
                if (searchTargetMajors == null || searchTargetMajors.size() == 0) {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                } else {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

                    // Search results are freshly fetched objects, so the selection carries over by
                    // matching codes against the grid's items.
                    List<String> checkCodes = Stream.of(checkAdapter.getData()).map(SearchTargetMajor::getCode).toList();
                    for (int i = 0; i < searchTargetMajors.size(); i++) {
                        searchTargetMajors.get(i).setCheck(checkCodes.contains(searchTargetMajors.get(i).getCode()));
                    }
                    targetMajorAdapter.setNewData(searchTargetMajors);
                }
            }
        });

        // 提交
        viewModel.getTypeBooleanResult().observe(this, new Observer<TypeBooleanDto>() {
            @Override
            public void onChanged(TypeBooleanDto r) {
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

                // A false value leaves the screen open and shows a toast.
                if (r.isValue()) {
                    UserBriefDto briefDto = UserSession.getInstance().getUserBrief();
                    // Saves the submitted graduate majors as JSON on the session's user brief and
                    // writes it to ObjectBox, so later reads of the brief see the new majors.
                    briefDto.setDbGraduateMajors(new UserMajorViewListConverter().toJson(viewModel.updateInput.getGraduateMajors()));
                    ObjectBoxManager.getInstance().put(UserBriefDto.class, briefDto);
                    UpdateMajorActivity.this.finish();
                    // Subscribers are notified with a fixed message code after finish has been
                    // requested.
                    EventBus.getDefault().post(new EventBusMessage(-314));
                } else {
                    ToastUtils.show(getContext(), StringDecoder.decode(""));
                }
            }
        });

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo status) {
                // The first matching status wins; only the third branch also clears the major
                // list.
                if (StringDecoder.decode("").equals(status.message)) {
                    showLoading();
                } else if (StringDecoder.decode("").equals(status.message)) {
                    dismissLoading();
                } else if (StringDecoder.decode("").equals(status.message)) {
                    dismissLoading();
                    targetMajorAdapter.clearData();
                } else if (StringDecoder.decode("").equals(status.message)) {
                    dismissLoading();
                }
            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateMajorActivity.this.finish();
            }
        });

        binding.searchView.setOnTextChangedCallBack(new SearchDynamicView.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence text) {
                // Empty text restores the recommendations, recomputing their flags from the grid
                // because searches may have changed the selection; if recommendations never
                // loaded, the list is left as is.
                if (StringUtils.isEmpty(text)) {
                    List<String> checkCodes = Stream.of(checkAdapter.getData()).map(SearchTargetMajor::getCode).toList();
                    if (viewModel.getTargetMajors().getValue() != null) {
                        for (int i = 0; i < viewModel.getTargetMajors().getValue().size(); i++) {
                            viewModel.getTargetMajors().getValue().get(i).setCheck(checkCodes.contains(viewModel.getTargetMajors().getValue().get(i).getCode()));
                        }
                        targetMajorAdapter.setNewData(viewModel.getTargetMajors().getValue());
                    }
                } else {
                    // Each non-empty text change starts a new search request.
                    viewModel.searchMajors(text.toString());
                }
            }
        });

        // Unchecks the first list item whose code matches the item passed in. The button state is
        // then read from the grid's current data.
        checkAdapter.setListener(new Callback<SearchTargetMajor>() {
            @Override
            public void onResult(SearchTargetMajor item) {
                for (int i = 0; i < targetMajorAdapter.getData().size(); i++) {
                    if (item.getCode().equals(targetMajorAdapter.getData().get(i).getCode())) {
                        targetMajorAdapter.getData().get(i).setCheck(false);
                        break;
                    }
                }
                binding.btnSubmit.setEnabled(checkAdapter.getData().size() > 0);
                targetMajorAdapter.notifyDataSetChanged();
            }
        });

        targetMajorAdapter.setListener(new PerfectTargetMajorAdapter.TargetMajorClickListener() {
            @Override
            public void onTargetMajorClick(SearchTargetMajor majorCode, int position) {
                // Unchecking is always allowed; checking is refused once the grid holds exactly
                // six majors.
                if (majorCode.isCheck()) {
                    majorCode.setCheck(false);
                } else {
                    List<SearchTargetMajor> list = checkAdapter.getData();
                    if (list != null && list.size() == 6) {
                        ToastUtils.show(getContext(), StringDecoder.decode(""));
                        return;
                    }
                    majorCode.setCheck(true);
                }
                // 保留不在当前列表（如搜索结果）中的已选专业
                List<String> shownCodes = Stream.of(targetMajorAdapter.getData()).map(SearchTargetMajor::getCode).toList();
                List<SearchTargetMajor> finalList = Stream.of(checkAdapter.getData()).filterNot(checked -> shownCodes.contains(checked.getCode())).toList();
                finalList.addAll(Stream.of(targetMajorAdapter.getData()).filter(SearchTargetMajor::isCheck).toList());
                checkAdapter.setNewData(finalList);
                binding.btnSubmit.setEnabled(finalList.size() > 0);
                // Only the tapped row is redrawn; the grid was fully replaced above.
                targetMajorAdapter.notifyItemChanged(position);
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile fields of updateInput are refilled from the UserInfoHelper getters
                // as they stand before the majors are set.
                viewModel.updateInput.setNickname(util.helper.UserInfoHelper.getAppId());
                viewModel.updateInput.setGender(util.helper.UserInfoHelper.getStatus());
                viewModel.updateInput.setCollegeCode(util.helper.UserInfoHelper.getEmail());
                viewModel.updateInput.setCollegeName(util.helper.UserInfoHelper.getLocation());
                viewModel.updateInput.setMajorCode(util.helper.UserInfoHelper.getSubject());
                viewModel.updateInput.setMajorName(util.helper.UserInfoHelper.getAddress());

                List<UserMajorView> majorViewList = new ArrayList<>();

                // Only grid items still flagged as checked are sent, each copied into a new
                // UserMajorView.
                for (int i = 0; i < checkAdapter.getData().size(); i++) {
                    if (checkAdapter.getData().get(i).isCheck()) {
                        UserMajorView majorView = new UserMajorView();
                        majorView.setName(checkAdapter.getData().get(i).getName());
                        majorView.setCode(checkAdapter.getData().get(i).getCode());
                        majorView.setEduLevel(checkAdapter.getData().get(i).getEduLevel());
                        majorView.setLargeName(checkAdapter.getData().get(i).getLargeName());
                        majorView.setMiddleName(checkAdapter.getData().get(i).getMiddleName());
                        majorViewList.add(majorView);
                    }
                }

                viewModel.updateInput.setGraduateMajors(majorViewList);
                // The outcome arrives through the getTypeBooleanResult observer registered in
                // initListeners.
                viewModel.updateUserBasicInfo();
            }
        });
    }
}
