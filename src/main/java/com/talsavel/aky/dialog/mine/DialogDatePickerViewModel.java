/*
 * Holds the date picker's data: a full tree of years, each with twelve months, each with its own
 * day list. The tree is built once by loadYears and published through three LiveData lists. The
 * years run from the year of a parsed start date up to the current year, and today's month and day
 * are kept to find default indices in the month and day lists. selectItem is the single entry
 * point for roller choices: it stores the chosen year, month or day and, for year and month,
 * pushes that node's children into the next LiveData so the dialog refills the next roller.
 */
package com.talsavel.aky.dialog.mine;

import androidx.lifecycle.MutableLiveData;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.DayBean;
import com.talsavel.aky.bean.entity.MonthBean;
import com.talsavel.aky.bean.entity.YearBean;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.youzy.youzy.youlib.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DialogDatePickerViewModel extends BaseViewModel {
    /**
     * Parsed in loadYears; only its year is used, as the first entry of the list.
     */
    private String birthDateText = StringDecoder.decode("");
    
    private MutableLiveData<List<YearBean>> yearLiveData;
    private MutableLiveData<List<MonthBean>> monthLiveData;
    private MutableLiveData<List<DayBean>> dayLiveData;
    
    /**
     * Read by the dialog on confirm. Each stays 0 until selectItem has stored a choice for that
     * level.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    /**
     * Set in loadYears from the device clock. currentMonth is shifted to 1-based so it compares
     * directly with MonthBean values.
     */
    private int currentYear;   // 当前年
    private int currentMonth;  // 当前月
    private int currentDay;    // 当前日
    
    // 默认选中项的偏移量
    public int defaultYearOffset = 19; // 默认选中倒数第19个年份

    /**
     * Created lazily so callers share one instance per view model; the month and day getters work
     * the same way.
     */
    public MutableLiveData<List<YearBean>> getYearLiveData() {
        if (yearLiveData == null) {
            yearLiveData = new MutableLiveData<>();
        }
        return yearLiveData;
    }

    /**
     * month is a 0-based Calendar month. Setting day 1 and rolling the day field back by one wraps
     * to the last day of that same month without touching month or year. For example, month 1 of a
     * leap year gives 29, and month 3 gives 30.
     */
    public int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public MutableLiveData<List<MonthBean>> getMonthLiveData() {
        if (monthLiveData == null) {
            monthLiveData = new MutableLiveData<>();
        }
        return monthLiveData;
    }

    /**
     * 查找当前日期的索引
     */
    public int findCurrentDayIndex(List<DayBean> dayBeans) {
        for (int i = 0; i < dayBeans.size(); i++) {
            if (currentDay == dayBeans.get(i).getDay()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Labels keep the list order, so a roller index maps straight back to the bean at the same
     * index in selectItem.
     */
    public List<String> toYearStrings(List<YearBean> yearBeans) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < yearBeans.size(); i++) {
            strings.add(String.valueOf(yearBeans.get(i).getYear()));
        }
        return strings;
    }

    public void validateYearIndex(int selectedIndex) {
        List<YearBean> yearBeans = getYearLiveData().getValue();
        if (yearBeans != null && selectedIndex > yearBeans.size()) {
        }
    }

    /**
     * 加载年份数据
     */
    public void loadYears() {
        List<YearBean> yearBeans = new ArrayList<>();
        
        // 获取起始日期的年份作为起始年
        Calendar calendar = Calendar.getInstance();
        // Only the year of the parsed instant matters. The start date's month and day do not trim
        // the first year.
        calendar.setTimeInMillis(TimeUtils.parseDefaultMillis(birthDateText));
        int startYear = calendar.get(Calendar.YEAR);
        
        // 获取当前时间
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());

         // 当前年
        currentYear = today.get(Calendar.YEAR);

         // 当前月
        currentMonth = today.get(Calendar.MONTH) + 1;

         // 当前日
        currentDay = today.get(Calendar.DAY_OF_MONTH);
        
        // 计算总共需要显示的年份数量（起始年到当前年）
        int yearCount = currentYear - startYear + 1;

        // The range is inclusive. If the start year is 30 years before the current one, yearCount
        // is 31 and index 30 is the current year. If yearCount is zero or negative, the loop does
        // not run and an empty list is posted.
        for (int index = 0; index < yearCount; index++) {
            YearBean yearBean = new YearBean();
            List<MonthBean> monthBeans = new ArrayList<>();

            for (int month = 0; month < 12; month++) {
                MonthBean monthBean = new MonthBean();
                List<DayBean> dayBeans = new ArrayList<>();
                // Calendar gets the 0-based month while the bean stores month + 1. Days are stored
                // as 1 to maxDays.
                int maxDays = getDaysInMonth(startYear + index, month);

                for (int day = 0; day < maxDays; day++) {
                    DayBean dayBean = new DayBean();
                    dayBean.setDay(day + 1);
                    dayBeans.add(dayBean);
                }

                monthBean.setMonth(month + 1);
                monthBean.setDayBeans(dayBeans);
                monthBeans.add(monthBean);
            }

            yearBean.setYear(startYear + index);
            yearBean.setMonthBeans(monthBeans);
            yearBeans.add(yearBean);
        }
        // postValue delivers the list on the main thread, so this method may run on any thread.
        getYearLiveData().postValue(yearBeans);
    }

    public List<String> toMonthStrings(List<MonthBean> monthBeans) {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < monthBeans.size(); i++) {
            strings.add(String.valueOf(monthBeans.get(i).getMonth()));
        }
        return strings;
    }

    /**
     * type 0, 1 and 2 mean year, month and day, and any other type is ignored. setValue requires
     * the main thread.
     */
    public void selectItem(int type, int index) {
        if (type == 0) {
            List<YearBean> yearBeans = getYearLiveData().getValue();
            if (yearBeans != null && index < yearBeans.size()) {
                selectedYear = yearBeans.get(index).getYear();
                // Replacing the month list makes the dialog refill the month roller and jump to
                // the current month. selectedMonth and the day list only change when the month
                // roller reports a choice.
                getMonthLiveData().setValue(yearBeans.get(index).getMonthBeans());
            }
        } else if (type == 1) {
            List<MonthBean> monthBeans = getMonthLiveData().getValue();
            if (monthBeans != null && index < monthBeans.size()) {
                selectedMonth = monthBeans.get(index).getMonth();
                // Likewise, this refills the day roller at today's day index, while selectedDay
                // waits for the day roller's report.
                getDayLiveData().setValue(monthBeans.get(index).getDayBeans());
            }
        } else if (type == 2) {
            List<DayBean> dayBeans = getDayLiveData().getValue();
            if (dayBeans != null && index < dayBeans.size()) {
                selectedDay = dayBeans.get(index).getDay();
            }
        }
    }

    /**
     * 查找当前月份的索引
     */
    public int findCurrentMonthIndex(List<MonthBean> monthBeans) {
        // Months are 1 to 12 in order, so this normally returns currentMonth - 1, with 0 as the
        // fallback.
        for (int i = 0; i < monthBeans.size(); i++) {
            if (currentMonth == monthBeans.get(i).getMonth()) {
                return i;
            }
        }
        return 0;
    }

    public MutableLiveData<List<DayBean>> getDayLiveData() {
        if (dayLiveData == null) {
            dayLiveData = new MutableLiveData<>();
        }
        return dayLiveData;
    }

    /**
     * 将日列表转换为字符串列表
     */
    public List<String> toDayStrings(List<DayBean> dayBeans) {
        // Labels carry no leading zero; for example, day 5 becomes "5".
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < dayBeans.size(); i++) {
            strings.add(String.valueOf(dayBeans.get(i).getDay()));
        }
        return strings;
    }
}
