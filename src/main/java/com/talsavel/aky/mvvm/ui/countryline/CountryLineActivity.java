/*
 * Shows score-line data for a chosen degree and subject: a line chart of two yearly total-score
 * series, a table of those totals, and a table of single-score lines that the A and B buttons
 * switch between. Loading runs as a chain through the view model: initViews requests enroll
 * status, the status observer fills the subject list and requests score lines, and the group
 * observer draws the chart and tables. Switching the header tab or choosing a subject changes
 * degree or majorCode on the view model and requests score lines again. The view model's
 * majorClasses list is shared with the subject dialog, and progress messages show or hide a
 * loading indicator.
 */
package com.talsavel.aky.mvvm.ui.countryline;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.college.MajorClassModel;
import com.talsavel.aky.bean.entity.countryline.SingleScoreBean;
import com.talsavel.aky.bean.entity.countryline.TotalScoreBean;
import com.talsavel.aky.databinding.ActivityCountryLineBinding;
import com.talsavel.aky.dialog.DialogShareAndForward;
import com.talsavel.aky.dialog.multiple.DialogSingleSelect;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.countryline.adapter.CountryLineAdapter;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;

public class CountryLineActivity extends BaseActivity<ActivityCountryLineBinding>
    implements View.OnClickListener {

    /**
     * Assigned in createViewModel; initViews reads it at once, so that must run first.
     */
    private CountryLineViewModel viewModel;
    /**
     * Created on the first subject tap and reused; it reads its items straight from
     * viewModel.majorClasses.
     */
    private DialogSingleSelect<MajorClassModel> subjectDialog;
    /**
     * One adapter type serves both tables: this one holds the totals, and the next holds whichever
     * single-score list, A or B, is showing.
     */
    private CountryLineAdapter totalScoreAdapter;
    private CountryLineAdapter lineAdapter;
    private DialogShareAndForward shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_line;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return viewModel = new ViewModelProvider(this).get(CountryLineViewModel.class);
    }

    @Override
    protected void initViews() {
        // Header type 1 when the degree contains the compared constant, otherwise 0; the same test
        // chooses getZsLargeMajor over getXsLargeMajor below.
        binding.headerView.setShowType(viewModel.degree.contains(StringDecoder.decode("")) ? 1 : 0);

        // Both start empty and are filled by the group observer.
        totalScoreAdapter = new CountryLineAdapter(null);
        lineAdapter = new CountryLineAdapter(null);

        ListHelper
            .initRecycledPool(new LinearLayoutManager(getContext()), binding.recycleViewTotalScore,
                totalScoreAdapter);

        ListHelper
            .initRecycledPool(new LinearLayoutManager(getContext()), binding.recycleViewSingleScore,
                lineAdapter);

        // Only the first row is pushed down by 1dp. onDraw fills the whole canvas with the divider
        // colour before the rows are drawn, so that 1dp gap and any space the rows leave uncovered
        // show in that colour.
        binding.recycleViewTotalScore.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.top = totalScoreAdapter != null && parent.getChildAdapterPosition(view) == 0
                    ? ScreenUtils2.dp2px(1) : 0;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                c.drawColor(ContextCompat.getColor(CountryLineActivity.this.getContext(), R.color.color_E9EBF5));
            }
        });

        // Same decoration for the single-score table.
        binding.recycleViewSingleScore.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.top = lineAdapter != null && parent.getChildAdapterPosition(view) == 0
                    ? ScreenUtils2.dp2px(1) : 0;
            }


            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);

                c.drawColor(ContextCompat.getColor(CountryLineActivity.this.getContext(), R.color.color_E9EBF5));
            }
        });

        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.llSelectSubject.setOnClickListener(this);
        binding.tvTypeA.setOnClickListener(this);
        binding.tvTypeB.setOnClickListener(this);

        // Begins the load chain; if the status observer is registered after this call, LiveData
        // still hands it the latest value on registration.
        viewModel.loadEnrollStatus();
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        // A header tab change switches degree and calls clearItems on the subject dialog if one
        // exists. It then rebuilds the subject list from the status already loaded, without a new
        // request, and reloads score lines for the new degree.
        binding.headerView.setOnHeaderViewCallBack(position -> {
            viewModel.degree = StringDecoder.decode(position == 0 ? "" : "");

            if (subjectDialog != null) {
                subjectDialog.clearItems();
            }

            // Without status yet there is nothing to rebuild; the status observer will do it when
            // the data arrives.
            if (viewModel.getStatusLiveData().getValue() != null) {
                showMajorClasses(viewModel.degree.contains(StringDecoder.decode("")) ? viewModel
                    .getStatusLiveData().getValue().getZsLargeMajor()
                    : viewModel.getStatusLiveData().getValue().getXsLargeMajor());
            }

            viewModel.loadScoreLines();
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Each status result refills the subject list for the current degree, which sets majorCode
        // when the list is not empty, before score lines are requested with it.
        viewModel.getStatusLiveData().observe(this, data -> {
            if (data != null) {
                showMajorClasses(viewModel.degree.contains(StringDecoder.decode("")) ? data.getZsLargeMajor()
                    : data.getXsLargeMajor());

                viewModel.loadScoreLines();
            }
        });

        viewModel.getGroupLiveData().observe(this, data -> {
            if (data != null) {
                // Every new group result resets the A/B choice and its button styling before the
                // tables are refilled.
                viewModel.placeholder = StringDecoder.decode("");

                updateTypeButtons(viewModel.placeholder);

                if (data.getTotalScore() != null && data.getTotalScore().size() > 0) {
                    // Splits the totals into parallel lists by position: beans (y1, 510, 480) and
                    // (y2, 520, 490) give years [y1, y2] and lineData [[510, 520], [480, 490]],
                    // one series per score type.
                    final List<List<Integer>> lineData = new ArrayList<>();

                    final List<Integer> years = new ArrayList<>();
                    final List<Integer> firstLine = new ArrayList<>();
                    final List<Integer> secondLine = new ArrayList<>();

                    for (TotalScoreBean bean : data.getTotalScore()) {
                        years.add(bean.getYear());
                        firstLine.add(bean.getaTotalScore());
                        secondLine.add(bean.getbTotalScore());
                    }
                    lineData.add(firstLine);
                    lineData.add(secondLine);

                    binding.lineChart
                        .setData(years, viewModel.scoreLines, lineData,
                            new ArrayList<>());

                    // a blank first row serves as the table header
                    final List<TotalScoreBean> totalScoreBeans = data
                        .getTotalScore();

                    // The header row goes into a copy, so the group data's own totals list stays
                    // without it.
                    final List<TotalScoreBean> scores = new ArrayList<>(totalScoreBeans);
                    scores.add(0, new TotalScoreBean());
                    totalScoreAdapter.setNewData(scores);
                } else {
                    // An empty or missing totals list clears the table but leaves the chart as it
                    // was.
                    totalScoreAdapter.clearData();
                }

                // Unlike the totals, the header goes into the group's own list rather than a copy;
                // the check below takes a first row with year 0 to be that header.
                if (data.getaLine() != null && data.getaLine().size() > 0) {
                    final List<SingleScoreBean> singleScoreBeans = data.getaLine();

                    // the blank header row, unless an earlier delivery of this group added it (the A and B buttons show these lists)
                    if (singleScoreBeans.get(0).getYear() != 0) {
                        singleScoreBeans.add(0, new SingleScoreBean());
                    }
                    // The adapter gets a copy, so changes to the adapter's list do not reach the
                    // group's list.
                    final List<SingleScoreBean> scores = new ArrayList<>(singleScoreBeans);
                    lineAdapter.setNewData(scores);
                } else {
                    lineAdapter.clearData();
                }

                // Only the A list is shown on delivery; the B list gets its header now so that
                // tapping B later shows it with one.
                if (data.getbLine() != null && data.getbLine().size() > 0) {
                    final List<SingleScoreBean> singleScoreBeans = data.getbLine();

                    if (singleScoreBeans.get(0).getYear() != 0) {
                        singleScoreBeans.add(0, new SingleScoreBean());
                    }
                }
            }
        });

        // A message equal to the first constant shows the loading indicator, one equal to the
        // second hides it, and any other is ignored.
        viewModel.getProgressLiveData().observe(this, error -> {
            if (error.message.equals(StringDecoder.decode(""))) {
                showLoading();
            } else if (error.message.equals(StringDecoder.decode(""))) {
                dismissLoading();
            }
        });
    }

    /**
     * Does nothing for a null or empty list, leaving the previous subject and majorCode. Otherwise
     * the first item becomes the current subject and majorCode, and majorClasses is rebuilt with
     * only that item flagged selected: three items give flags true, false, false.
     */
    private void showMajorClasses(List<MajorClassModel> items) {
        if (items != null && items.size() > 0) {
            viewModel.majorClasses.clear();
            binding.tvSubject.setText(items.get(0).getName());
            binding.tvSingleScoreLineDec.setText(items.get(0).getName() + StringDecoder.decode(""));
            viewModel.majorCode = items.get(0).getCode();
            for (int i = 0; i < items.size(); i++) {
                viewModel.majorClasses
                    .add(new SimpleSelectRecyclerViewBean<>(i == 0, items.get(i)));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // share
                if (viewModel.getGroupLiveData() != null && viewModel.getGroupLiveData().getValue() != null) {
                    if (shareDialog == null) {
                        shareDialog = new DialogShareAndForward();
                    }

                    // The dialog is reused, but its settings and listener are set again on every
                    // tap.
                    shareDialog.setShareEnabled(false)
                        .setShareItems(10);

                    shareDialog.setItemClickListener(new DialogShareAndForward.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Only position 10 is handled: it puts a fixed decoded text on the
                            // clipboard as plain text and shows a toast.
                            if (position == 10) {
                                //get the clipboard service
                                final ClipboardManager cmb = (ClipboardManager) getContext()
                                    .getSystemService(StringDecoder.decode(""));

                                //create clipdata type of string
                                final ClipData clipData = ClipData
                                    .newPlainText(null, StringDecoder.decode(""));

                                //put text into clipboard
                                cmb.setPrimaryClip(clipData);

                                ToastUtils.showShort(getContext(), StringDecoder.decode(""));
                            }
                        }
                    });

                    shareDialog.show3(getSupportFragmentManager());
                }
                break;
            case R.id.ll_select_subject:
                // Built once; because getItems returns viewModel.majorClasses itself, the refills
                // done by showMajorClasses reach the dialog without rebuilding it.
                if (subjectDialog == null) {
                    subjectDialog = new DialogSingleSelect<>(new DialogSingleSelect.SelectCallback<MajorClassModel>() {
                        @Override
                        public View getHeaderView() {
                            return null;
                        }

                        @Override
                        public OptionDetail getDetail() {
                            return new OptionDetail(StringDecoder.decode(""), true);
                        }

                        @Override
                        public void onDismiss() {
                            binding.ivArrow.setImageResource(R.mipmap.icon_down_333);
                        }

                        @Override
                        public List<SimpleSelectRecyclerViewBean<MajorClassModel>> getItems() {
                            return viewModel.majorClasses;
                        }

                        @Override
                        public String getItemText(MajorClassModel data) {
                            return data.getName();
                        }

                        @Override
                        public void onItemSelected(MajorClassModel data) {
                            // A pick updates majorCode and both labels, then reloads score lines
                            // for that subject.
                            viewModel.majorCode = data.getCode();
                            binding.tvSubject.setText(data.getName());
                            binding.tvSingleScoreLineDec.setText(data.getName() + StringDecoder.decode(""));
                            viewModel.loadScoreLines();
                        }
                    });
                }
                // Arrow points up while the dialog is open; onDismiss turns it back down.
                binding.ivArrow.setImageResource(R.mipmap.icon_up_333);

                subjectDialog.showFragment(getSupportFragmentManager(), CountryLineActivity.class);
                break;
            // Shows the A list from the current group data; it already holds the header row added
            // by the group observer, and the adapter gets a copy.
            case R.id.tv_type_A:
                viewModel.placeholder = StringDecoder.decode("");
                updateTypeButtons(viewModel.placeholder);

                if (viewModel.getGroupLiveData().getValue() != null &&
                    viewModel.getGroupLiveData().getValue().getaLine() != null &&
                    viewModel.getGroupLiveData().getValue().getaLine().size() > 0) {
                    final List<SingleScoreBean> lineBeans = new ArrayList<>(viewModel.getGroupLiveData().getValue().getaLine());
                    lineAdapter.setNewData(lineBeans);
                } else {
                    lineAdapter.clearData();
                }
                break;
            // Same as A for the B list, whose header row was added on delivery.
            case R.id.tv_type_B:
                viewModel.placeholder = StringDecoder.decode("");
                updateTypeButtons(viewModel.placeholder);

                if (viewModel.getGroupLiveData().getValue() != null &&
                    viewModel.getGroupLiveData().getValue().getbLine() != null &&
                    viewModel.getGroupLiveData().getValue().getbLine().size() > 0) {
                    final List<SingleScoreBean> lineBeans = new ArrayList<>(viewModel.getGroupLiveData().getValue().getbLine());
                    lineAdapter.setNewData(lineBeans);
                } else {
                    lineAdapter.clearData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Styles the pair as a toggle: a key equal to the compared constant marks B as selected,
     * filled and bold with its indicator shown, and leaves A plain; any other key does the
     * opposite. Both buttons get a corner radius of 30 each time.
     */
    private void updateTypeButtons(String key) {
        if (key.equals(StringDecoder.decode(""))) {
            binding.tvTypeA.setSolidColor(
                ContextCompat.getColor(getContext(), R.color.color_F4F4F4))
                .setCornerRadius(30).apply();
            binding.tvTypeA
                .setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            binding.tvTypeA.setTypeface(Typeface.DEFAULT);
            binding.ivTypeA.setVisibility(View.GONE);

            binding.tvTypeB.setSolidColor(
                ContextCompat.getColor(getContext(), R.color.color_6665EB))
                .setCornerRadius(30).apply();
            binding.tvTypeB
                .setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.tvTypeB.setTypeface(Typeface.DEFAULT_BOLD);
            binding.ivTypeB.setVisibility(View.VISIBLE);
        } else {
            binding.tvTypeA.setSolidColor(
                ContextCompat.getColor(getContext(), R.color.color_6665EB))
                .setCornerRadius(30).apply();
            binding.tvTypeA
                .setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.tvTypeA.setTypeface(Typeface.DEFAULT_BOLD);
            binding.ivTypeA.setVisibility(View.VISIBLE);

            binding.tvTypeB.setSolidColor(
                ContextCompat.getColor(getContext(), R.color.color_F4F4F4))
                .setCornerRadius(30).apply();
            binding.tvTypeB
                .setTextColor(
                    ContextCompat.getColor(getContext(), R.color.color_666666));
            binding.tvTypeB.setTypeface(Typeface.DEFAULT);
            binding.ivTypeB.setVisibility(View.GONE);
        }
    }
}
