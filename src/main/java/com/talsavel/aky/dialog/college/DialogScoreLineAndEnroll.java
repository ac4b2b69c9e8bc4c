/*
 * A bottom-sheet dialog that shows two scrollable tables for one college: retest score lines
 * filtered to the dialog's major, and admission records filtered by year. initView binds the
 * views. If the no-argument constructor was used, it restores the college code and major from the
 * arguments. It then wires the listeners and sends three independent requests: the retest lines,
 * the list of years with data, and the admission records. The year-status reply sets the current
 * year and fills yearOptions, which a year-picker click hands to an outside YearSelectListener.
 * setYear is the entry point for a chosen year and reloads only the admission table.
 */
package com.talsavel.aky.dialog.college;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsavel.aky.network.callback.ResultCallback;
import com.talsavel.aky.network.api.AppRepository;
import com.talsavel.aky.network.api.RequestHelper;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import app.constants.AppConfig;
import com.talsavel.aky.bean.body.college.SearchCollegeEnrollDataInput;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.college.CollegeEnrollDataStatusBean;
import com.talsavel.aky.bean.entity.college.CollegeEnter;
import com.talsavel.aky.bean.entity.college.CollegeFSLine;
import com.talsavel.aky.bean.entity.result.PagedListResultDto;
import com.talsavel.aky.data.cache.model.CacheMode;
import com.talsavel.aky.mvvm.base.dialog.BaseBottomSheetDialogFragment;
import com.talsavel.aky.widget.table.SimpleScrollTableView;

import java.util.ArrayList;
import java.util.List;

public class DialogScoreLineAndEnroll extends BaseBottomSheetDialogFragment {

    /**
     * Set by the two-argument constructor or restored from the arguments in initView, and sent as
     * the college filter in both table requests.
     */
    private String collegeCode;
    /**
     * Sent as the major-code filter of the retest request only; the admission request sends an
     * empty list instead.
     */
    private List<String> majorNames = new ArrayList<>();
    private ImageView closeImage;
    private LinearLayout yearSelectLayout;
    private TextView yearText;
    private ImageView arrowImage;
    private SimpleScrollTableView<CollegeFSLine> retestTable;
    private SimpleScrollTableView<CollegeEnter> enterTable;
    private TextView retestEmptyView;
    private TextView enterEmptyView;
    /**
     * Stays 0 until the year-status reply or setYear assigns it, and is read each time
     * loadEnterData builds its request.
     */
    private int year;

    /**
     * Used when the framework recreates the dialog; the college code and major are then read from
     * the arguments in initView.
     */
    public DialogScoreLineAndEnroll() {
    }

    public DialogScoreLineAndEnroll(String collegeCode, String majorName) {
        this.collegeCode = collegeCode;

        // Clearing first keeps exactly one major in the list for the retest request.
        majorNames.clear();
        majorNames.add(majorName);
        // kept in the arguments too, which the framework hands to a dialog that it makes again
        Bundle arguments = new Bundle();
        arguments.putString("collegeCode", collegeCode);
        arguments.putString("majorName", majorName);
        setArguments(arguments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_score_line_enroll;
    }

    @Override
    protected void initView(View view) {
        closeImage = view.findViewById(R.id.iv_close);
        yearSelectLayout = view.findViewById(R.id.ll_select_year);
        yearText = view.findViewById(R.id.tv_year);
        arrowImage = view.findViewById(R.id.iv_arrow);
        retestTable = view.findViewById(R.id.retest_tab_view);
        enterTable = view.findViewById(R.id.enter_tab_view);
        retestEmptyView = view.findViewById(R.id.tv_retest_empty);
        enterEmptyView = view.findViewById(R.id.tv_enter_empty);
        // A null code means this instance came from the no-argument constructor, so both values
        // come from the Bundle written by the other constructor.
        if (collegeCode == null && getArguments() != null) {
            collegeCode = getArguments().getString("collegeCode");
            majorNames.add(getArguments().getString("majorName"));
        }

        // The listeners are bound before the requests go out, so the table row providers are in
        // place before any data is set.
        bindClickListeners();

        // The three requests run independently, and loadEnterData reads year when it is called, so
        // this first admission request carries whatever year holds at this point.
        loadRetestData();
        loadEnrollStatus();
        loadEnterData();
    }

    private void bindClickListeners() {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike dismiss, this does not throw if the host state has already been saved.
                dismissAllowingStateLoss();
            }
        });

        yearSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the click does nothing; the list passed is the live field
                // and stays empty until loadEnrollStatus has filled it.
                if (yearSelectListener != null) {
                    yearSelectListener.onYearSelected(yearOptions);
                }
            }
        });

        // Returns 14 cell texts per retest item, in the same field order as the header row built
        // in loadRetestData; the two must change together.
        retestTable.setOnSimpleScrollTableViewCallBack(new SimpleScrollTableView.TableRowDataProvider<CollegeFSLine>() {
            @Override
            public List<String> getRowTexts(CollegeFSLine rowData) {
                List<String> rows = new ArrayList<>();
                rows.add(rowData.getMajorCode());
                rows.add(rowData.getDepartmentName());
                rows.add(rowData.getResearchDirection());
                rows.add(rowData.getDegree());
                rows.add(rowData.getExamMode());
                rows.add(rowData.getLearnMode());
                rows.add(rowData.getPoliticsScore());
                rows.add(rowData.getForeignLanguageScore());
                rows.add(rowData.getMajor1Score());
                rows.add(rowData.getMajor2Score());
                rows.add(rowData.getIntegratedScore());
                rows.add(rowData.getTotalScore());
                rows.add(rowData.getLineType());
                rows.add(rowData.getRemarks());
                return rows;
            }
        });

        // Returns 20 cell texts per admission item, in the same field order as the header row
        // built in loadEnterData.
        enterTable.setOnSimpleScrollTableViewCallBack(new SimpleScrollTableView.TableRowDataProvider<CollegeEnter>() {
            @Override
            public List<String> getRowTexts(CollegeEnter rowData) {
                List<String> rows = new ArrayList<>();
                rows.add(rowData.getMajorCode());
                rows.add(rowData.getDepartmentName());
                rows.add(rowData.getResearchDirection());
                rows.add(rowData.getDegree());
                rows.add(rowData.getExamMode());
                rows.add(rowData.getLearnMode());
                rows.add(rowData.getEnterMode());
                rows.add(rowData.getZyMode());
                rows.add(rowData.getPrimaryScoreRule());
                rows.add(rowData.getSecondaryScoreRule());
                rows.add(rowData.getEnterNum());
                rows.add(rowData.getPoliticsScore());
                rows.add(rowData.getForeignLanguageScore());
                rows.add(rowData.getMajor1Score());
                rows.add(rowData.getMajor2Score());
                rows.add(rowData.getIntegratedScore());
                rows.add(rowData.getPrimaryTotalScore());
                rows.add(rowData.getSecondaryTotalScore());
                rows.add(rowData.getComTotalScore());
                rows.add(rowData.getRemarks());
                return rows;
            }
        });
    }

    /**
     * Requests page 1 with up to 20 rows, year fixed at 0, the single stored major as the
     * major-code filter, and empty degree, study-mode and keyword filters.
     */
    private void loadRetestData() {
        SearchCollegeEnrollDataInput input = new SearchCollegeEnrollDataInput();
        input.setCollegeCode(collegeCode);
        input.setPageIndex(1);
        input.setPageSize(20);
        input.setYear(0);
        input.setDegree(new ArrayList<String>());
        input.setMajorCode(majorNames);
        input.setLearnMode(new ArrayList<String>());
        input.setKeywords("");

        // The reply is cached under the request's string form for AppConfig.CACHE_DURATION.
        RequestHelper.newBuilder(null, AppRepository.getInstance().searchService.searchCollegeFsLineHistory(input))
                .tag(StringDecoder.decode(""))
                .cache(input.toString(), AppConfig.CACHE_DURATION)
                .enableCache(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PagedListResultDto<CollegeFSLine>>() {
                    @Override
                    public void onSuccess(PagedListResultDto<CollegeFSLine> result) {
                        // A null reply leaves both the table and the empty text as they were.
                        if (result != null) {
                            final List<CollegeFSLine> items = result.getItems();
                            // A null or empty item list shows the empty text; INVISIBLE keeps the
                            // table's space in the layout, while GONE on the empty text frees its
                            // space.
                            if (items != null && items.size() != 0) {
                                retestEmptyView.setVisibility(View.GONE);
                                retestTable.setVisibility(View.VISIBLE);

                                // One decoded label followed by one major name per item, collected
                                // before the header row is inserted. With 3 items this gives 4
                                // names, and items also holds 4 after the header is added.
                                List<String> columnNames = new ArrayList<>();
                                columnNames.add(StringDecoder.decode(""));
                                for (int i = 0; i < items.size(); i++) {
                                    columnNames.add(items.get(i).getMajorName());
                                }

                                // Header row shown above the data rows
                                CollegeFSLine firstItem = new CollegeFSLine();
                                firstItem.setMajorCode(StringDecoder.decode(""));
                                firstItem.setDepartmentName(StringDecoder.decode(""));
                                firstItem.setResearchDirection(StringDecoder.decode(""));
                                firstItem.setDegree(StringDecoder.decode(""));
                                firstItem.setExamMode(StringDecoder.decode(""));
                                firstItem.setLearnMode(StringDecoder.decode(""));
                                firstItem.setPoliticsScore(StringDecoder.decode(""));
                                firstItem.setForeignLanguageScore(StringDecoder.decode(""));
                                firstItem.setMajor1Score(StringDecoder.decode(""));
                                firstItem.setMajor2Score(StringDecoder.decode(""));
                                firstItem.setIntegratedScore(StringDecoder.decode(""));
                                firstItem.setTotalScore(StringDecoder.decode(""));
                                firstItem.setLineType(StringDecoder.decode(""));
                                firstItem.setRemarks(StringDecoder.decode(""));
                                // Inserting at index 0 puts the header row first and changes the
                                // list returned by the reply, so that list must accept additions.
                                items.add(0, firstItem);

                                retestTable.setTableData(columnNames, items);
                            } else {
                                retestEmptyView.setVisibility(View.VISIBLE);
                                retestTable.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Set from outside, and only consulted when the year row is tapped.
     */
    private YearSelectListener yearSelectListener;

    public void setYearSelectListener(YearSelectListener listener) {
        this.yearSelectListener = listener;
    }

    /**
     * Updates the label, stores the year and re-requests the admission table. yearText is bound in
     * initView, so this is only usable after the view exists.
     */
    public void setYear(int year) {
        yearText.setText(year + "");
        this.year = year;

        loadEnterData();
    }

    /**
     * Only swaps the arrow icon; the caller decides when the picker counts as open.
     */
    public void setArrowExpanded(boolean expanded) {
        arrowImage.setImageResource(expanded ? R.mipmap.icon_up_333 : R.mipmap.icon_down_333);
    }

    /**
     * Unlike the retest request, this sends no major filter and uses the stored year, so it
     * returns admission rows for every major of the college in that year.
     */
    public void loadEnterData() {
        SearchCollegeEnrollDataInput input = new SearchCollegeEnrollDataInput();
        input.setCollegeCode(collegeCode);
        input.setPageIndex(1);
        input.setPageSize(20);
        input.setYear(year);
        input.setDegree(new ArrayList<String>());
        input.setMajorCode(new ArrayList<String>());
        input.setLearnMode(new ArrayList<String>());
        input.setKeywords("");

        // Cached under this input's string form, so different years are stored under different
        // keys.
        RequestHelper.newBuilder(null, AppRepository.getInstance().searchService.searchCollegeEnterHistory(input))
                .tag(StringDecoder.decode(""))
                .cache(input.toString(), AppConfig.CACHE_DURATION)
                .enableCache(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<PagedListResultDto<CollegeEnter>>() {
                    @Override
                    public void onSuccess(PagedListResultDto<CollegeEnter> result) {
                        if (result != null) {
                            final List<CollegeEnter> items = result.getItems();
                            // Same visibility switch as the retest table: data shows the table,
                            // and a null or empty list shows the empty text.
                            if (items != null && items.size() != 0) {
                                enterEmptyView.setVisibility(View.GONE);
                                enterTable.setVisibility(View.VISIBLE);

                                // Column names are built the same way as for the retest table,
                                // with the label first and then one major name per item.
                                List<String> columnNames = new ArrayList<>();
                                columnNames.add(StringDecoder.decode(""));
                                for (int i = 0; i < items.size(); i++) {
                                    columnNames.add(items.get(i).getMajorName());
                                }

                                // Header row shown above the data rows
                                CollegeEnter firstItem = new CollegeEnter();
                                firstItem.setMajorCode(StringDecoder.decode(""));
                                firstItem.setDepartmentName(StringDecoder.decode(""));
                                firstItem.setResearchDirection(StringDecoder.decode(""));
                                firstItem.setDegree(StringDecoder.decode(""));
                                firstItem.setExamMode(StringDecoder.decode(""));
                                firstItem.setLearnMode(StringDecoder.decode(""));
                                firstItem.setEnterMode(StringDecoder.decode(""));
                                firstItem.setZyMode(StringDecoder.decode(""));
                                firstItem.setPrimaryScoreRule(StringDecoder.decode(""));
                                firstItem.setSecondaryScoreRule(StringDecoder.decode(""));
                                firstItem.setEnterNum(StringDecoder.decode(""));
                                firstItem.setPoliticsScore(StringDecoder.decode(""));
                                firstItem.setForeignLanguageScore(StringDecoder.decode(""));
                                firstItem.setMajor1Score(StringDecoder.decode(""));
                                firstItem.setMajor2Score(StringDecoder.decode(""));
                                firstItem.setIntegratedScore(StringDecoder.decode(""));
                                firstItem.setPrimaryTotalScore(StringDecoder.decode(""));
                                firstItem.setSecondaryTotalScore(StringDecoder.decode(""));
                                firstItem.setComTotalScore(StringDecoder.decode(""));
                                firstItem.setRemarks(StringDecoder.decode(""));
                                // The header row goes in front, matching the 20 texts returned by
                                // the enterTable row provider.
                                items.add(0, firstItem);

                                enterTable.setTableData(columnNames, items);
                            } else {
                                enterEmptyView.setVisibility(View.VISIBLE);
                                enterTable.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Filled by loadEnrollStatus and handed unchanged to YearSelectListener when the year row is
     * tapped.
     */
    private List<SimpleSelectRecyclerViewBean<Integer>> yearOptions = new ArrayList<>();

    /**
     * Has no input object, so it sets only a cache time and no key from a request string.
     */
    public void loadEnrollStatus() {
        RequestHelper.newBuilder(null, AppRepository.getInstance().searchService.getFsLineStatus())
                .tag(StringDecoder.decode(""))
                .cacheTime(AppConfig.CACHE_DURATION)
                .enableCache(true)
                .cacheMode(CacheMode.FIRSTCACHE)
                .subscribe(new ResultCallback<CollegeEnrollDataStatusBean>() {
                    @Override
                    public void onSuccess(CollegeEnrollDataStatusBean result) {
                        // Proceeds only when at least one status entry exists; otherwise year, the
                        // label and yearOptions stay unchanged.
                        if (result != null && result.getStatusData() != null && result.getStatusData().size() > 0) {
                            // The first entry becomes the default year. With two entries, the
                            // first sets year and the label and gets its option marked selected (i
                            // == 0), and the second is added unselected.
                            year = result.getStatusData().get(0).getYear();
                            yearText.setText(result.getStatusData().get(0).getYear() + "");
                            for (int i = 0; i < result.getStatusData().size(); i++) {
                                yearOptions.add(new SimpleSelectRecyclerViewBean<>(i == 0, result.getStatusData().get(i).getYear()));
                            }
                        }
                    }
                });
    }

    /**
     * Receives the year options when the year row is tapped; the selected flag on each option
     * shows which one is current.
     */
    public interface YearSelectListener {
        void onYearSelected(List<SimpleSelectRecyclerViewBean<Integer>> yearOptions);
    }
}
