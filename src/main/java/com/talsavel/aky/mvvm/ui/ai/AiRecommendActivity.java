/*
 * Shows a paged list of recommended colleges and majors, built from a recommendation result parsed
 * from the launching intent, and lets the user narrow it with four multi-select filter dialogs, a
 * search box and a level selector. Every filter change writes into the view model's query state,
 * sets viewModel.pageIndex back to 1 and calls loadMajors. Results come back through the majors
 * LiveData and are paged into collegeAdapter by ListHelper, while a separate progress LiveData
 * switches the ProgressView between loading, content, empty and error. Tapping a major updates the
 * static RecommendSelectionManager, whose selectedColleges count labels the target button.
 * initViews dereferences groupOutput, so it depends on initData having parsed it first.
 */
package com.talsavel.aky.mvvm.ui.ai;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;

import app.imageloader.ImageLoader;
import app.throttle.ClickGuard;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.TypeStringValueModel;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeGroupOutput;
import com.talsavel.aky.bean.entity.ai.DoRecommendCollegeMajorOutput;
import com.talsavel.aky.bean.entity.ai.RecommendDataCollegeWithIdDto;
import com.talsavel.aky.bean.entity.ai.RecommendDataDepartmentMajorWithIdDto;
import com.talsavel.aky.bean.entity.ai.ScreenModel;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.ActivityAiRecommendBinding;
import com.talsavel.aky.dialog.multiple.DialogMultipleSelect;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.adapter.AdapterHelper;
import com.talsavel.aky.mvvm.base.adapter.Constant;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.login.perfect.UpdateMajorActivity;
import com.talsavel.aky.mvvm.ui.ai.adapter.AiRecommendCollegeAdapter;
import com.talsavel.aky.mvvm.ui.ai.selection.RecommendSelectionManager;
import com.talsavel.aky.mvvm.ui.ai.view.AiLevelView;
import com.talsavel.aky.mvvm.ui.ai.zytable.AiTargetCollegeActivity;
import com.talsavel.aky.mvvm.ui.search.SearchPublicRefactorActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.recyclerview.RecyclerViewDecoration;
import com.talsavel.aky.widget.view.SearchBoxView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;

import java.util.List;

/**
 * The route path lets Router open this screen by path; the binding type is fixed by the generic
 * parameter and the layout comes from getLayoutId.
 */
@Route(path = "ai/recommend")
public class AiRecommendActivity extends BaseActivity<ActivityAiRecommendBinding> {

    /**
     * Assigned in createViewModel; every handler below reads and writes its pageIndex, input,
     * filter lists and groupOutput directly, so it must exist before any callback runs.
     */
    private AiRecommendViewModel viewModel;

    // 筛选菜单弹窗
    private DialogMultipleSelect<ScreenModel> provinceDialog;
    /**
     * Each dialog is created on the first tap of its filter row and then reused, so its option
     * list in the view model is built only once per activity instance.
     */
    private DialogMultipleSelect<ScreenModel> categoryDialog;
    private DialogMultipleSelect<ScreenModel> featureDialog;
    /**
     * The line-type dialog is the one that starts with its first option pre-selected and that
     * reports true from isAllowEmpty.
     */
    private DialogMultipleSelect<TypeStringValueModel> lineTypeDialog;

    /**
     * Created in initViews with a null initial list; ListHelper fills it page by page, and the
     * major click listener redraws it after each selection change.
     */
    private AiRecommendCollegeAdapter collegeAdapter;

    /**
     * 重置分页并触发重新加载
     */
    private void resetPageAndLoad() {
        // Going back to page 1 makes the majors observer rewrite the total-count header on the
        // next result, so new filters start from the first page instead of the page the list had
        // reached.
        viewModel.pageIndex = 1;
        viewModel.loadMajors();
    }

    /**
     * 根据当前选中志愿数量更新按钮文案
     */
    private void updateTargetCollegeText() {
        // Shows the plain label when nothing is selected, otherwise the formatted label with the
        // count as its argument, e.g. three selected colleges produce the numbered label with 3.
        // The count is read from a static field on RecommendSelectionManager, not from an
        // instance.
        binding.sbTarget.setText(RecommendSelectionManager.selectedColleges.size() == 0 ? getResources().getString(R.string.ai_target_text) : getResources().getString(R.string.ai_target_text_number, RecommendSelectionManager.selectedColleges.size()));
    }

    @Override
    protected void initData() {
        super.initData();
        // Parses the JSON string extra into the group output that supplies the filter options and
        // the initial level; the extra key is a decoded constant. The filter click handlers check
        // this value for null before using it.
        viewModel.groupOutput = JsonUtils.fromJson2(getIntent().getStringExtra(StringDecoder.decode("")), DoRecommendCollegeGroupOutput.class);
    }

    /**
     * 初始化所有响应的异步请求
     */
    @Override
    protected void initListeners() {
        super.initListeners();
        // 院校信息
        viewModel.getMajors().observe(this, new Observer<List<DoRecommendCollegeMajorOutput>>() {
            @Override
            public void onChanged(List<DoRecommendCollegeMajorOutput> listResult) {

                // Only a first-page result rewrites the header, so the count shown is the
                // totalCount held when page 1 arrives; later pages leave the label untouched. The
                // number is placed between two decoded constants.
                if (viewModel.pageIndex == 1) {
                    binding.tvCollegeNum.setText(StringDecoder.decode("") + viewModel.totalCount + StringDecoder.decode(""));
                }

                // ListHelper merges listResult into collegeAdapter according to pageIndex and
                // updates the refresh and progress views; the callback writes back the page number
                // ListHelper computes, which is how pageIndex moves on for the next load.
                ListHelper.updateData(binding.springView, binding.processView, collegeAdapter, viewModel.pageIndex, listResult, viewModel, new CountCallback() {
                    @Override
                    public void onCount(int pageCount) {
                        viewModel.pageIndex = pageCount;

                    }
                });
            }
        });

        // Maps progress messages to view states by comparing against a separate decoded constant
        // per branch; a message that matches none of them changes nothing on screen.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                String message = errorInfo.message;
                if (StringDecoder.decode("").equals(message)) {
                    binding.processView.showLoading();
                } else if (StringDecoder.decode("").equals(message)) {
                    binding.processView.showContent();
                } else if (StringDecoder.decode("").equals(message)) {
                    // The empty state uses the shared empty icon together with two decoded texts.
                    binding.processView.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty), StringDecoder.decode(""), StringDecoder.decode(""));
                } else if (StringDecoder.decode("").equals(message)) {
                    // A failed load shows the throwable with a retry action; onConfirm reloads
                    // with pageIndex left as it is, so the same page is requested again.
                    binding.processView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode mode) {

                        }

                        @Override
                        public void onConfirm() {
                            viewModel.loadMajors();
                        }
                    });
                } else if (StringDecoder.decode("").equals(message)) {
                    // This branch marks only the adapter's load-more footer as failed, so rows
                    // already on screen stay visible, unlike the full-screen error branch above.
                    AdapterHelper.getInstance().applyLoadMoreStatusDefault(collegeAdapter, Constant.AdapterStatus.fail);
                }
            }
        });
    }

    @Override
    protected void onLoadData() {
        // Wires every click and callback handler; it calls collegeAdapter.setListener, so it
        // relies on initViews having created the adapter before this runs.
        super.onLoadData();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.sbTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops rapid repeat taps so the target screen is not opened twice.
                if (ClickGuard.isDoubleClick(view)) {
                    return;
                }
                // With no colleges selected the target screen is not opened; a short toast with a
                // decoded text is shown instead.
                if (RecommendSelectionManager.selectedColleges.size() == 0) {
                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                    return;
                }
                Router.forClass(AiTargetCollegeActivity.class).navigate();
            }
        });
        binding.clMajorLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.forClass(UpdateMajorActivity.class).navigate();
            }
        });

        binding.searchBox.setOnSearchBoxViewCallBack(new SearchBoxView.OnSearchClickListener() {
            @Override
            public void onSearchClick() {
                // The search screen is opened with one decoded key and value as its extra; a
                // keyword is applied to this list only when a tag -60 event reaches
                // onMessageEvent.
                Router.forClass(SearchPublicRefactorActivity.class).withExtra(StringDecoder.decode(""), StringDecoder.decode("")).navigate();
            }
        });
        binding.searchBox.setOnSearchBoxViewDeleteCallBack(new SearchBoxView.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                // Clearing the search empties the box, hides its delete button, blanks the keyword
                // in the query input and reloads from page 1; setDismissOnError(true) is set
                // before the load.
                binding.searchBox.setText(StringDecoder.decode(""));
                binding.searchBox.setDeleteStatus(false);
                viewModel.pageIndex = 1;
                viewModel.setDismissOnError(true);
                viewModel.input.setCollegeKeywords("");
                viewModel.loadMajors();
            }
        });

        binding.aiLevelView.setOnAiLevelViewCallBack(new AiLevelView.LevelCallback() {
            @Override
            public void onLevelChanged(String level) {
                // Maps the level string to crossLevel 0, 1 or 2 through three decoded constants; a
                // string matching none of them keeps the previous crossLevel but still reloads
                // from page 1.
                if (StringDecoder.decode("").equals(level)) {
                    viewModel.input.setCrossLevel(0);
                } else if (StringDecoder.decode("").equals(level)) {
                    viewModel.input.setCrossLevel(1);
                } else if (StringDecoder.decode("").equals(level)) {
                    viewModel.input.setCrossLevel(2);
                }
                // 重置判断
                viewModel.pageIndex = 1;
                viewModel.setDismissOnError(true);
                viewModel.loadMajors();
            }
        });
        binding.clProvinces.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when the group output or its province list is null or empty, so
                // the dialog is never built without options.
                if (viewModel.groupOutput == null || viewModel.groupOutput.getProvince() == null || viewModel.groupOutput.getProvince().size() == 0) {
                    return;
                }
                if (provinceDialog == null) {
                    // Builds the option list once, every item unselected; the list lives in the
                    // view model and the dialog reads that same list through getItems each time it
                    // asks.
                    for (int i = 0; i < viewModel.groupOutput.getProvince().size(); i++) {
                        viewModel.screenItems.add(new SimpleSelectRecyclerViewBean<>(false, viewModel.groupOutput.getProvince().get(i)));
                    }
                    provinceDialog = new DialogMultipleSelect<>();
                    provinceDialog.setCallback(new DialogMultipleSelect.SelectCallback<ScreenModel>() {
                        @Override
                        public OptionDetail getDetail() {
                            return new OptionDetail(StringDecoder.decode(""), StringDecoder.decode(""), true, 4);
                        }

                        @Override
                        public String getItemText(ScreenModel screenModel) {
                            return screenModel.getName();
                        }

                        @Override
                        public List<SimpleSelectRecyclerViewBean<ScreenModel>> getItems() {
                            return viewModel.screenItems;
                        }

                        @Override
                        public void onConfirm(List<ScreenModel> items) {
                            // The marker view beside the filter is visible only while at least one
                            // province is confirmed.
                            binding.viewProvinces.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
                            // Provinces are sent as the string form of each item's value,
                            // replacing the previous selection; e.g. confirming items with values
                            // 5 and 7 leaves provinceCodes as "5" and "7".
                            viewModel.provinceCodes.clear();
                            for (int i = 0; i < items.size(); i++) {
                                viewModel.provinceCodes.add(String.valueOf(items.get(i).getValue()));
                            }
                            resetPageAndLoad();
                        }

                        @Override
                        public void onDismiss() {
                            // Restores the down arrow when the dialog closes, pairing with the up
                            // arrow set just before it is shown.
                            ImageLoader.loadResource(binding.ivProvinces, R.mipmap.icon_down_333);
                        }

                        @Override
                        public boolean isSearchEnabled() {
                            return true;
                        }

                        @Override
                        public View getHeaderView() {
                            return null;
                        }

                        @Override
                        public boolean isAllowEmpty() {
                            // Reports false here, unlike the line-type dialog, which reports true.
                            return false;
                        }

                        @Override
                        public String getConfirmText() {
                            return null;
                        }
                    });
                }
                ImageLoader.loadResource(binding.ivProvinces, R.mipmap.icon_up_333);
                provinceDialog.showFragment(getSupportFragmentManager(), getClass());
            }
        });
        binding.clCollegeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.groupOutput == null || viewModel.groupOutput.getCategories() == null || viewModel.groupOutput.getCategories().size() == 0) {
                    return;
                }
                if (categoryDialog == null) {
                    for (int i = 0; i < viewModel.groupOutput.getCategories().size(); i++) {
                        viewModel.categoryScreenItems.add(new SimpleSelectRecyclerViewBean<>(false, viewModel.groupOutput.getCategories().get(i)));
                    }
                    categoryDialog = new DialogMultipleSelect<>();
                    categoryDialog.setCallback(new DialogMultipleSelect.SelectCallback<ScreenModel>() {
                        @Override
                        public OptionDetail getDetail() {
                            return new OptionDetail(StringDecoder.decode(""), StringDecoder.decode(""), true, 4);
                        }

                        @Override
                        public String getItemText(ScreenModel screenModel) {
                            return screenModel.getName();
                        }

                        @Override
                        public List<SimpleSelectRecyclerViewBean<ScreenModel>> getItems() {
                            return viewModel.categoryScreenItems;
                        }

                        @Override
                        public void onConfirm(List<ScreenModel> items) {
                            binding.viewCollegeType.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
                            viewModel.categories.clear();
                            for (int i = 0; i < items.size(); i++) {
                                // Categories are filtered by each item's display name, not by its
                                // value as provinces are.
                                viewModel.categories.add(items.get(i).getName());
                            }
                            resetPageAndLoad();
                        }

                        @Override
                        public void onDismiss() {
                            ImageLoader.loadResource(binding.ivCollegeType, R.mipmap.icon_down_333);
                        }

                        @Override
                        public boolean isSearchEnabled() {
                            return true;
                        }

                        @Override
                        public View getHeaderView() {
                            return null;
                        }

                        @Override
                        public boolean isAllowEmpty() {
                            return false;
                        }

                        @Override
                        public String getConfirmText() {
                            return null;
                        }
                    });
                }
                ImageLoader.loadResource(binding.ivCollegeType, R.mipmap.icon_up_333);
                categoryDialog.showFragment(getSupportFragmentManager(), getClass());
            }
        });
        binding.clFeatures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.groupOutput == null || viewModel.groupOutput.getFeatures() == null || viewModel.groupOutput.getFeatures().size() == 0) {
                    return;
                }
                if (featureDialog == null) {
                    for (int i = 0; i < viewModel.groupOutput.getFeatures().size(); i++) {
                        viewModel.featureScreenItems.add(new SimpleSelectRecyclerViewBean<>(false, viewModel.groupOutput.getFeatures().get(i)));
                    }
                    featureDialog = new DialogMultipleSelect<>();
                    featureDialog.setCallback(new DialogMultipleSelect.SelectCallback<ScreenModel>() {
                        @Override
                        public OptionDetail getDetail() {
                            return new OptionDetail(StringDecoder.decode(""), StringDecoder.decode(""), true, 4);
                        }

                        @Override
                        public String getItemText(ScreenModel screenModel) {
                            return screenModel.getName();
                        }

                        @Override
                        public List<SimpleSelectRecyclerViewBean<ScreenModel>> getItems() {
                            return viewModel.featureScreenItems;
                        }

                        @Override
                        public void onConfirm(List<ScreenModel> items) {
                            binding.viewFeatures.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
                            viewModel.features.clear();
                            for (int i = 0; i < items.size(); i++) {
                                // Features, like categories, are sent by display name; the list is
                                // cleared first so deselected features drop out.
                                viewModel.features.add(items.get(i).getName());
                            }
                            resetPageAndLoad();
                        }

                        @Override
                        public void onDismiss() {
                            ImageLoader.loadResource(binding.ivFeatures, R.mipmap.icon_down_333);
                        }

                        @Override
                        public boolean isSearchEnabled() {
                            return true;
                        }

                        @Override
                        public View getHeaderView() {
                            return null;
                        }

                        @Override
                        public boolean isAllowEmpty() {
                            return false;
                        }

                        @Override
                        public String getConfirmText() {
                            return null;
                        }
                    });
                }
                ImageLoader.loadResource(binding.ivFeatures, R.mipmap.icon_up_333);
                featureDialog.showFragment(getSupportFragmentManager(), getClass());
            }
        });
        binding.clLineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewModel.groupOutput == null || viewModel.groupOutput.getLineType() == null || viewModel.groupOutput.getLineType().size() == 0) {
                    return;
                }
                if (lineTypeDialog == null) {
                    for (int i = 0; i < viewModel.groupOutput.getLineType().size(); i++) {
                        // Only the item at index 0 starts selected; all later line types start
                        // unselected.
                        viewModel.typeScreenItems.add(new SimpleSelectRecyclerViewBean<>(i == 0, viewModel.groupOutput.getLineType().get(i)));
                    }
                    lineTypeDialog = new DialogMultipleSelect<>();
                    lineTypeDialog.setCallback(new DialogMultipleSelect.SelectCallback<TypeStringValueModel>() {
                        @Override
                        public OptionDetail getDetail() {
                            return new OptionDetail(StringDecoder.decode(""), StringDecoder.decode(""), true, 4);
                        }

                        @Override
                        public String getItemText(TypeStringValueModel screenModel) {
                            return screenModel.getName();
                        }

                        @Override
                        public List<SimpleSelectRecyclerViewBean<TypeStringValueModel>> getItems() {
                            return viewModel.typeScreenItems;
                        }

                        @Override
                        public void onConfirm(List<TypeStringValueModel> items) {
                            viewModel.lineTypes.clear();
                            for (int i = 0; i < items.size(); i++) {
                                // An item whose name equals a decoded constant is kept out of
                                // lineTypes; the marker visibility below follows the dialog's
                                // selected count, not the size of lineTypes.
                                if (!items.get(i).getName().equals(StringDecoder.decode(""))) {
                                    viewModel.lineTypes.add(items.get(i).getName());
                                }
                            }
                            binding.viewLineType.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
                            // 重置判断
                            resetPageAndLoad();
                        }

                        @Override
                        public void onDismiss() {
                            ImageLoader.loadResource(binding.ivLineType, R.mipmap.icon_down_333);
                        }

                        @Override
                        public boolean isSearchEnabled() {
                            return true;
                        }

                        @Override
                        public View getHeaderView() {
                            return null;
                        }

                        @Override
                        public boolean isAllowEmpty() {
                            // Reports true, so an empty line-type selection can be confirmed; that
                            // clears lineTypes, hides the marker and reloads from page 1.
                            return true;
                        }

                        @Override
                        public String getConfirmText() {
                            return null;
                        }
                    });
                }
                ImageLoader.loadResource(binding.ivLineType, R.mipmap.icon_up_333);
                lineTypeDialog.showFragment(getSupportFragmentManager(), getClass());
            }
        });
        collegeAdapter.setListener(new AiRecommendCollegeAdapter.OnMajorClickListener() {
            @Override
            public void onMajorClick(int groupIndex, RecommendDataCollegeWithIdDto dto, RecommendDataDepartmentMajorWithIdDto recommendDataDepartmentMajorWithIdDto) {
                // If the college is already tracked under its data key, the tapped major is
                // toggled inside it; otherwise the college is added with this major and its group
                // index. notifyDataSetChanged then redraws every row so selection marks follow the
                // manager.
                if (RecommendSelectionManager.getInstance().containsCollege(dto.getDataKey())) {
                    RecommendSelectionManager.getInstance().toggleMajor(dto.getDataKey(), recommendDataDepartmentMajorWithIdDto);
                } else {
                    RecommendSelectionManager.getInstance().addCollege(groupIndex, dto, recommendDataDepartmentMajorWithIdDto);
                }
                collegeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initViews() {
        updateTargetCollegeText();
        // The adapter starts with a null data list; rows appear only after the first result passes
        // through ListHelper.updateData.
        collegeAdapter = new AiRecommendCollegeAdapter(R.layout.item_ai_recommend_college, null);

        // The divider is also drawn after the last item.
        RecyclerViewDecoration decoration = new RecyclerViewDecoration(getContext(), R.drawable.shape_diveder_default_10, 1);
        decoration.setDrawLastItem(true);
        binding.recycler.addItemDecoration(decoration);

        // Hooks the list to the refresh container: onStart loads with the current pageIndex, while
        // onFinish resets pageIndex to 1 before loading.
        ListHelper.setupListWithRefresh(getContext(),
                new LinearLayoutManager(getContext()),
                binding.recycler,
                binding.springView,
                collegeAdapter,
                new ErrorModeCallback() {
                    @Override
                    public void onError(ErrorMode errorMode) {

                    }

                    @Override
                    public void onStart() {
                        viewModel.loadMajors();
                    }

                    @Override
                    public void onFinish() {
                        viewModel.pageIndex = 1;
                        viewModel.loadMajors();
                    }
                });

        // Seeds the level view from the parsed group output; this throws if groupOutput is null
        // because there is no check here.
        binding.aiLevelView.setIntLevel(viewModel.groupOutput.getIntLevel());
        // crossLevel starts at 1 regardless of intLevel; later values come only from the level
        // view callback.
        viewModel.input.setCrossLevel(1);
        // First load, using whatever pageIndex the view model holds at this point.
        viewModel.loadMajors();
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Obtained through ViewModelProvider scoped to this activity, stored in the field the
        // handlers use, and returned so the base class holds the same instance.
        viewModel = new ViewModelProvider(this).get(AiRecommendViewModel.class);
        return viewModel;
    }

    @Override
    public void onMessageEvent(EventBusMessage event) {
        super.onMessageEvent(event);
        // 修改我的志愿
        if (event.getTag() == -28) {
            // Re-reads the static selection count for the button label and redraws rows so their
            // selection marks match the manager.
            updateTargetCollegeText();
            collegeAdapter.notifyDataSetChanged();
        }
        if (event.getTag() == -314) {
            // Reloads from page 1 with the current filters and keyword left unchanged.
            viewModel.pageIndex = 1;
            viewModel.loadMajors();
        }
        // 搜索
        if (event.getTag() == -60) {
            // The event message is cast to String; it fills the box, shows the delete button,
            // becomes the college keyword in the query input and triggers a reload from page 1.
            binding.searchBox.setText((String) event.getMessage());
            binding.searchBox.setDeleteStatus(true);
            viewModel.pageIndex = 1;
            viewModel.input.setCollegeKeywords((String) event.getMessage());
            viewModel.loadMajors();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_recommend;
    }
}
