/*
 * Tracks one key's last accepted click time and judges each new click against a 1000 ms or 400 ms
 * window.
 */
package app.throttle;

import java.util.Calendar;

public class ClickRecord {
    private long lastClickTime = 0;

    private static final int FAST_CLICK_INTERVAL =400;
    private static final int DOUBLE_CLICK_INTERVAL = 1000;
    private String name;
    public ClickRecord(String name){
        this.name=name;
    }
    public String getName(){
        return name;
    }
    // 间隔未超过阈值时视为连续点击，且不更新上次点击时间
    public boolean isDoubleClick(){
        long currentTime = Calendar.getInstance()
                .getTimeInMillis();
        long  intervalTime = currentTime - lastClickTime;
        // Repeats don't move the window. Clicks at 0, 500, 1000 and 1500 ms give false, true,
        // true, false, since 1000 is not over the limit. A new record starts at 0, so its first
        // click is false.
        if (intervalTime > DOUBLE_CLICK_INTERVAL) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }
    public boolean isFastClick(){
        long currentTime = Calendar.getInstance()
                .getTimeInMillis();
        long  intervalTime = currentTime - lastClickTime;
        if (intervalTime > FAST_CLICK_INTERVAL) {
            lastClickTime = currentTime;
            return false;
        }
        return true;
    }
}
