/*
 * Shows the colleges that offer one major. The major code arrives as an intent extra, and the view
 * model loads the major summary, the quick-filter chips, the college list and the full filter
 * conditions; LiveData observers then push each result into the header, the horizontal chip row
 * and the paged college list. Filter state lives in the view model's lists (features, natureTypes
 * and the rest). Both the chip row and the bottom-sheet dialog rewrite those lists and then load
 * the first page again. The collapsing app bar drives the toolbar and status-bar colours, and
 * tapping a college opens its detail screen.
 */
package com.talsavel.aky.mvvm.ui.major;

import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.major.MajorBriefDto;
import com.talsavel.aky.bean.entity.major.MajorCollegeBriefDto;
import com.talsavel.aky.bean.entity.major.MajorDetailScreenModel;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.ActivityMajorCollegeListBinding;
import com.talsavel.aky.dialog.major.DialogMajorCollegeScreen;
import com.talsavel.aky.dialog.option.OptionItem;
import com.talsavel.aky.dialog.listener.SelectionCallback;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.dialog.BaseBottomSheetDialogFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.detail.CollegeDetailActivity;
import com.talsavel.aky.mvvm.ui.college.view.CollegeEmptyView;
import com.talsavel.aky.mvvm.ui.major.adapter.MajorDetailCollegeAdapter;
import com.talsavel.aky.mvvm.ui.major.adapter.MajorDetailScreenAdapter;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.scrollparallax.ParallaxUtils;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.google.android.material.appbar.AppBarLayout;

import app.ListHelper;
import app.focus.FocusCache;
import app.focus.FocusSync;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;

import java.util.List;

/**
 * Registered under a route path so it can be started by path as well as by class.
 */
@Route(path = "major/college/list")
public class MajorCollegeListActivity extends BaseActivity<ActivityMajorCollegeListBinding> {

    /**
     * Set in createViewModel; every other method reads filters, paging and LiveData through this
     * field.
     */
    private MajorCollegeListViewModel viewModel;
    /**
     * The select flags in this adapter's models mirror viewModel.features, so the chip row and the
     * dialog stay consistent.
     */
    private MajorDetailScreenAdapter screenAdapter;
    private MajorDetailCollegeAdapter collegeAdapter;
    /**
     * Built on the first empty result and reused for later empty results.
     */
    private CollegeEmptyView emptyView;

    /**
     * Created on the first open and kept, so one callback instance serves every later opening.
     */
    private DialogMajorCollegeScreen screenDialog;

    /**
     * Picks one of two decoded labels from the focused flag.
     */
    private void updateFocusText(boolean focused){
        binding.focusText.setText(StringDecoder.decode(focused ? "" : ""));
    }

    /**
     * Opens the full filter sheet. It returns silently until loadCollegeConditions has filled
     * collegeConditions.
     */
    private void showScreenDialog() {
        // 筛选数据还未获取到，则弹出不了筛选弹窗
        if (viewModel.collegeConditions == null)
            return;
        if (screenDialog == null) {
            screenDialog = new DialogMajorCollegeScreen(viewModel.collegeConditions, new SelectionCallback<OptionItem>() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onSelected(List<OptionItem> options) {
                    // All six filter lists are cleared first, so the dialog's selection replaces
                    // the previous filters instead of adding to them.
                    viewModel.features.clear();
                    viewModel.natureTypes.clear();
                    viewModel.lineTypes.clear();
                    viewModel.provinceTypes.clear();
                    viewModel.categories.clear();
                    viewModel.provinceCodes.clear();

                    // Each option is routed by its position. Positions 2, 3, 4 and 6 store the
                    // option name, while 5 and 0 store its value. Any other position, such as 1,
                    // is ignored.
                    for (OptionItem item : options) {
                        if (item.getPosition() == 2) {
                            viewModel.features.add(item.getName());
                        } else if (item.getPosition() == 3) {
                            viewModel.natureTypes.add(item.getName());
                        } else if (item.getPosition() == 4) {
                            viewModel.lineTypes.add(item.getName());
                        } else if (item.getPosition() == 5) {
                            viewModel.provinceTypes.add(item.getValue());
                        } else if (item.getPosition() == 6) {
                            viewModel.categories.add(item.getName());
                        } else if (item.getPosition() == 0) {
                            viewModel.provinceCodes.add(item.getValue());
                        }
                    }

                    // The list reload is started before the chip row is synced; the chip loop
                    // below changes only select flags.
                    reloadColleges();

                    // 处理顶部筛选
                    if (screenAdapter != null && screenAdapter.getData().size() > 0) {
                        // All chips are reset, then one chip is re-selected for each feature by
                        // exact name. A feature with no matching chip selects nothing.
                        for (MajorDetailScreenModel m: screenAdapter.getData()) {
                            m.setSelect(false);
                        }

                        // 选择了院校类型的
                        if (viewModel.features.size() > 0) {
                            for (String stype: viewModel.features) {
                                // 更新顶部选中状态
                                for (MajorDetailScreenModel m: screenAdapter.getData()) {
                                    if (m.getName().equals(stype)) {
                                        m.setSelect(true);
                                        break;
                                    }
                                }
                            }
                        }
                        else {
                            // 没有选择时，选中默认项
                            for (MajorDetailScreenModel m: screenAdapter.getData()) {
                                // With no features chosen, the first chip whose name contains the
                                // decoded default marker is selected instead.
                                if (m.getName().contains(StringDecoder.decode(""))) {
                                    m.setSelect(true);
                                    break;
                                }
                            }
                        }

                        // A full refresh is used because any number of chip flags may have
                        // changed.
                        screenAdapter.notifyDataSetChanged();
                    }

                }
            });
        }

        // Preselection runs inside the ready callback, after the sheet is shown, so features
        // picked from the chip row appear checked in the dialog too.
        screenDialog.showFragmentWithCallback(getSupportFragmentManager(), MajorCollegeListActivity.class, new BaseBottomSheetDialogFragment.ReadyCallback() {
            @Override
            public void onReady() {
                // 选中学校类型tag
                screenDialog.selectFeatures(viewModel.features);
            }
        });
    }

    /**
     * Resetting pageIndex to 1 before loading makes the next request fetch the first page under
     * the current filters and keywords.
     */
    private void reloadColleges() {
        viewModel.pageIndex = 1;
        viewModel.loadColleges();
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            // majorCode stays null if the extra is missing. Later code calls substring on it when
            // a college is tapped.
            viewModel.majorCode = getIntent().getStringExtra(StringDecoder.decode(""));
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Dispatches on the message text, comparing it against decoded markers for loading,
        // content, empty and error (two markers share the error branch).
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progress.showLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                // Pull-to-refresh is re-enabled whenever content shows, because the empty branch
                // turns it off.
                binding.refreshView.setEnableHeader(true);
                binding.progress.showContent();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progress.showContent();
                binding.refreshView.setEnableHeader(false);

                if (emptyView == null) {
                    emptyView = new CollegeEmptyView(getContext(), StringDecoder.decode(""), StringDecoder.decode(""),false);
                }

                // Old rows are cleared before the empty view is attached, so results from an
                // earlier filter do not stay on screen.
                collegeAdapter.clearData();
                collegeAdapter.setEmptyView(emptyView);
            } else if (StringDecoder.decode("").equals(errorInfo.message) || StringDecoder.decode("").equals(errorInfo.message)) {
                // The error page's confirm action restarts from page 1 rather than retrying the
                // page that failed.
                binding.progress.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                    @Override
                    public void onHandle(ErrorMode errorMode) {

                    }

                    @Override
                    public void onConfirm() {
                        reloadColleges();
                    }
                });
            }
        });

        viewModel.getMajorBrief().observe(this, info -> {
            binding.majorNameText.setText(info.getName());
            binding.majorCodeText.setText(info.getCode());
            binding.className.setText(info.getLargeName());
            binding.subjectName.setText(info.getMiddleName());
            // The name and education level are kept for the extras passed to the college detail
            // screen.
            viewModel.filterText = info.getName();
            viewModel.sortOrder = info.getEduLevel();
        });

        // The null check covers data arriving before initViews has created the adapter.
        viewModel.getScreenModels().observe(this, data -> {
            if (screenAdapter != null) {
                screenAdapter.setNewData(data);
            }
        });

        viewModel.getCollegeList().observe(this, data -> {
            // The helper merges the page into the list and reports a count through the callback.
            // That count becomes the next pageIndex, so later loads continue from it.
            ListHelper.updateData(binding.refreshView, binding.progress, collegeAdapter, viewModel.pageIndex, data, viewModel, new CountCallback() {
                @Override
                public void onCount(int count) {
                    viewModel.pageIndex = count;
                }
            });
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.searchBox.setOnTextChangedCallBack(new SearchDynamicView.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence s) {
                // Each text change immediately triggers a first-page load with the new keywords.
                viewModel.keywords = String.valueOf(s);
                viewModel.pageIndex = 1;
                viewModel.loadColleges();
            }
        });

        binding.focusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is flipped from the cached focus state first. The sync request needs
                // the loaded brief, so before the brief arrives only the label changes.
                updateFocusText(!FocusCache.getInstance().isMajorFocused(viewModel.majorCode));

                if (viewModel.getMajorBrief().getValue() != null) {
                    FocusSync.toggleMajorFocus(null, FocusCache.getInstance().toMajorFocus(viewModel.getMajorBrief()
                            .getValue()));
                }
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fraction of the header scrolled away, capped at 1. For example, a topLayout
                // 600 px tall at offset -150 gives 150/600 = 0.25.
                final float alphaPercent = Math.min(1.0f, -verticalOffset / (float) binding.topLayout.getHeight());

                // The header counts as collapsed once the scroll hides all but the toolbar. With
                // topLayout 600 and toolbar 150, that means any offset at or below -450.
                if (verticalOffset <= -(binding.topLayout.getHeight() - binding.toolbar.getHeight())) {
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                    binding.backIcon.setImageResource(R.mipmap.icon_back);
                    binding.searchBox.setHintColor(ContextCompat.getColor(getContext(), R.color.color_999999));
                    binding.searchBox.setBgColor(ContextCompat.getColor(getContext(), R.color.color_F8F8F8));
                    binding.searchBox.setSearchIcon(R.mipmap.icon_search_black);

                    // Dark status-bar icons are used against the solid white toolbar, and light
                    // icons over the header image.
                    immersionBar.statusBarDarkFont(true, 0.5f);

                } else {
                    // The toolbar fades toward white as alphaPercent rises, and white icons stay
                    // readable over the header.
                    binding.toolbar.setBackgroundColor(
                            ParallaxUtils.blendColor(alphaPercent, getResources().getColor(R.color.white)));
                    binding.backIcon.setImageResource(R.mipmap.icon_back_white);
                    binding.searchBox.setHintColor(ContextCompat.getColor(getContext(), R.color.white));
                    binding.searchBox.setBgColor(ContextCompat.getColor(getContext(), R.color.color_4cffffff));
                    binding.searchBox.setSearchIcon(R.mipmap.icon_search_white);

                    immersionBar.statusBarDarkFont(false, 0.5f);
                }

                // Re-applied on every offset change so the status-bar font choice above takes
                // effect.
                immersionBar.init();
            }
        });

        // Needs screenAdapter and collegeAdapter to exist already, so initViews must have run
        // before this.
        screenAdapter.setItemClickListener(new Callback<MajorDetailScreenModel>() {
            @Override
            public void onResult(MajorDetailScreenModel data) {
                // One chip, matched by its decoded name, opens the full dialog instead of acting
                // as a filter.
                if (data.getName().equals(StringDecoder.decode(""))) {
                    // 打开筛选弹窗
                    showScreenDialog();
                } else {

                    if (screenAdapter != null && screenAdapter.getData().size() > 0) {

                        // Tapping the default chip clears every feature and leaves only that chip
                        // selected.
                        if (data.getName().contains(StringDecoder.decode(""))) {
                            viewModel.features.clear();
                            for (int i = 0; i < screenAdapter.getData().size(); i++) {
                                screenAdapter.getData().get(i).setSelect(screenAdapter.getData().get(i).getName().equals(data.getName()));
                            }
                        } else {
                            // 点击了其他顶部筛选
                            for (MajorDetailScreenModel m : screenAdapter.getData()) {
                                // Any other chip deselects the default chip and toggles itself,
                                // adding or removing its name in features.
                                if (m.getName().contains(StringDecoder.decode("")) && m.isSelect()) {
                                    m.setSelect(false);
                                } else if (m.getName().equals(data.getName())) {
                                    m.setSelect(!m.isSelect());
                                    // viewModel属性赋值
                                    if (m.isSelect())
                                        viewModel.features.add(data.getName());
                                    else
                                        viewModel.features.remove(data.getName());
                                    break;
                                }
                            }
                            // 如果都不选中了，则选中默认项
                            boolean isOthersSelect = false;
                            // If the toggle left nothing selected, the default chip is selected
                            // again, so the row never ends up blank.
                            for (MajorDetailScreenModel m : screenAdapter.getData()) {
                                if (m.isSelect()) {
                                    isOthersSelect = true;
                                    break;
                                }
                            }
                            if (!isOthersSelect) {
                                for (MajorDetailScreenModel m : screenAdapter.getData()) {
                                    if (m.getName().contains(StringDecoder.decode(""))) {
                                        m.setSelect(true);
                                        break;
                                    }
                                }
                            }
                        }

                        screenAdapter.notifyDataSetChanged();
                    }

                    // Every tap except the dialog chip reloads from page 1 with the updated
                    // features.
                    reloadColleges();
                }
            }
        });

        collegeAdapter.setItemClickListener(new Callback<MajorCollegeBriefDto>() {
            @Override
            public void onResult(MajorCollegeBriefDto data) {
                // Opens the college detail screen with the college code, major name, the first two
                // characters of majorCode, and the education level. majorCode must have at least
                // two characters here, or substring throws.
                Router.forClass(CollegeDetailActivity.class)
                        .withExtra(StringDecoder.decode(""), data.getCollegeCode())
                        .withExtra(StringDecoder.decode(""), viewModel.filterText)
                        .withExtra(StringDecoder.decode(""), viewModel.majorCode.substring(0, 2))
                        .withExtra(StringDecoder.decode(""), viewModel.sortOrder)
                        .withExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                        .withExtra(StringDecoder.decode(""), 0)
                        .start();
            }
        });
    }

    @Override
    protected void initViews() {

        // Starts with the white hint of the expanded header, before any offset callback has run.
        binding.searchBox.setHintColor(ContextCompat.getColor(getContext(), R.color.white));

        // Reads majorCode, so initData must already have set it.
        updateFocusText(FocusCache.getInstance().isMajorFocused(viewModel.majorCode));

        // Both adapters start without data; the LiveData observers fill them.
        screenAdapter = new MajorDetailScreenAdapter(R.layout.item_major_detail_screen, null);
        collegeAdapter = new MajorDetailCollegeAdapter(R.layout.item_major_detail_college, null);

        // The chip row scrolls only sideways, so it does not take vertical drags from the app bar.
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }, binding.screenRecycler, screenAdapter);

        binding.screenRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 5 dp gap to the right of every chip.
                outRect.right = ScreenUtils2.dp2px(5.0F);
            }
        });

        // onStart loads with the current pageIndex to continue paging, while onFinish resets to
        // page 1 first.
        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext()), binding.recycleView, binding.refreshView, collegeAdapter, new ErrorModeCallback() {
            @Override
            public void onStart() {
                viewModel.loadColleges();
            }

            @Override
            public void onFinish() {
                reloadColleges();
            }

            @Override
            public void onError(ErrorMode errorMode) {

            }
        });

        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 30 dp below every college row.
                outRect.bottom = ScreenUtils2.dp2px(30.0F);
            }
        });

        // Starts all the initial requests together; each result reaches the screen through the
        // observers registered in initListeners.
        viewModel.refreshMajor();
        viewModel.loadMajorBrief();
        viewModel.loadScreenModels();
        viewModel.loadColleges();
        // Fills collegeConditions, which showScreenDialog requires before it will open the sheet.
        viewModel.loadCollegeConditions();
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Scoped to this activity and stored in the field before being handed to the base class.
        viewModel = new ViewModelProvider(this).get(MajorCollegeListViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated into the binding used throughout this class.
        return R.layout.activity_major_college_list;
    }
}
