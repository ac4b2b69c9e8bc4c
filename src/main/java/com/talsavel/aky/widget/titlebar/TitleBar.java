/*
 * Custom toolbar that inflates a layout with a back image, left text, title, right image and right
 * text, and styles them from XML attributes read in the constructor. Images win over text on each
 * side, and the back and menu listeners are attached to the matching views. After
 * attachRecyclerView, the scroll listener keeps its own running offset in scrollY and switches the
 * title between titleStr, defaultTitle and blank text. Tapping the title while it shows
 * defaultTitle scrolls the list back to the top. The listeners are removed on detach.
 */
package com.talsavel.aky.widget.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

public class TitleBar extends Toolbar {

    private ImageView backImg;
    private ImageView rightImgMenu;
    private TextView leftTextView;
    private TextView rightTextView;

    private int backImgRes;
    private int rightImgRes;
    private String rightTextStr;
    private String leftTextStr = "";
    private String titleStr = "";
    /**
     * Fallback colours, kept when the styled colour attribute yields 0.
     */
    private int rightTextColor = Color.parseColor(StringDecoder.decode(""));
    private int leftTextColor = Color.parseColor(StringDecoder.decode(""));

    /**
     * Title shown after a fast upward scroll; isTitleDefault compares the title view's current
     * text against this value.
     */
    private String defaultTitle = StringDecoder.decode("");
    /*
    滚动超过scrollThreshold后，一次向上滚动超过scrollRange时标题显示defaultTitle
     */
    private int scrollThreshold;
    /**
     * Minimum size of one upward step; Math.abs lets a negative setting work the same way, so 300
     * or -300 both need a step of more than 300 pixels.
     */
    private int scrollRange = 300;
    private View.OnClickListener backListener;
    private View.OnClickListener menuListener;
    /**
     * Running sum of every dy seen by onScrolled, not read back from the RecyclerView; the title
     * tap handler overwrites it after jumping.
     */
    private int scrollY;
    private int lastScrollY;

    private TextView titleView;
    /**
     * -1 matches no branch of applyScaleType, so the images keep the scale type given by the
     * layout.
     */
    private int scaleType = -1;
    private int titleFlags = -1;

    /**
     * Guards the one-time inflation, so later initViews calls only refresh left and right
     * visibility.
     */
    private boolean inflated = false;
    private RecyclerView recyclerView;
    /**
     * True from a title tap until the list goes idle; blocks the switch to defaultTitle while that
     * programmatic scroll runs upward.
     */
    private boolean autoScrolling;
    // 第2项子View的顶部位置
    private int recyclerChildTop;


    /**
     * Downward distance gathered since the last upward step; reset to 0 on any upward step or
     * title tap.
     */
    private int pendingScroll;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Idle ends the programmatic scroll started by a title tap.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                autoScrolling = false;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The previous offset is saved before dy is added, so comparing the two gives the
            // direction of this step.
            lastScrollY = scrollY;
            scrollY += dy;

            // Below the threshold, defaultTitle is never chosen: the title is blanked under
            // hideTitleOffset or restored otherwise. With a 2000-pixel screen the threshold is
            // 4000, so scrollY 3000 calls refreshTitle.
            if (scrollY < scrollThreshold) {
                if (hideTitleOffset > 0 && scrollY < hideTitleOffset) {
                    titleView.setText("");
                } else {
                    refreshTitle();
                }
                return;
            }
            if (scrollY < lastScrollY) {
                //向上滚动
                pendingScroll = 0;
                // Example: lastScrollY 5000 and dy -400 give scrollY 4600, and -400 < -300, so
                // defaultTitle is shown unless auto-scrolling or already default.
                if (scrollY - lastScrollY < -Math.abs(scrollRange) && !autoScrolling && !isTitleDefault() && scrollY > scrollThreshold) {
                    titleView.setText(defaultTitle);
                }
                // Applied after the default-title switch, so blanking wins when both conditions
                // hold.
                if (hideTitleOffset > 0 && scrollY < hideTitleOffset) {
                    titleView.setText("");
                }

            } else {
                //向下滚动 累计超过100后恢复标题
                if (pendingScroll > 100) {
                    refreshTitle();

                } else {
                    pendingScroll += dy;
                }
            }
        }
    };

    /*
    布局变化后记录第2项子View的顶部位置
     */
    private View.OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Caches the top of the child at index 2 once, on the first layout with more than two
            // children. Because the check is for 0, a top of exactly 0 is measured again on later
            // layouts.
            if (recyclerChildTop == 0 && recyclerView.getChildCount() > 2) {
                recyclerChildTop = recyclerView.getChildAt(2).getTop();
            }
        }
    };

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index into this styleable array, so the indices below must follow
        // that array's order.
        final TypedArray array = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.TitleBar);
        backImgRes = array.getResourceId(0, 0);
        rightImgRes = array.getResourceId(6, 0);

        // A colour of 0 counts as unset and keeps the fallback.
        rightTextColor = array.getColor(9, 0) == 0 ? rightTextColor : array.getColor(9, 0);
        leftTextColor = array.getColor(5, 0) == 0 ? leftTextColor : array.getColor(5, 0);

        titleStr = array.getString(10);
        // An absent attribute keeps the fallback, so defaultTitle stays non-null for
        // isTitleDefault.
        defaultTitle = array.getString(1) == null ? defaultTitle : array.getString(1);
        rightTextStr = array.getString(8);
        leftTextStr = array.getString(4);

        scrollRange = array.getInt(2, scrollRange);

        scaleType = array.getInt(3, scaleType);

        titleFlags = array.getInt(7, titleFlags);


        array.recycle();
        // Runs after all attributes are read, so the inflated views get the configured texts,
        // colours and resources.
        initViews();
    }

    /**
     * Maps 0 to 7 onto ImageView.ScaleType constants in the order shown; any other value changes
     * nothing.
     */
    private void applyScaleType(int scaleType, ImageView img) {
        if (scaleType == 0) {
            img.setScaleType(ImageView.ScaleType.MATRIX);
        } else if (scaleType == 1) {
            img.setScaleType(ImageView.ScaleType.FIT_XY);
        } else if (scaleType == 2) {
            img.setScaleType(ImageView.ScaleType.FIT_START);
        } else if (scaleType == 3) {
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (scaleType == 4) {
            img.setScaleType(ImageView.ScaleType.FIT_END);
        } else if (scaleType == 5) {
            img.setScaleType(ImageView.ScaleType.CENTER);
        } else if (scaleType == 6) {
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (scaleType == 7) {
            img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    private void updateRightMenu() {
        // The image takes priority: once a resource is set, the right text is hidden with
        // INVISIBLE, which keeps its space.
        if (rightImgRes != 0) {
            //忽略右侧文本资源
            if (rightImgMenu != null) {
                rightImgMenu.setVisibility(View.VISIBLE);
            }
            if (rightTextView != null) {
                rightTextView.setVisibility(View.INVISIBLE);
            }
        } else {
            // With no image and no non-empty text, visibility is left as the layout defines it.
            if (rightTextStr != null && !"".equals(rightTextStr)) {
                if (rightTextView != null) {
                    rightTextView.setVisibility(View.VISIBLE);
                }
                if (rightImgMenu != null) {
                    rightImgMenu.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private void updateLeftBack() {
        if (backImgRes != 0) {
            if (backImg != null) {
                backImg.setVisibility(View.VISIBLE);
            }
            if (leftTextView != null) {
                leftTextView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (leftTextStr != null && !"".equals(leftTextStr)) {
                if (leftTextView != null) {
                    leftTextView.setVisibility(View.VISIBLE);
                    // The left text is applied here on each refresh; the right text is applied in
                    // initViews and setRightTextMenuStr instead.
                    leftTextView.setText(leftTextStr);
                }
                if (backImg != null) {
                    backImg.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    private void updateClickListeners() {
        if (backImg != null) {
            // The back image gets the listener only when it has a resource; otherwise any earlier
            // listener is removed.
            if (backImgRes != 0) {
                backImg.setOnClickListener(backListener);
            } else {
                backImg.setOnClickListener(null);
            }
        }
        if (leftTextView != null) {
            if (leftTextStr != null | !"".equals(leftTextStr)) {
                leftTextView.setOnClickListener(backListener);
            } else {
                leftTextView.setOnClickListener(null);
            }
        }
        if (rightImgMenu != null) {
            if (rightImgRes != 0) {
                rightImgMenu.setOnClickListener(menuListener);
            } else {
                rightImgMenu.setOnClickListener(null);
            }
        }
        if (rightTextView != null) {
            if (rightTextStr != null | !"".equals(rightTextStr)) {
                rightTextView.setOnClickListener(menuListener);
            } else {
                rightTextView.setOnClickListener(null);
            }
        }
    }


    /**
     * 滚动位置小于该值时隐藏标题
     */
    private int hideTitleOffset;

    /**
     * The view is not updated here; the new title and offset take effect on the next refreshTitle
     * or scroll step. An offset of 0 or less turns blanking off.
     */
    public void setTitleWithThreshold(int offset, String title) {
        this.titleStr = title;
        hideTitleOffset = offset;
    }

    /**
     * Only overwrites blank or default text, so other text placed directly on the title view
     * stays. Needs titleView, which the constructor creates.
     */
    public void refreshTitle() {
        if (StringUtils.isEmpty(titleView.getText().toString()) || isTitleDefault()) {
            setTitleStr(titleStr);
        }
    }

    protected void initViews() {
        if (!inflated) {
            // Twice the screen height, e.g. 1920 pixels gives 3840.
            scrollThreshold = ScreenUtils2.getScreenHeight(getContext()) * 2;
            inflated = true;
            LayoutInflater.from(getContext()).inflate(R.layout.title_layout, this);
            backImg = findViewById(R.id.leftBackImg);
            leftTextView = findViewById(R.id.leftBack);
            rightImgMenu = findViewById(R.id.rightImgMenu);
            rightTextView = findViewById(R.id.rightTextMenu);
            titleView = findViewById(R.id.title);
            titleView.setText(titleStr);
            rightTextView.setTextColor(rightTextColor);
            leftTextView.setTextColor(leftTextColor);
            titleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps to position 2 first so the smooth scroll to 0 is short, and sets
                    // scrollY to the cached child top so the running sum roughly matches where the
                    // list is after the jump.
                    if (isTitleDefault() && recyclerView != null) {
                        refreshTitle();
                        autoScrolling = true;
                        pendingScroll = 0;
                        if (recyclerView.getChildCount() > 2) {
                            scrollY = recyclerChildTop;
                            recyclerView.scrollToPosition(2);
                        } else {
                            scrollY = 0;
                        }
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
            });

            // Image loading is posted to the view's queue instead of done inline; the null check
            // repeats the guard for the deferred run.
            backImg.post(new Runnable() {
                @Override
                public void run() {
                    if (backImgRes != 0 && backImg != null) {
                        backImg.setImageResource(backImgRes);
                        applyScaleType(scaleType, backImg);
                    }
                }
            });
            rightImgMenu.post(new Runnable() {
                @Override
                public void run() {
                    if (rightImgRes != 0 && rightImgMenu != null) {
                        rightImgMenu.setImageResource(rightImgRes);
                        applyScaleType(scaleType, rightImgMenu);
                    }
                }
            });
            if (rightTextStr != null) {
                rightTextView.setText(rightTextStr);
            }
        }
        // Runs on every call, so the image setters that call initViews also update which side view
        // is visible.
        updateLeftBack();
        updateRightMenu();
    }


    public ImageView getBack() {
        return backImg;
    }

    public ImageView getRightImgMenu() {
        return rightImgMenu;
    }

    public TextView getRightTextMenu() {
        return rightTextView;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        // scrollY is not reset here, so the running offset assumes the list starts at its top when
        // attached.
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        this.recyclerView.addOnLayoutChangeListener(layoutChangeListener);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes both listeners and drops the list reference, so the title tap handler does
        // nothing until another list is attached.
        if (recyclerView != null) {
            recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView = null;
        }
        if (backImg != null) {
            backImg.setOnClickListener(null);
        }
        if (rightImgMenu != null) {
            rightImgMenu.setOnClickListener(null);
        }
        if (rightTextView != null) {
            rightTextView.setOnClickListener(null);
        }

    }


    public boolean isTitleDefault() {
        // False before inflation; otherwise it is a plain text comparison with defaultTitle.
        return titleView == null ? false : defaultTitle.equals(titleView.getText().toString());
    }

    /**
     * 修改左侧返回按钮资源
     */
    public void setBackImgMenuRes(@DrawableRes int resId) {
        // A resource of 0 and an unchanged id are both ignored. Otherwise initViews runs again to
        // show the image and hide the left text.
        if (resId == 0) {
            return;
        }
        if (backImgRes == resId) {
            return;
        }
        backImgRes = resId;
        if (backImg != null) {
            backImg.setImageResource(resId);
        }
        initViews();
        updateClickListeners();
    }

    /**
     * 设置返回键监听
     */
    public void setBackListener(OnClickListener listener) {
        this.backListener = listener;
        updateClickListeners();
    }

    public void setLeftTextColor(@ColorInt int color) {
        this.leftTextColor = color;
        leftTextView.setTextColor(leftTextColor);
    }

    /**
     * 设置左侧返回按钮隐藏显示
     */
    public void setLeftVisible(int visibility) {
        // A later updateLeftBack, run through initViews, can override this visibility.
        if (backImg != null) {
            backImg.setVisibility(visibility);
        }
    }


    /**
     * 重新设置Menu监听
     */
    public void setMenuListener(OnClickListener listener) {
        this.menuListener = listener;
        updateClickListeners();
    }

    /**
     * 重新设置右边图片
     */
    public void setRightImgMenuRes(@DrawableRes int resId) {
        if (resId == 0) {
            return;
        }
        if (rightImgRes == resId) {
            return;
        }
        rightImgRes = resId;
        if (rightImgMenu != null) {
            rightImgMenu.setImageResource(resId);
        }
        initViews();
        updateClickListeners();
    }

    /**
     * 设置右侧图片隐藏显示
     */
    public void setRightImgMenuVisible(int visibility) {
        if (rightImgMenu != null) {
            rightImgMenu.setVisibility(visibility);
        }
    }

    public void setRightTextColor(@ColorInt int color) {
        this.rightTextColor = color;
        rightTextView.setTextColor(rightTextColor);
    }


    /**
     * 右边文本Menu
     */
    public void setRightTextMenuStr(String value) {
        this.rightTextStr = value;
        // Null or empty input leaves the shown text unchanged, and visibility is not recomputed
        // here.
        if (rightTextStr != null && !"".equals(rightTextStr)) {
            if (rightTextView != null) {
                rightTextView.setText(rightTextStr);
            }
        }
        updateClickListeners();
    }

    /**
     * 设置右侧文本隐藏显示
     */
    public void setRightTextMenuVisible(int visibility) {
        if (rightTextView != null) {
            rightTextView.setVisibility(visibility);
        }
    }

    /**
     * 设置标题文字颜色
     */
    public void setTitleColor(@ColorInt int color) {
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    /**
     * 重新设置标题文字
     */
    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        if (titleView != null) {
            // Null is shown as empty text, while the field keeps null.
            titleView.setText(titleStr == null ? "" : titleStr);
        }
    }

    /**
     * 设置标题隐藏显示
     */
    public void setTitleVisible(int visibility) {
        if (titleView != null) {
            titleView.setVisibility(visibility);
        }
    }

}
