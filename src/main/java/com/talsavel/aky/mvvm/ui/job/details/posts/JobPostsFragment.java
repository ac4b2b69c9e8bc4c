/*
 * Shows salary and employment details for the posts of one job: a sideways-only strip of brief
 * post salaries, and below it a stack of section views filled from the selected post's details.
 * initData builds the strip and the section views, then asks the view model for the brief
 * salaries. When they arrive, a post id is chosen and refreshData loads that post's details. The
 * post observer then rebuilds the container and fills each section through loadSection and
 * showSection. Strip taps and selectJob change viewModel.postId and reload the details, while the
 * progress LiveData switches the ProgressView between states.
 */
package com.talsavel.aky.mvvm.ui.job.details.posts;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ListHelper;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentJobPostsBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.job.details.introduce.view.MajorProspectsExplainView;
import com.talsavel.aky.mvvm.ui.job.details.posts.adapter.JobPostsFragmentAdapter;
import com.talsavel.aky.mvvm.ui.job.details.posts.view.JobLibDemandForRecruitmentView;
import com.talsavel.aky.mvvm.ui.job.details.posts.view.JobLibEmploymentSituationView;
import com.talsavel.aky.mvvm.ui.job.details.posts.view.JobLibIncomeSortView;
import com.talsavel.aky.mvvm.ui.job.details.posts.view.JobLibMoneyDetailsView;
import com.talsavel.aky.widget.chart.pie.PieSlice;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.aky.widget.recyclerview.GridItemDecorationV2;
import com.talsavel.youzy.youzy.youlib.utils.NumberUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class JobPostsFragment extends BaseFragment<FragmentJobPostsBinding> {

    /**
     * Created in initData with no items. setNewData fills it later, and each item's getName()
     * serves as the post id.
     */
    private JobPostsFragmentAdapter adapter;
    /**
     * Assigned in getViewModel. It holds the shared state that every method here reads or writes:
     * jobName, jobId, postId, the current post and the chart and sort lists.
     */
    private JobPostsFragmentViewModel viewModel;

    /**
     * These five section views are created once in initData and added back to binding.parent on
     * every post update. Their callbacks from initObserver therefore stay attached across posts,
     * so initObserver must run after initData.
     */
    private JobLibMoneyDetailsView moneyDetailsView;
    private JobLibIncomeSortView incomeSortView;
    private JobLibEmploymentSituationView employmentView;
    private JobLibDemandForRecruitmentView demandView;
    private MajorProspectsExplainView prospectsView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_posts;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // getString is called on arguments directly, so arguments must be non-null and viewModel
        // must already be set. Both values are stored on the view model rather than the fragment.
        viewModel.jobName = arguments.getString(StringDecoder.decode(""));
        viewModel.jobId = arguments.getString(StringDecoder.decode(""));
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initData() {
        // The null list means the strip starts empty until the brief salaries arrive.
        adapter = new JobPostsFragmentAdapter(R.layout.item_fragment_job_lib_job_posts,null);

        moneyDetailsView = new JobLibMoneyDetailsView(getContext());
        incomeSortView = new JobLibIncomeSortView(getContext());
        employmentView = new JobLibEmploymentSituationView(getContext());
        demandView = new JobLibDemandForRecruitmentView(getContext());
        prospectsView = new MajorProspectsExplainView(getContext());

        // canScrollVertically returns false and the orientation is set to HORIZONTAL below, so the
        // strip only ever scrolls sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        ListHelper.initRecycledPool(layoutManager, binding.recyclerView, adapter);

        // Divider sizes are given in dp and converted to px (7 dp high, 9 dp wide). No header is
        // drawn and no divider follows the last item.
        GridItemDecorationV2 decoration = new GridItemDecorationV2.Builder(getContext())
                .setAllColors(R.color.white)
                .setDividerHeight(ScreenUtils2.dp2px(7.0F))
                .setDividerWidth(ScreenUtils2.dp2px(9.0F))
                .setHasHeaderItem(false)
                .setDrawHeader(false)
                .setDrawLastDivider(false)
                .build();

        binding.recyclerView.addItemDecoration(decoration);

        // Starts the load chain: the result comes back through the getBriefPostSalaries observer
        // registered in lazyLoad, which then picks a post and calls refreshData.
        viewModel.loadBriefPostSalaries();
    }

    /**
     * Public entry for switching posts from outside. Nothing happens while viewModel is still
     * null. The strip scrolls only when the found position is inside the data, so a name that is
     * not in the list (a negative result) leaves the strip in place but still loads that post's
     * details.
     */
    public void selectJob(String postId) {
        if (viewModel != null) {
            viewModel.postId = postId;
            if (adapter != null) {
                int selected = adapter.findPositionByName(postId);
                if (selected >= 0 && selected < adapter.getData().size()) {
                    binding.recyclerView.smoothScrollToPosition(selected);
                }
            }
            refreshData();
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // The message of each ErrorInfo is compared against four decoded strings to choose
        // loading, content, empty or error. A message that matches none of them leaves the
        // ProgressView as it is.
        viewModel.getProgressLiveData().observe(this, errorInfo -> {
            if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progressView.showLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progressView.showContent();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                binding.progressView.showEmpty(
                        ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),
                        StringDecoder.decode(""), StringDecoder.decode(""));
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                // The retry action on the error state goes through refreshData, the same path used
                // by selection.
                binding.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                    @Override
                    public void onConfirm() {
                        refreshData();
                    }

                    @Override
                    public void onHandle(ErrorMode mode) {

                    }
                });
            }
        });

        // Each post emission first posts a progress state and then clears the container, so
        // sections never pile up. If getPost() is null the container stays empty. The order of
        // addView calls below fixes the top-to-bottom order: money, income, employment, demand,
        // prospects.
        viewModel.getPostLiveData().observe(this, postDto -> {
            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));

            binding.parent.removeAllViews();

            if (viewModel.getPost() == null) return;

            binding.parent.addView(moneyDetailsView);
            // Two-part section rule: the toggle button shows only when both halves have data;
            // otherwise the half that has data is loaded. For example, an empty experience list
            // and three salary entries give hasLineChart false and hasPieChart true, so the button
            // is hidden and section 2 is loaded. With neither, the view is still added but set to
            // GONE.
            boolean hasLineChart = postDto.getExperience() != null &&
                    postDto.getExperience().size() > 0;
            boolean hasPieChart = postDto.getSalary() != null &&
                    postDto.getSalary() != null && postDto.getSalary().size() > 0;
            moneyDetailsView.setButtonVisible(hasLineChart && hasPieChart);
            if (hasLineChart && hasPieChart) {
                moneyDetailsView.setVisibility(View.VISIBLE);
                loadSection(1);
            } else if (hasLineChart) {
                moneyDetailsView.setVisibility(View.VISIBLE);
                loadSection(1);
            } else if (hasPieChart) {
                moneyDetailsView.setVisibility(View.VISIBLE);
                loadSection(2);
            } else {
                moneyDetailsView.setVisibility(View.GONE);
            }

            // Same rule as the money section: industry data loads section 3 and city data alone
            // loads section 4.
            binding.parent.addView(incomeSortView);
            boolean industriesHasValue = postDto.getIndustrySalary() != null &&
                    postDto.getIndustrySalary().size() > 0;
            boolean cityHasValue = postDto.getCitySalary() != null && postDto.getCitySalary().size() > 0;
            incomeSortView.setButtonVisible(industriesHasValue && cityHasValue);
            if (industriesHasValue && cityHasValue) {
                incomeSortView.setVisibility(View.VISIBLE);
                loadSection(3);
            } else if (industriesHasValue) {
                incomeSortView.setVisibility(View.VISIBLE);
                loadSection(3);
            } else if (cityHasValue) {
                incomeSortView.setVisibility(View.VISIBLE);
                loadSection(4);
            } else {
                incomeSortView.setVisibility(View.GONE);
            }

            binding.parent.addView(employmentView);
            // Same rule again: education data loads section 5 and experience data alone loads
            // section 6.
            boolean eduHasValue = postDto.getEdu() != null &&
                    postDto.getEdu().size() > 0;
            boolean expHasValue = postDto.getExp() != null &&
                    postDto.getExp().size() > 0;
            employmentView.setButtonVisible(eduHasValue && expHasValue);
            if (eduHasValue && expHasValue) {
                employmentView.setVisibility(View.VISIBLE);
                loadSection(5);
            } else if (eduHasValue) {
                employmentView.setVisibility(View.VISIBLE);
                loadSection(5);
            } else if (expHasValue) {
                employmentView.setVisibility(View.VISIBLE);
                loadSection(6);
            } else {
                employmentView.setVisibility(View.GONE);
            }

            // The demand and prospects views are always added. Their sections deal with missing
            // content themselves: an empty demand list, or hiding the prospects view.
            binding.parent.addView(demandView);
            loadSection(7);

            binding.parent.addView(prospectsView);
            loadSection(8);
        });

        // A progress state is set before the check. A null or empty list returns early and no post
        // detail is requested. Otherwise an existing postId (for example one set through
        // selectJob) is kept, and only a null one falls back to the first item's name.
        viewModel.getBriefPostSalaries().observe(this, briefPostSalaryDtos -> {
            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            if (briefPostSalaryDtos == null || briefPostSalaryDtos.size() == 0) {
                return;
            }
            viewModel.postId = viewModel.postId == null ? briefPostSalaryDtos.get(0).getName()
                    : viewModel.postId;
            adapter.setNewData(briefPostSalaryDtos);

            adapter.findPositionByName(viewModel.postId);

            refreshData();
        });
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        // A tap stores the item's name as the post id and reloads, which triggers the post
        // observer again.
        adapter.setItemClickListener(briefPostSalary -> {
            viewModel.postId = briefPostSalary.getName();
            refreshData();
        });

        // The money view's right choice loads section 1 and its left choice loads section 2.
        moneyDetailsView.setOnJobLibMoneyDetailsViewCallBack(new JobLibMoneyDetailsView.MoneyDetailsCallback() {
            @Override
            public void onRightSelected() {
                loadSection(1);
            }

            @Override
            public void onLeftSelected() {
                loadSection(2);
            }
        });
        incomeSortView.setOnJobLibIncomeSortViewCallBack(new JobLibIncomeSortView.IncomeSortCallback() {
            @Override
            public void onSortClick(int type, boolean show) {
                // show is inverted before it becomes showAll, so show true renders the shortened
                // list and false the full one.
                showSection(type, !show);
            }

            @Override
            public void onRightSelected() {
                loadSection(3);
            }

            @Override
            public void onLeftSelected() {
                loadSection(4);
            }
        });
        employmentView.setOnJobLibEmploymentSituationViewCallBack(new JobLibEmploymentSituationView.EmploymentCallback() {
            @Override
            public void onRightSelected() {
                loadSection(5);
            }

            @Override
            public void onLeftSelected() {
                loadSection(6);
            }
        });
        demandView.setOnJobLibDemandForRecruitmentViewCallBack(new JobLibDemandForRecruitmentView.DemandCallback() {
            @Override
            public void onMoreClick(boolean show) {
                // Uses the same inversion as the income view, applied to the demand list of
                // section 7.
                showSection(7, !show);
            }
        });
    }

    /**
     * Always renders the shortened form, which is how the post observer and the toggle callbacks
     * fill a section.
     */
    private void loadSection(int type) {
        showSection(type, false);
    }

    // Fills the section chosen by type (1-8); showAll expands the lists that support it.
    private void showSection(int type, boolean showAll) {
        // Types 1–2 fill the money view, 3–4 the income view, 5–6 the employment view, 7 the
        // demand view and 8 the prospects view. Any other value does nothing. Cases 3, 4, 7 and 8
        // call getPost() without a null check, so they need a loaded post; the post observer only
        // reaches them after its own null check.
        switch (type) {
            case 1:
                // With experience data the view model builds the line chart before its entries are
                // read. Otherwise the view model's current pie entries are shown.
                if (viewModel.getPost() != null && viewModel.getPost().getExperience() != null && viewModel.getPost().getExperience().size() > 0) {
                    viewModel.buildExperienceChart();
                    moneyDetailsView.setLinearData(viewModel.getLinearEntries());
                } else {
                    moneyDetailsView.setPieData(viewModel.getPieEntries());
                }
                break;
            case 2:
                if (viewModel.getPost() != null && viewModel.getPost().getSalary() != null && viewModel.getPost().getSalary().size() > 0) {
                    // Slices are made only for entries with ratio > 0, while the color index is
                    // the entry's original position. For example, ratios [0, 0.3, 0.7] give two
                    // slices colored by indexes 1 and 2. Each title joins formatTenThousand(min)
                    // and formatTenThousand(max) with decoded text. Without salary data the stored
                    // pie entries are shown unchanged.
                    List<PieSlice> pieEntries = new ArrayList<>();
                    for (int i = 0; i < viewModel.getPost().getSalary().size(); i++) {
                        if (viewModel.getPost().getSalary().get(i).getRatio() > 0) {
                            String title = NumberUtils.formatTenThousand(viewModel.getPost().getSalary().get(i).getMin())
                                    + StringDecoder.decode("") + NumberUtils.formatTenThousand(viewModel.getPost().getSalary().get(i).getMax())
                                    + StringDecoder.decode("");
                            float num = (float) viewModel.getPost().getSalary().get(i).getRatio();
                            pieEntries.add(new PieSlice(title, num, getChartColor(i)));
                        }
                    }
                    viewModel.setPieEntries(pieEntries);
                }
                moneyDetailsView.setPieData(viewModel.getPieEntries());
                break;
            case 3:
                if (viewModel.getPost().getIndustrySalary() != null) {
                    // The view model rebuilds its sort list for this type and showAll, and the
                    // view reads it back. If industry data is null, the list already held is
                    // passed on.
                    viewModel.buildIncomeSortList(3, showAll);
                }
                incomeSortView.setData(3, showAll, viewModel.getIncomeSortList());
                break;
            case 4:
                if (viewModel.getPost().getCitySalary() != null) {
                    viewModel.buildIncomeSortList(4, showAll);
                }
                incomeSortView.setData(4, showAll, viewModel.getIncomeSortList());
                break;
            case 5:
                List<PieSlice> pieSlices = new ArrayList<>();
                // Each slice is labeled with its entry's education text, and zero-ratio entries
                // are skipped. A missing or empty list sends an empty list with the same type, so
                // the view is still updated.
                if (viewModel.getPost() != null && viewModel.getPost().getEdu() != null && viewModel.getPost().getEdu().size() > 0) {
                    for (int i = 0; i < viewModel.getPost().getEdu().size(); i++) {
                        if (viewModel.getPost().getEdu().get(i).getRatio() > 0) {
                            pieSlices.add(new PieSlice(viewModel.getPost().getEdu().get(i).getEdu(), (float) viewModel.getPost().getEdu().get(i).getRatio(),
                                    getChartColor(i)));
                        }
                    }
                    employmentView.setData(pieSlices, 5);
                } else {
                    employmentView.setData(new ArrayList<>(), 5);
                }
                break;
            case 6:
                List<PieSlice> pieSecond = new ArrayList<>();
                if (viewModel.getPost() != null && viewModel.getPost().getExp() != null &&
                        viewModel.getPost().getExp().size() > 0) {
                    for (int i = 0; i < viewModel.getPost().getExp().size(); i++) {
                        if (viewModel.getPost().getExp().get(i).getRatio() > 0) {
                            // Works like case 5, but uses experience entries and type 6.
                            pieSecond.add(new PieSlice(viewModel.getPost().getExp().get(i).getExp(),
                                    (float) viewModel.getPost().getExp().get(i).getRatio(),
                                    getChartColor(i)));
                        }
                    }
                    employmentView.setData(pieSecond, 6);
                } else {
                    employmentView.setData(new ArrayList<>(), 6);
                }
                break;
            case 7:
                if (viewModel.getPost().getDemand() != null) {
                    List demandList = new ArrayList<>();
                    if (showAll) {
                        demandList.addAll(viewModel.getPost().getDemand());
                    } else {
                        // The shortened form takes at most the first five entries. isNoMore is
                        // true when the whole list has five or fewer. For example, 8 entries give
                        // 5 shown and isNoMore false; 4 entries give 4 shown and isNoMore true.
                        for (int i = 0; i < Math.min(viewModel.getPost().getDemand().size(), 5); i++) {
                            demandList.add(viewModel.getPost().getDemand().get(i));
                        }
                    }
                    boolean isNoMore = viewModel.getPost().getDemand().size() <= 5;
                    demandView.setData(demandList, showAll, isNoMore);
                } else {
                    demandView.setData(new ArrayList<>(), showAll, true);
                }
                break;
            case 8:
                // An empty sample description hides the prospects view instead of showing blank
                // text.
                if (StringUtils.isEmpty(viewModel.getPost().getSampleDesc())) {
                    prospectsView.setVisibility(View.GONE);
                } else {
                    prospectsView.setVisibility(View.VISIBLE);
                    prospectsView.setJobData(viewModel.getPost().getSampleDesc());
                }
                break;
        }
    }

    /**
     * Positions 0–6 map to seven fixed colors, and every position from 7 up gets the same fallback
     * color. Charts with more than seven entries therefore repeat that last color.
     */
    private int getChartColor(int position) {
        switch (position) {
            case 0:
                return ContextCompat.getColor(getContext(), R.color.color_FCBC9D);
            case 1:
                return ContextCompat.getColor(getContext(), R.color.color_FBBC47);
            case 2:
                return ContextCompat.getColor(getContext(), R.color.color_F0D42D);
            case 3:
                return ContextCompat.getColor(getContext(), R.color.color_6CD278);
            case 4:
                return ContextCompat.getColor(getContext(), R.color.color_55D8B7);
            case 5:
                return ContextCompat.getColor(getContext(), R.color.color_34A4FD);
            case 6:
                return ContextCompat.getColor(getContext(), R.color.color_FA7174);
            default:
                return ContextCompat.getColor(getContext(), R.color.color_FAFAFA);
        }
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The provider is scoped to this fragment, so the same view model instance is returned as
        // long as the fragment's store lives. Assigning the field here is what the other methods
        // rely on for a non-null viewModel.
        viewModel = new ViewModelProvider(this).get(JobPostsFragmentViewModel.class);
        return viewModel;
    }

    /**
     * This single reload path is shared by the initial load, strip taps, selectJob and the error
     * retry. Its result arrives through the getPostLiveData observer.
     */
    private void refreshData() {
        viewModel.loadPostDetail();
    }
}
