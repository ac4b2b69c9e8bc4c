/*
 * Shows a scrollable table for the major passed in the launching Intent, either score-line rows or
 * admission-plan rows, chosen by a history key read from the same Intent. The view model holds the
 * key, the major, the search keywords and the page index, and it exposes LiveData for each row
 * list and for a progress state. The observers here turn each list into table data and each
 * progress message into a loading, content, empty or error view. initData fills the view model,
 * and initViews sets the header texts and starts the first load through refreshState. onLoadData
 * wires the clicks, the search box and the collapsing toolbar, and registers the row-to-cells
 * mapper that matches the key; search and the error retry both reload through refreshState.
 */
package com.talsavel.aky.mvvm.ui.scoreline;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.college.CollegeFSLine;
import com.talsavel.aky.bean.entity.college.CollegePlan;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.objectbox.model.MajorFocusModel;
import com.talsavel.aky.databinding.ActivityScoreLineDetailsBinding;
import com.talsavel.aky.dialog.DialogShareAndForward;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.scrollparallax.ParallaxUtils;
import com.talsavel.aky.widget.table.SimpleScrollTableView;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分数线详情
 */
@Route(
        path = "score/line/details"
)
public class ScoreLineDetailsActivity extends BaseActivity<ActivityScoreLineDetailsBinding> {
    /**
     * Created in createViewModel and shared by every callback here; historyKey, majorFocus,
     * keywords and pageIndex are written straight onto it and read back when loading.
     */
    private ScoreLineDetailsViewModel viewModel;
    /**
     * Created lazily on the first share tap and reused after that, so the listener and items are
     * set again on the same instance on each later show.
     */
    private DialogShareAndForward shareDialog;

    /**
     * Sends a load to the view model according to historyKey: one key loads score lines, one loads
     * plans, and one pushes a progress message instead of loading. A key matching none of them
     * does nothing, so the progress view keeps whatever state it had.
     */
    private void refreshState(){
        if (StringDecoder.decode("").equals(viewModel.historyKey)){
            viewModel.loadFsLines();
        }else if (StringDecoder.decode("").equals(viewModel.historyKey)){
            viewModel.loadPlans();
        }else if (StringDecoder.decode("").equals(viewModel.historyKey)){
            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
        }
    }

    private void showShareDialog(){
        if (shareDialog == null){
            shareDialog = new DialogShareAndForward();
        }

        // Only item type 10 is offered, and the click handler below reacts only to that type.
        shareDialog.setShareEnabled(false)
                .setShareItems(10);
        shareDialog.setItemClickListener(new DialogShareAndForward.OnItemClickListener() {
            @Override
            public void onItemClick(int type) {
                if (type == 10){
                    // Looks up the clipboard service by its decoded name; the cast assumes the
                    // service returned is a ClipboardManager.
                    ClipboardManager clipboardManager = (ClipboardManager) getContext()
                            .getSystemService(StringDecoder.decode(""));
                    // The clip has a null label, and its text is a fixed decoded string rather
                    // than anything taken from the table.
                    ClipData clipData = ClipData.newPlainText(null, StringDecoder.decode(""));

                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                }
            }
        });
        // Shown with the activity's own fragment manager, so the dialog is tied to this screen's
        // lifecycle.
        shareDialog.show3(getSupportFragmentManager());
    }

    @Override
    protected void initData() {
        super.initData();

        // Both extras are read here and stored on the view model; initViews and onLoadData read
        // historyKey and majorFocus later, so they need this method to have run first.
        viewModel.historyKey = getIntent().getStringExtra(StringDecoder.decode(""));
        // majorFocus arrives as JSON in an extra and is parsed into MajorFocusModel; initViews
        // calls methods on it without a null check, so a missing or unparseable extra would fail
        // there.
        viewModel.majorFocus = JsonUtils.fromJson2(
                getIntent().getStringExtra(StringDecoder.decode("")),
                MajorFocusModel.class
        );
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Fires whenever the view model publishes a new score-line list; the table is fed only
        // from here for this key.
        viewModel.getFsLines().observe(this, new Observer<List<CollegeFSLine>>() {
            @Override
            public void onChanged(List<CollegeFSLine> collegeFSLines) {
                // Both null and an empty list count as "no data" and go to the else branch instead
                // of building a table.
                if (collegeFSLines != null && collegeFSLines.size() != 0){
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

                    // The first tip is a header cell and then one college name is added per data
                    // row, so tips has one more entry than the data; this lines up with the title
                    // row inserted at index 0 below.
                    List<String> tips = new ArrayList<>();
                    tips.add(StringDecoder.decode(""));
                    for (int i = 0; i < collegeFSLines.size(); i++){
                        tips.add(collegeFSLines.get(i).getCollegeName());
                    }

                    // 增加标题行
                    CollegeFSLine text = new CollegeFSLine();

                    text.setDepartmentName(StringDecoder.decode(""));
                    text.setMajorName(StringDecoder.decode(""));
                    text.setMajorCode(StringDecoder.decode(""));
                    text.setResearchDirection(StringDecoder.decode(""));
                    text.setDegree(StringDecoder.decode(""));
                    text.setExamMode(StringDecoder.decode(""));
                    text.setLearnMode(StringDecoder.decode(""));
                    text.setPoliticsScore(StringDecoder.decode(""));
                    text.setForeignLanguageScore(StringDecoder.decode(""));
                    text.setMajor1Score(StringDecoder.decode(""));
                    text.setMajor2Score(StringDecoder.decode(""));
                    text.setIntegratedScore(StringDecoder.decode(""));
                    text.setTotalScore(StringDecoder.decode(""));
                    text.setLineType(StringDecoder.decode(""));
                    text.setRemarks(StringDecoder.decode(""));

                    // The title row is inserted into the same list the LiveData delivered, at
                    // position 0, so the table draws it as the first row through the same
                    // getRowTexts mapper as the data rows.
                    collegeFSLines.add(0, text);

                    binding.scoreTable.setTableData(tips, collegeFSLines);
                }else{
                    // The null or empty case publishes a separate progress message, which the
                    // progress observer maps to one of its views.
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                }
            }
        });

        // Mirrors the score-line observer for plan rows, with the extra step of deriving the
        // non-exempt count before the title row is added.
        viewModel.getPlans().observe(this, new Observer<List<CollegePlan>>() {
            @Override
            public void onChanged(List<CollegePlan> collegePlans) {
                if (collegePlans != null && collegePlans.size() != 0){
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

                    List<String> tips = new ArrayList<>();
                    tips.add(StringDecoder.decode(""));
                    for (int i = 0; i < collegePlans.size(); i++){
                        tips.add(collegePlans.get(i).getCollegeName());
                    }

                    // 计算非免试数
                    try {
                        // For each plan row the non-exempt count is planNum minus examNum; for
                        // example planNum "30" and examNum "12" give "18". If either value is
                        // empty, the count is set to an empty string.
                        for (int i = 0; i < collegePlans.size(); i++){
                            if (StringUtils.isEmpty(collegePlans.get(i).getPlanNum()) ||
                                    StringUtils.isEmpty(collegePlans.get(i).getExamNum())){
                                collegePlans.get(i).setNoExemptNum("");
                            }else{
                                // Integer.parseInt throws on text that is not a whole number, and
                                // the catch sits outside the loop. The row that fails and every
                                // row after it then keep whatever noExemptNum they already had,
                                // while the table is still built.
                                collegePlans.get(i).setNoExemptNum(
                                        "" + (Integer.parseInt(collegePlans.get(i).getPlanNum()) - Integer.parseInt(collegePlans.get(i).getExamNum()))
                                );
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // 增加标题行
                    CollegePlan text = new CollegePlan();

                    text.setDepartmentName(StringDecoder.decode(""));
                    text.setMajorName(StringDecoder.decode(""));
                    text.setMajorCode(StringDecoder.decode(""));
                    text.setResearchDirection(StringDecoder.decode(""));
                    text.setDegree(StringDecoder.decode(""));
                    text.setExamMode(StringDecoder.decode(""));
                    text.setLearnMode(StringDecoder.decode(""));
                    text.setExemptNum(StringDecoder.decode(""));
                    text.setNoExemptNum(StringDecoder.decode(""));
                    text.setExamNum(StringDecoder.decode(""));
                    text.setPlanNumMinority(StringDecoder.decode(""));
                    text.setPlanNumRetire(StringDecoder.decode(""));
                    text.setLearnYear(StringDecoder.decode(""));
                    text.setCost(StringDecoder.decode(""));
                    text.setInstructor(StringDecoder.decode(""));
                    text.setPolitics(StringDecoder.decode(""));
                    text.setForeignLanguage(StringDecoder.decode(""));
                    text.setMajor1(StringDecoder.decode(""));
                    text.setMajor2(StringDecoder.decode(""));
                    text.setIntegrated(StringDecoder.decode(""));
                    text.setSecondarySubjects(StringDecoder.decode(""));
                    text.setRemarks(StringDecoder.decode(""));

                    // Added only after the computation loop so the title row is never parsed as
                    // numbers.
                    collegePlans.add(0, text);

                    binding.scoreTable.setTableData(tips, collegePlans);
                }else{
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                }
            }
        });

        // Maps each progress message to a view state by comparing its message text. Two messages
        // share the error branch, and a message that matches none of the branches leaves the view
        // unchanged.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                // errorInfo is dereferenced directly, so a null value posted to this LiveData
                // would throw here.
                if (StringDecoder.decode("").equals(errorInfo.message)){
                    binding.progressView.showLoading();
                }else if (StringDecoder.decode("").equals(errorInfo.message)){
                    binding.progressView.showContent();
                }else if (StringDecoder.decode("").equals(errorInfo.message)){
                    binding.progressView.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),
                            StringDecoder.decode(""), StringDecoder.decode(""));
                }else if (StringDecoder.decode("").equals(errorInfo.message)
                        || StringDecoder.decode("").equals(errorInfo.message)){
                    // The error view gets the cause from the ErrorInfo; onHandle is left empty, so
                    // only the confirm action does anything.
                    binding.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode errorMode) {

                        }

                        @Override
                        public void onConfirm() {
                            // Retrying reruns the same key-based load with the current keywords
                            // and pageIndex.
                            refreshState();
                        }
                    });
                }

            }
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });

        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });

        // Each text change stores the keywords and resets pageIndex to 1 before reloading, so a
        // new search always starts from the first page.
        binding.inputView.setOnTextChangedCallBack(new SearchDynamicView.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence text) {
                viewModel.keywords = text.toString();
                viewModel.pageIndex = 1;
                refreshState();
            }
        });

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully open and grows more negative as it
                // collapses. With topLayout 300 px tall and the toolbar 100 px, any offset of -200
                // or lower means the toolbar is pinned, and it becomes solid white.
                if (verticalOffset <= -(binding.topLayout.getHeight() - binding.toolbar.getHeight())){
                    binding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    // Above that point the blend fraction is -offset / topLayout height, capped at
                    // 1. For example, an offset of -150 with a 300 px layout gives 0.5, so the
                    // toolbar fades toward white as the bar collapses.
                    binding.toolbar.setBackgroundColor(
                            ParallaxUtils.blendColor(
                                    Math.min(1.0F,
                                            -((float) verticalOffset / binding.topLayout.getHeight())
                                    ),
                                    getResources().getColor(R.color.white)
                            )
                    );
                }
            }
        });

        if (StringDecoder.decode("").equals(viewModel.historyKey)){
            // 15 matches the number of cells returned by the score-line mapper below; the two must
            // change together.
            binding.scoreTable.setTabScrollColumn(15);

            // 分数线表格处理
            binding.scoreTable.setOnSimpleScrollTableViewCallBack(new SimpleScrollTableView.TableRowDataProvider<CollegeFSLine>(){

                // Builds one row's cells in a fixed column order; the title row set up in the list
                // observer fills the same fields, so headers and data share this order.
                @Override
                public List<String> getRowTexts(CollegeFSLine collegeFSLine) {
                    List<String> texts = new ArrayList<>();

                    texts.add(collegeFSLine.getDepartmentName());
                    texts.add(collegeFSLine.getMajorName());
                    texts.add(collegeFSLine.getMajorCode());
                    texts.add(collegeFSLine.getResearchDirection());
                    texts.add(collegeFSLine.getDegree());
                    texts.add(collegeFSLine.getExamMode());
                    texts.add(collegeFSLine.getLearnMode());
                    texts.add(collegeFSLine.getPoliticsScore());
                    texts.add(collegeFSLine.getForeignLanguageScore());
                    texts.add(collegeFSLine.getMajor1Score());
                    texts.add(collegeFSLine.getMajor2Score());
                    texts.add(collegeFSLine.getIntegratedScore());
                    texts.add(collegeFSLine.getTotalScore());
                    texts.add(collegeFSLine.getLineType());
                    texts.add(collegeFSLine.getRemarks());

                    return texts;
                }
            });
        }else if (StringDecoder.decode("").equals(viewModel.historyKey)){
            // 22 matches the number of cells the plan mapper below returns; keep the two in step
            // when adding or removing a column.
            binding.scoreTable.setTabScrollColumn(22);

            // 招生计划表格处理
            binding.scoreTable.setOnSimpleScrollTableViewCallBack(new SimpleScrollTableView.TableRowDataProvider<CollegePlan>(){

                // The column order here must match the setters used for the plan title row, since
                // that row passes through this same mapper.
                @Override
                public List<String> getRowTexts(CollegePlan collegePlan) {
                    List<String> texts = new ArrayList<>();

                    texts.add(collegePlan.getDepartmentName());
                    texts.add(collegePlan.getMajorName());
                    texts.add(collegePlan.getMajorCode());
                    texts.add(collegePlan.getResearchDirection());
                    texts.add(collegePlan.getDegree());
                    texts.add(collegePlan.getExamMode());
                    texts.add(collegePlan.getLearnMode());
                    texts.add(collegePlan.getExemptNum());
                    texts.add(collegePlan.getNoExemptNum());
                    texts.add(collegePlan.getExamNum());
                    texts.add(collegePlan.getPlanNumMinority());
                    texts.add(collegePlan.getPlanNumRetire());
                    texts.add(collegePlan.getLearnYear());
                    texts.add(collegePlan.getCost());
                    texts.add(collegePlan.getInstructor());
                    texts.add(collegePlan.getPolitics());
                    texts.add(collegePlan.getForeignLanguage());
                    texts.add(collegePlan.getMajor1());
                    texts.add(collegePlan.getMajor2());
                    texts.add(collegePlan.getIntegrated());
                    texts.add(collegePlan.getSecondarySubjects());
                    texts.add(collegePlan.getRemarks());

                    return texts;
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_line_details;
    }

    @Override
    protected void initViews() {
        // Sets the type label from historyKey; a key matching no branch leaves the label as the
        // layout defines it.
        if (StringDecoder.decode("").equals(viewModel.historyKey)){
            binding.typeText.setText(StringDecoder.decode(""));
        }else if (StringDecoder.decode("").equals(viewModel.historyKey)){
            binding.typeText.setText(StringDecoder.decode(""));
        }else if (StringDecoder.decode("").equals(viewModel.historyKey)){
            binding.typeText.setText(StringDecoder.decode(""));
        }

        // Picks the level label and its round background colour from whether eduLevel contains a
        // decoded marker; getEduLevel must not return null here.
        if (viewModel.majorFocus.getEduLevel().contains(StringDecoder.decode(""))){
            binding.levelText.setText(StringDecoder.decode(""));
            binding.levelText.setBackgroundResource(R.drawable.bg_circle_ff9b52);
        }else{
            binding.levelText.setText(StringDecoder.decode(""));
            binding.levelText.setBackgroundResource(R.drawable.bg_circle_5aa3f7);
        }

        binding.majorNameText.setText(viewModel.majorFocus.getMajorName());

        // The title joins the big and middle category names, with a decoded separator added only
        // when the big name is present. If both names are empty, the title is empty.
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(viewModel.majorFocus.getBigName())){
            builder.append(viewModel.majorFocus.getBigName());
            builder.append(StringDecoder.decode(""));
        }

        if (!StringUtils.isEmpty(viewModel.majorFocus.getMiddleName())){
            builder.append(viewModel.majorFocus.getMiddleName());
        }

        binding.titleText.setText(builder.toString());

        // Runs last, so the first load starts only after the header views have been filled.
        refreshState();
    }

    @Override
    protected BaseViewModel createViewModel() {
        // The ViewModelProvider is scoped to this activity, so the view model and its fields
        // outlive configuration changes. It is also stored in the field before being returned,
        // because the other methods use the field directly.
        viewModel = new ViewModelProvider(this)
                .get(ScoreLineDetailsViewModel.class);

        return viewModel;
    }
}
