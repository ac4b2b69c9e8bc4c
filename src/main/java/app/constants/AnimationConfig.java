/*
 * Holds fixed delays, durations, a page count of seven and the default ViewPagerAnimationType,
 * type_null, as static constants with no behavior.
 */
package app.constants;

import com.talsavel.aky.third.viewpager.adapter.ViewPagerAnimationType;

public class AnimationConfig {
    public static final long switchDelay = 10;
    public static final long minDelay = 1;
    public static final int pageCount = 7;
    public static final int longDuration = 300;
    public static final int shortDuration = 200;
    public static final ViewPagerAnimationType defaultAnimation = ViewPagerAnimationType.type_null;
}
