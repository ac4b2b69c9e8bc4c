/*
 * Runs the signup step where the user picks target majors before entering the main screen. The
 * view model supplies either the full major list or search results, and these feed majorAdapter.
 * Selections are kept in checkAdapter, and every list shown in majorAdapter gets its check flags
 * recomputed from the codes held there. The submit button copies the profile fields passed in the
 * intent plus the chosen majors into the view model and fires two requests. A positive save result
 * writes the updated user brief to ObjectBox and opens Main.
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

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.converter.UserMajorViewListConverter;
import com.talsavel.aky.data.repository.local.UserSession;
import com.talsavel.aky.database.objectbox.ObjectBoxManager;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.TypeBooleanDto;
import com.talsavel.aky.bean.entity.login.UserBriefDto;
import com.talsavel.aky.bean.entity.login.UserMajorView;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;
import com.talsavel.aky.databinding.ActivityPerfectTargetMajorBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.login.perfect.adapter.PerfectCheckAdapter;
import com.talsavel.aky.mvvm.login.perfect.adapter.PerfectTargetMajorAdapter;
import com.talsavel.aky.mvvm.ui.main.Main;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import app.ListHelper;
import app.focus.FocusCache;

import java.util.ArrayList;
import java.util.List;

@Route(path = "prefect/target/major")
public class PerfectTargetMajorActivity extends BaseActivity<ActivityPerfectTargetMajorBinding> {

    /**
     * Assigned in createViewModel, and every other method here dereferences it, so it must be set
     * before initData or initListeners runs.
     */
    private PerfectTargetMajorViewModel viewModel;
    /**
     * Shows either the full target-major list or the latest search results, and its items carry
     * check flags that are toggled in place.
     */
    private PerfectTargetMajorAdapter majorAdapter;
    /**
     * Holds the chosen majors and is the only record of the selection that survives a change of
     * search text.
     */
    private PerfectCheckAdapter checkAdapter;

    @Override
    protected void initData() {
        super.initData();

        // Each profile field is read from an intent extra into the shared update input. Gender
        // falls back to -1 when its extra is absent.
        viewModel.updateUserBasicInfoInput.setNickname(getIntent().getStringExtra(StringDecoder.decode("")));
        viewModel.updateUserBasicInfoInput.setGender(getIntent().getIntExtra(StringDecoder.decode(""), -1));
        viewModel.updateUserBasicInfoInput.setCollegeCode(getIntent().getStringExtra(StringDecoder.decode("")));
        viewModel.updateUserBasicInfoInput.setCollegeName(getIntent().getStringExtra(StringDecoder.decode("")));
        viewModel.updateUserBasicInfoInput.setMajorCode(getIntent().getStringExtra(StringDecoder.decode("")));
        viewModel.updateUserBasicInfoInput.setMajorName(getIntent().getStringExtra(StringDecoder.decode("")));
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        viewModel.getTargetMajors().observe(this, new Observer<List<SearchTargetMajor>>() {
            @Override
            public void onChanged(List<SearchTargetMajor> searchTargetMajors) {
                majorAdapter.setNewData(searchTargetMajors);

            }
        });

        // An empty or null result only posts a progress marker and leaves majorAdapter's current
        // rows in place.
        viewModel.getSearchResults().observe(this, new Observer<List<SearchTargetMajor>>() {
            @Override
            public void onChanged(List<SearchTargetMajor> searchTargetMajors) {
                if (searchTargetMajors == null || searchTargetMajors.size() == 0) {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

                } else {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

                    // Gathers the codes already selected so that results matching an earlier pick
                    // show as checked. For example, if B is chosen and a search returns B and C,
                    // only B is marked.
                    List<String> contains = Stream.of(checkAdapter.getData()).map(SearchTargetMajor::getCode).toList();
                    for (int i = 0; i < searchTargetMajors.size(); i++) {
                        searchTargetMajors.get(i).setCheck(contains.contains(searchTargetMajors.get(i).getCode()));
                    }
                    majorAdapter.setNewData(searchTargetMajors);

                }
            }
        });

        viewModel.getSaveResult().observe(this, new Observer<TypeBooleanDto>() {
            @Override
            public void onChanged(TypeBooleanDto booleanDto) {
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                // On success, each profile field and the chosen majors are copied into the cached
                // session brief, so later reads of UserSession see the new values before any
                // reload.
                if (booleanDto.isValue()) {
                    UserBriefDto userBriefDto = UserSession.getInstance().getUserBrief();
                    userBriefDto.setRealName(viewModel.updateUserBasicInfoInput.getNickname());
                    userBriefDto.setGender(viewModel.updateUserBasicInfoInput.getGender());
                    userBriefDto.setCollegeName(viewModel.updateUserBasicInfoInput.getCollegeName());
                    userBriefDto.setCollegeCode(viewModel.updateUserBasicInfoInput.getCollegeCode());
                    userBriefDto.setMajorName(viewModel.updateUserBasicInfoInput.getMajorName());
                    userBriefDto.setMajorCode(viewModel.updateUserBasicInfoInput.getMajorCode());

                    UserMajorViewListConverter converter = new UserMajorViewListConverter();
                    // The graduate majors are stored as a JSON string through the converter, not
                    // as a list.
                    userBriefDto.setDbGraduateMajors(converter.toJson(viewModel.updateUserBasicInfoInput.getGraduateMajors()));

                    // The brief is persisted locally and only then is Main started.
                    ObjectBoxManager.getInstance().put(UserBriefDto.class, userBriefDto);

                    Router.forClass(Main.class)
                            .start();
                } else {
                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                }
            }
        });
        viewModel.getSubmitResult().observe(this, new Observer<TypeBooleanDto>() {
            @Override
            public void onChanged(TypeBooleanDto booleanDto) {
                if (booleanDto.isValue()) {
                    // A null major list is skipped. Otherwise each entry is cached in FocusCache
                    // in list order.
                    if (viewModel.bulkInsertInput.getMajorInputs() != null) {
                        for (int i = 0; i < viewModel.bulkInsertInput.getMajorInputs().size(); i++) {
                            FocusCache.getInstance().saveMajor(viewModel.bulkInsertInput.getMajorInputs().get(i));
                        }
                    }
                }
            }
        });

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                String message = errorInfo.message;
                // The progress message is matched against four decoded markers. Any other message
                // changes nothing, and only the third marker also empties majorAdapter.
                if (StringDecoder.decode("").equals(message)) {
                    showLoading();

                } else if (StringDecoder.decode("").equals(message)) {
                    dismissLoading();

                } else if (StringDecoder.decode("").equals(message)) {
                    dismissLoading();
                    majorAdapter.clearData();
                } else if (StringDecoder.decode("").equals(message)) {
                    dismissLoading();
                }
            }
        });

    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.searchTargetMajor.setOnTextChangedCallBack(new SearchDynamicView.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence charSequence) {
                // Empty text restores the full list already loaded instead of searching. Its check
                // flags are recomputed from checkAdapter because they may have been changed while
                // search results were shown.
                if (StringUtils.isEmpty(charSequence)) {
                    List<String> contains = Stream.of(checkAdapter.getData()).map(SearchTargetMajor::getCode).toList();
                    // If the full list has not arrived yet, nothing is shown until its observer
                    // fires.
                    if (viewModel.getTargetMajors().getValue() != null) {
                        for (int i = 0; i < viewModel.getTargetMajors().getValue().size(); i++) {
                            viewModel.getTargetMajors().getValue().get(i).setCheck(contains.contains(viewModel.getTargetMajors().getValue().get(i).getCode()));
                        }
                        majorAdapter.setNewData(viewModel.getTargetMajors().getValue());
                    }

                } else {
                    viewModel.searchMajors(charSequence.toString());
                }
            }
        });


        checkAdapter.setListener(new Callback<SearchTargetMajor>() {
            @Override
            public void onResult(SearchTargetMajor data) {
                // Clears the check on the first row in majorAdapter whose code matches the
                // reported item. The loop stops at that match. A major that is not currently shown
                // has no row to update.
                for (int i = 0; i < majorAdapter.getData().size(); i++) {
                    if (data.getCode().equals(majorAdapter.getData().get(i).getCode())) {
                        majorAdapter.getData().get(i).setCheck(false);
                        break;
                    }
                }
                // A full refresh is used because the matching row's position is not tracked.
                majorAdapter.notifyDataSetChanged();

            }
        });
        majorAdapter.setListener(new PerfectTargetMajorAdapter.TargetMajorClickListener() {
            @Override
            public void onTargetMajorClick(SearchTargetMajor data, int position) {
                // A checked row is always unchecked. A new check is refused once checkAdapter
                // already holds six entries.
                if (data.isCheck()) {
                    data.setCheck(false);
                } else {
                    List<SearchTargetMajor> checkList = checkAdapter.getData();
                    if (checkList != null && checkList.size() == 6) {
                        ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                        return;
                    } else {
                        data.setCheck(true);
                    }

                }

                // 保留不在当前列表（如搜索结果）中的已选专业
                List<String> shownCodes = Stream.of(majorAdapter.getData()).map(SearchTargetMajor::getCode).toList();
                // The selection is rebuilt from two parts: chosen entries whose codes are not on
                // screen are kept, then the checked rows on screen are appended. For example, with
                // A and B chosen and a search showing B and C, checking C keeps A and appends B
                // and C, giving A, B, C.
                List<SearchTargetMajor> checkList = Stream.of(checkAdapter.getData()).filterNot(checked -> shownCodes.contains(checked.getCode())).toList();
                checkList.addAll(Stream.of(majorAdapter.getData()).filter(SearchTargetMajor::isCheck).toList());
                checkAdapter.setNewData(checkList);
                // The enter button is usable only while at least one major is chosen.
                binding.sbEnterMain.setEnabled(checkList.size() > 0);

                // Only the tapped row is redrawn. The chip grid gets its own data through
                // setNewData.
                majorAdapter.notifyItemChanged(position);
            }
        });
        binding.sbEnterMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The intent extras are read again here, overwriting the update input just before
                // submission.
                viewModel.updateUserBasicInfoInput.setNickname(getIntent().getStringExtra(StringDecoder.decode("")));
                viewModel.updateUserBasicInfoInput.setGender(getIntent().getIntExtra(StringDecoder.decode(""), -1));
                viewModel.updateUserBasicInfoInput.setCollegeCode(getIntent().getStringExtra(StringDecoder.decode("")));
                viewModel.updateUserBasicInfoInput.setCollegeName(getIntent().getStringExtra(StringDecoder.decode("")));
                viewModel.updateUserBasicInfoInput.setMajorCode(getIntent().getStringExtra(StringDecoder.decode("")));
                viewModel.updateUserBasicInfoInput.setMajorName(getIntent().getStringExtra(StringDecoder.decode("")));

                List<UserMajorView> majorViews = new ArrayList<>();
                //目标专业
                for (int i = 0; i < checkAdapter.getData().size(); i++) {
                    // Only chip entries whose check flag is set are submitted. Each becomes a
                    // UserMajorView carrying name, code, education level and both category names.
                    if (checkAdapter.getData().get(i).isCheck()) {
                        UserMajorView majorView = new UserMajorView();
                        majorView.setName(checkAdapter.getData().get(i).getName());
                        majorView.setCode(checkAdapter.getData().get(i).getCode());
                        majorView.setEduLevel(checkAdapter.getData().get(i).getEduLevel());
                        majorView.setLargeName(checkAdapter.getData().get(i).getLargeName());
                        majorView.setMiddleName(checkAdapter.getData().get(i).getMiddleName());
                        majorViews.add(majorView);
                    }
                }

                viewModel.updateUserBasicInfoInput.setGraduateMajors(majorViews);

                // Two requests are started one after the other. Nothing here waits for the first
                // to finish before the second begins.
                viewModel.submitUserInfo();
                viewModel.submitGraduateMajors();
            }
        });

    }

    @Override
    protected void initViews() {
        // Both adapters start with null data and are filled only through setNewData.
        majorAdapter = new PerfectTargetMajorAdapter(R.layout.item_perfect_target_major, null);
        binding.recycler.addItemDecoration(new LinearItemDecoration(ScreenUtils2.dp2px(10.0F), ContextCompat.getColor(getContext(), R.color.white)));

        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycler, majorAdapter);

        checkAdapter = new PerfectCheckAdapter(R.layout.item_perfect_check, null);

        binding.recyclerCheck.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Three columns: no right gap on the last column, bottom gap only on the first row
                outRect.right = (parent.getChildAdapterPosition(view) + 1) % 3 == 0 ? 0 : ScreenUtils2.dp2px(2.0F);
                // For example, positions 0 to 2 form the first row and get a 2dp bottom gap.
                // Position 5 gets no right gap because (5 + 1) % 3 == 0. Position 4 gets a right
                // gap but no bottom gap.
                outRect.bottom = parent.getChildAdapterPosition(view) < 3 ? ScreenUtils2.dp2px(2.0F) : 0;

            }
        });

        // The three-column span must match the modulo 3 used in the decoration above, or the gaps
        // will land on the wrong columns.
        ListHelper.initRecycledPool(new GridLayoutManager(getContext(), 3), binding.recyclerCheck, checkAdapter);

        // The load is requested only after both adapters exist, because the list observers call
        // setNewData on majorAdapter.
        viewModel.loadTargetMajors();
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Scoped to this activity through ViewModelProvider, so the same view model instance is
        // returned across configuration changes.
        viewModel = new ViewModelProvider(this).get(PerfectTargetMajorViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_target_major;
    }
}
