/*
 * Displays the details of one enrollment plan entry that arrives as a JSON string in the launching
 * Intent. initData reads that string, initViews parses it into a CollegePlan and fills the layout
 * through bindPlan, and onLoadData wires the back button, the score line button and the quota
 * panel. bindPlan also stores the college and major codes, which showScoreLineDialog later passes
 * to the score line dialog. A year picker can open on top of that dialog, and picking a year is
 * sent back into it.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.recruitdata;

import android.view.View;
import android.widget.TextView;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.college.CollegePlan;
import com.talsavel.aky.databinding.ActivityCollegeRecruitDataDetailBinding;
import com.talsavel.aky.dialog.college.DialogPushFreeNoTip;
import com.talsavel.aky.dialog.college.DialogScoreLineAndEnroll;
import com.talsavel.aky.dialog.multiple.DialogSingleSelect;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.widget.tag.TagFlowCloudView;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.NumberUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 招生专业目录详情页
 */
public class RecruitEnrollCatalogDetailActivity extends BaseActivity<ActivityCollegeRecruitDataDetailBinding> {
    /**
     * Raw JSON from the Intent; it stays null when there is no Intent, so initViews skips binding.
     */
    private String planJson;
    /**
     * Parsed plan, set only in initViews; the quota click handler checks it for null before use.
     */
    private CollegePlan plan;
    private DialogScoreLineAndEnroll scoreLineDialog;
    /**
     * Year picker, built lazily the first time the score line dialog asks for a year and reused
     * afterwards.
     */
    private DialogSingleSelect<Integer> singleSelectDialog;
    private DialogPushFreeNoTip pushFreeNoTip;
    /**
     * Both default to empty strings so the score line dialog still gets non-null codes when no
     * plan was bound.
     */
    private String collegeCode = "", majorCode = "";

    @Override
    protected void initData() {
        // The extra is read here, so it must run before initViews for any plan to be shown.
        super.initData();
        if (getIntent() != null) {
            planJson = getIntent().getStringExtra(StringDecoder.decode(""));
        }
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.btnLookScoreLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScoreLineDialog();
            }
        });

        binding.clPushFreeNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quota dialog opens only when a plan is loaded and the minority quota differs
                // from the decoded marker value.
                if (plan != null && (!NumberUtils.valueOrEmpty(plan.getPlanNumMinority()).equals(StringDecoder.decode("")) ||
                        !NumberUtils.valueOrEmpty(plan.getPlanNumMinority()).equals(StringDecoder.decode("")))) {
                    // Created once and reused on later clicks rather than rebuilt each time.
                    if (pushFreeNoTip == null) {
                        pushFreeNoTip = new DialogPushFreeNoTip();
                    }

                    // Passes the exam count, minority quota and retired-soldier quota, each
                    // normalised by valueOrEmpty.
                    pushFreeNoTip.showWithNotice(getSupportFragmentManager(),
                            NumberUtils.valueOrEmpty(plan.getExamNum()),
                            NumberUtils.valueOrEmpty(plan.getPlanNumMinority()),
                            NumberUtils.valueOrEmpty(plan.getPlanNumRetire()));
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // An empty or missing JSON string leaves every view at its layout default.
        if (!StringUtils.isEmpty(planJson)) {
            plan = JsonUtils.fromJson2(planJson, CollegePlan.class);
            bindPlan(plan);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college_recruit_data_detail;
    }

    /**
     * 绑定招生计划项
     *
     * @param plan 招生计划项
     */
    private void bindPlan(CollegePlan plan) {
        // Guards against a null result from the JSON parse as well as a null argument.
        if (plan != null) {
            binding.tvCollegeName.setText((plan.getCollegeName()));
            binding.tvMajorName.setText(plan.getMajorName());

            // Kept in fields because the score line dialog is built later, on a button click, and
            // needs them.
            collegeCode = plan.getCollegeCode();
            majorCode = plan.getMajorCode();

            // Only non-empty fields become tags, in this fixed order; the subject level tag gets a
            // decoded prefix before its value.
            List<String> tagList = new ArrayList<>();
            if (!StringUtils.isEmpty(plan.getMajorCodeView()))
                tagList.add(plan.getMajorCodeView());
            if (!StringUtils.isEmpty(plan.getLearnMode()))
                tagList.add(plan.getLearnMode());
            if (!StringUtils.isEmpty(plan.getDegree()))
                tagList.add(plan.getDegree());
            if (!StringUtils.isEmpty(plan.getExamMode()))
                tagList.add(plan.getExamMode());
            if (!StringUtils.isEmpty(plan.getSubjectLevel()))
                tagList.add(StringDecoder.decode("") + plan.getSubjectLevel());
            // The items are already display strings, so getText returns each one unchanged.
            binding.tagView.setData(tagList, new TagFlowCloudView.TagItemAdapter<String>() {
                @Override
                public String getText(String item) {
                    return item;
                }

                @Override
                public void onItemClick(int position, String item, TextView view) {

                }
            });

            //学科门类
            binding.tvCategoryName.setText(NumberUtils.valueOrEmpty(plan.getLargeMajorName()));

            //专业类
            binding.tvClassName.setText(NumberUtils.valueOrEmpty(plan.getMiddleMajorName()));

            //招生部(院)系名称
            binding.tvDepartmentName.setText(NumberUtils.valueOrEmpty(plan.getDepartmentName()));


            //研究方向
            binding.tvResearchDirectionName.setText(NumberUtils.valueOrEmpty(plan.getResearchDirection()));

            // Empty or marker-valued counts fall back to 0, so a missing field does not stop the
            // calculation.
            int planNum = 0;
            if (!StringUtils.isEmpty(plan.getPlanNum()) && !plan.getPlanNum().equals(StringDecoder.decode("")))
                planNum = Integer.parseInt(plan.getPlanNum());

            int exemptNum = 0;
            if (!StringUtils.isEmpty(plan.getExemptNum()) && !plan.getExemptNum().equals(StringDecoder.decode("")))
                exemptNum = Integer.parseInt(plan.getExemptNum());

            // Places left after exemptions, for example a plan of 10 with 3 exempt shows 7.
            int planNo = planNum - exemptNum;
            binding.tvPushFreeNoNum.setText(NumberUtils.toCountString(planNo));

            //免试研究生名额
            binding.tvPushFreeNum.setText(NumberUtils.valueOrEmpty(plan.getExemptNum()));

            //学习年限
            binding.tvEduTimeNum.setText(NumberUtils.valueOrEmpty(plan.getLearnYear()));

            //学费（元）
            binding.tvEduCostNum.setText(NumberUtils.valueOrEmpty(plan.getCost().replace(StringDecoder.decode(""), "")));

            //(1)政治
            binding.tvSubjectPolitic.setText(NumberUtils.valueOrEmpty(plan.getPolitics()));

            //(2)外语
            binding.tvSubjectLanguage.setText(NumberUtils.valueOrEmpty(plan.getForeignLanguage()));

            //(3)首选业务课
            binding.tvSubjectMajorOne.setText(NumberUtils.valueOrEmpty(plan.getMajor1()));

            //(4)再选业务课一
            binding.tvSubjectMajorTwo.setText(NumberUtils.valueOrEmpty(plan.getMajor2()));

            //复试科目
            binding.tvRetestSubject.setText(NumberUtils.valueOrEmpty(plan.getSecondarySubjects()));

            //备注
            binding.tvRemarkContent.setText(NumberUtils.valueOrEmpty(plan.getRemarks()));

            //导师姓名
            binding.tvTeacherName.setText(NumberUtils.valueOrEmpty(plan.getInstructor()));
        }
    }

    /**
     * 显示查看分数线弹窗
     */
    private void showScoreLineDialog() {
        // Closes any earlier instance first so only one score line dialog is on screen; the
        // state-loss variant also works after the activity state has been saved.
        if (scoreLineDialog != null) {
            scoreLineDialog.dismissAllowingStateLoss();
        }
        // Built fresh on every click with the codes bound from the current plan.
        scoreLineDialog = new DialogScoreLineAndEnroll(collegeCode, majorCode);
        scoreLineDialog.setYearSelectListener(new DialogScoreLineAndEnroll.YearSelectListener() {
            @Override
            public void onYearSelected(final List<SimpleSelectRecyclerViewBean<Integer>> years) {
                // The picker is created only on the first year request, so getItems keeps
                // returning the year list from that first call.
                if (singleSelectDialog == null) {
                    singleSelectDialog = new DialogSingleSelect<>(new DialogSingleSelect.SelectCallback<Integer>() {
                        @Override
                        public List<SimpleSelectRecyclerViewBean<Integer>> getItems() {
                            return years;
                        }

                        @Override
                        public void onDismiss() {
                            // Closing the picker collapses the arrow in whichever score line
                            // dialog the field holds at that moment.
                            scoreLineDialog.setArrowExpanded(false);
                        }

                        @Override
                        public String getItemText(Integer integer) {
                            return String.valueOf(integer);
                        }

                        @Override
                        public OptionDetail getDetail() {
                            return new OptionDetail(StringDecoder.decode(""), true);
                        }

                        @Override
                        public View getHeaderView() {
                            return null;
                        }

                        @Override
                        public void onItemSelected(Integer integer) {
                            // The chosen year goes back to the current score line dialog through
                            // the field, not through a captured reference.
                            scoreLineDialog.setYear(integer);
                        }
                    });
                }
                // Expands the arrow before the picker appears; onDismiss above collapses it again.
                scoreLineDialog.setArrowExpanded(true);
                singleSelectDialog.showFragment(getSupportFragmentManager(), getClass());
            }
        });
        scoreLineDialog.showFragment(getSupportFragmentManager(), RecruitEnrollCatalogDetailActivity.class);
    }

}
