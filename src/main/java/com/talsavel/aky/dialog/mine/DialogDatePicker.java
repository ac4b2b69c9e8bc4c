/*
 * Bottom sheet that lets the user pick a year, month and day on three RollerViews and hands the
 * result back as one formatted string. initView creates the view model, looks up the views, asks
 * the view model to build the year list, wires the listeners and then observes the three LiveData
 * lists. Each observer fills one roller and sets its starting index. Roller callbacks go to
 * selectItem, which records the chosen value and, for year and month, publishes the next level's
 * list so the following roller is refilled. Confirm reads the three selected values from the view
 * model.
 */
package com.talsavel.aky.dialog.mine;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.mvvm.base.dialog.BaseBottomSheetDialogFragment;
import com.talsavel.aky.widget.RollerView;

public class DialogDatePicker extends BaseBottomSheetDialogFragment {
    private TextView tvCancel;
    private TextView tvSure;
    private RollerView yearRoller;
    private RollerView monthRoller;
    private RollerView dayRoller;

    private OnDateSelectListener listener;
    private DialogDatePickerViewModel viewModel;

    private void initViewModel() {
        // Scoped to this fragment, so the year tree and the selected values live in the fragment's
        // ViewModelStore rather than in the dialog's views.
        viewModel = new ViewModelProvider(this).get(DialogDatePickerViewModel.class);
    }

    private void bindClickListeners() {
        tvCancel.setOnClickListener(v -> dismissAllowingStateLoss());

        tvSure.setOnClickListener(v -> {
            // While no listener is set, the confirm button does nothing at all, not even dismiss.
            if (listener != null) {
                dismissAllowingStateLoss();
                // Dismiss is requested first. The date is then built from selectedYear,
                // selectedMonth and selectedDay, which stay 0 until each roller has reported a
                // choice through selectItem.
                String date = getResources().getString(
                        R.string.evaluation_birthTime,
                        viewModel.selectedYear,
                        viewModel.selectedMonth,
                        viewModel.selectedDay
                );
                listener.onDateSelected(date);
            }
        });

        // 年、月、日 选择变化监听
        yearRoller.setOnSelectListener((v, index) ->
                viewModel.selectItem(0, index));
        // The first argument of selectItem picks the level (0 year, 1 month, 2 day) and must match
        // the branches in the view model.
        monthRoller.setOnSelectListener((v, index) ->
                viewModel.selectItem(1, index));
        dayRoller.setOnSelectListener((v, index) ->
                viewModel.selectItem(2, index));
    }

    private void observeData() {
        // 观察年列表数据变化
        viewModel.getYearLiveData().observe(this, yearBeans -> {
            yearRoller.setDataList(viewModel.toYearStrings(yearBeans));
            // Starts defaultYearOffset entries from the end of the list. For example, a 31-entry
            // list starts at index 31 - 19 = 12.
            yearRoller.setSelected(yearBeans.size() - viewModel.defaultYearOffset);
        });

        // 观察月列表数据变化
        viewModel.getMonthLiveData().observe(this, monthBeans -> {
            monthRoller.setDataList(viewModel.toMonthStrings(monthBeans));
            // Each year carries months 1 to 12 in order, so this is the current month minus one.
            int selectedIndex = viewModel.findCurrentMonthIndex(monthBeans);
            monthRoller.setSelected(selectedIndex);
        });

        // 观察日列表数据变化
        viewModel.getDayLiveData().observe(this, dayBeans -> {
            dayRoller.setDataList(viewModel.toDayStrings(dayBeans));
            // Falls back to index 0 when the month is shorter than today's day number. For
            // example, day 31 in a 30-day month selects day 1.
            int selectedIndex = viewModel.findCurrentDayIndex(dayBeans);
            dayRoller.setSelected(selectedIndex);
        });
    }

    public void setDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check skips the change when the base class returns no behavior.
        if (getBehavior() != null) {
            // 不允许下滑隐藏
            getBehavior().setHideable(false);
        }
    }

    @Override
    protected void initView(View view) {
        initViewModel();

        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        yearRoller = view.findViewById(R.id.roller_view_year);
        monthRoller = view.findViewById(R.id.roller_view_month);
        dayRoller = view.findViewById(R.id.roller_view_day);

        // LiveData hands its latest value to an observer once that observer becomes active, so
        // starting the load before observeData still fills the year roller.
        viewModel.loadYears();

        // Listeners are bound before the observers, so any selection a roller reports while it is
        // being filled already reaches selectItem.
        bindClickListeners();

        observeData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_date_picker;
    }

    /**
     * Receives the date formatted with the evaluation_birthTime string resource.
     */
    public interface OnDateSelectListener {
        void onDateSelected(String date);
    }
}
