/*
 * Drives a header of up to three tabs with a background slider that moves under the selected
 * label. Labels come from a styled attribute split into two or three parts and map to tab indices
 * 0 (center), 1 (left) and 2 (right). A click on an unselected tab stores its index in showType
 * and animates viewBg's x to that label over 300ms. When the slide starts the other labels turn
 * unselected; when it ends the chosen label turns bold and the listener gets showType. Every
 * switch also animates any vertical translation of the header back to 0 while updating the
 * topMargin of the container given through setLayoutTarget. setShowType applies a selection
 * without animation or callback, and detaching drops the cached animators.
 */
package com.talsavel.aky.mvvm.ui.college.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.R;
import com.talsavel.aky.databinding.LayoutSelectHeaderViewBinding;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

public class SelectHeaderView extends ConstraintLayout {
    private LayoutSelectHeaderViewBinding binding;
    /**
     * Selected tab: 0 center label, 1 left label, 2 right label.
     */
    private int showType = 0;
    /**
     * Raw attribute text with all labels in one string, split in initViews.
     */
    private String titles = "";
    private int backgroundRes = R.drawable.bg_ffffff_20_radius;// 背景滑块资源
    /**
     * A color int of 0 is fully transparent, so without the attributes both states draw invisible
     * text.
     */
    private int selectedColor = 0, unselectedColor = 0;
    private OnTabSelectListener headerListener;
    /**
     * Created on first use and reused afterward with fresh start and end values.
     */
    private ValueAnimator firstTabAnimator;
    private ValueAnimator secondTabAnimator;
    private ValueAnimator thirdTabAnimator;

    private ValueAnimator translationAnimator;

    /**
     * Does nothing when translationY is already 0. Each frame also sets the container's topMargin
     * to the header height plus the current translation, so the container follows the header's
     * bottom edge. For example, with a height of 120 and a translation of -60 it starts at 60 and
     * ends at 120. setLayoutTarget must have been called before this runs with a nonzero
     * translation.
     */
    public void resetTranslation() {
        if (getTranslationY() != 0) {
            translationAnimator = ValueAnimator.ofFloat(getTranslationY(), 0);
            translationAnimator.setDuration(300);
            translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setTranslationY((float) animation.getAnimatedValue());
                    layoutParams.topMargin = (int) (getHeight() + (float) animation.getAnimatedValue());
                    container.setLayoutParams(layoutParams);
                }
            });
            translationAnimator.start();

        }
    }

    /**
     * type is the showType value 0, 1 or 2, delivered only after the slide animation ends.
     */
    public interface OnTabSelectListener {
        void onTabSelected(int type);
    }


    public SelectHeaderView(Context context) {
        this(context, null);
    }

    public SelectHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_select_header_view, this, true);
        // Attribute indices: 0 background drawable, 1 titles, 2 selected color, 3 unselected
        // color.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.SelectHeaderView);
        titles = typedArray.getString(1);
        backgroundRes = typedArray.getResourceId(0, R.drawable.bg_ffffff_20_radius);
        selectedColor = typedArray.getColor(2, selectedColor);
        unselectedColor = typedArray.getColor(3, unselectedColor);
        typedArray.recycle();
        initViews();
    }

    private void initViews() {
        binding.viewBg.setBackgroundResource(backgroundRes);
        // The first segment labels the center tab, the second the left and the third the right.
        // With two segments the right tab is hidden, and any other count leaves the layout's own
        // texts.
        if (!StringUtils.isEmpty(this.titles)) {
            String[] arr = this.titles.split(StringDecoder.decode("VQ=="));
            if (arr.length == 3) {
                binding.tvCenter.setText(arr[0]);
                binding.tvLeft.setText(arr[1]);
                binding.tvRight.setText(arr[2]);
            } else if (arr.length == 2) {
                binding.tvCenter.setText(arr[0]);
                binding.tvLeft.setText(arr[1]);
                binding.tvRight.setVisibility(GONE);
            }
        }
        binding.tvCenter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while no listener is registered, so tabs only switch after
                // setOnHeaderViewCallBack. A repeat click on the current tab is ignored too.
                if (showType != 0 && headerListener != null) {
                    // 切换为第一个tab
                    showType = 0;
                    animateToFirstTab();
                }
            }
        });

        binding.tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showType != 1 && headerListener != null) {
                    // 切换为第二个tab
                    showType = 1;
                    animateToSecondTab();
                }
            }
        });

        binding.tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showType != 2 && headerListener != null) {
                    // 切换为第三个tab
                    showType = 2;
                    animateToThirdTab();
                }
            }
        });
    }

    /**
     * The start value is viewBg's current x each time, so the slide begins from wherever the
     * highlight sits. Later calls reuse the animator with updated endpoints.
     */
    private void animateToFirstTab() {
        this.resetTranslation();
        if (firstTabAnimator == null) {
            firstTabAnimator = ValueAnimator.ofFloat(binding.viewBg.getX(), binding.tvCenter.getX());
            firstTabAnimator.setDuration(300);
            firstTabAnimator.setInterpolator(new LinearInterpolator());
            firstTabAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    binding.viewBg.setX((float) animation.getAnimatedValue());
                }
            });
            firstTabAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    binding.tvRight.setTextColor(unselectedColor);
                    binding.tvRight.setTypeface(Typeface.DEFAULT);
                    binding.tvLeft.setTextColor(unselectedColor);
                    binding.tvLeft.setTypeface(Typeface.DEFAULT);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.tvCenter.setTextColor(selectedColor);
                    binding.tvCenter.setTypeface(Typeface.DEFAULT_BOLD);

                    if (headerListener != null) {
                        headerListener.onTabSelected(showType);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            firstTabAnimator.setFloatValues(binding.viewBg.getX(), binding.tvCenter.getX());
        }
        firstTabAnimator.start();
    }

    /**
     * Same pattern as the first tab, targeting the left label (tab 1).
     */
    private void animateToSecondTab() {
        this.resetTranslation();
        if (secondTabAnimator == null) {
            secondTabAnimator = ValueAnimator.ofFloat(binding.viewBg.getX(), binding.tvLeft.getX());
            secondTabAnimator.setDuration(300);
            secondTabAnimator.setInterpolator(new LinearInterpolator());
            secondTabAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @RequiresApi(api = 22)
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    binding.viewBg.setX((float) animation.getAnimatedValue());
                }
            });
            secondTabAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    binding.tvCenter.setTextColor(unselectedColor);
                    binding.tvCenter.setTypeface(Typeface.DEFAULT);
                    binding.tvRight.setTextColor(unselectedColor);
                    binding.tvRight.setTypeface(Typeface.DEFAULT);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.tvLeft.setTextColor(selectedColor);
                    binding.tvLeft.setTypeface(Typeface.DEFAULT_BOLD);
                    if (headerListener != null) {
                        headerListener.onTabSelected(showType);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            secondTabAnimator.setFloatValues(binding.viewBg.getX(), binding.tvLeft.getX());
        }
        secondTabAnimator.start();
    }

    /**
     * Same pattern again, targeting the right label (tab 2).
     */
    private void animateToThirdTab() {
        this.resetTranslation();
        if (thirdTabAnimator == null) {
            thirdTabAnimator = ValueAnimator.ofFloat(binding.viewBg.getX(), binding.tvRight.getX());
            thirdTabAnimator.setDuration(300);
            thirdTabAnimator.setInterpolator(new LinearInterpolator());
            thirdTabAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    binding.viewBg.setX((float) animation.getAnimatedValue());
                }
            });
            thirdTabAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    binding.tvCenter.setTextColor(unselectedColor);
                    binding.tvCenter.setTypeface(Typeface.DEFAULT);
                    binding.tvLeft.setTextColor(unselectedColor);
                    binding.tvLeft.setTypeface(Typeface.DEFAULT);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.tvRight.setTextColor(selectedColor);
                    binding.tvRight.setTypeface(Typeface.DEFAULT_BOLD);
                    if (headerListener != null) {
                        headerListener.onTabSelected(showType);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            thirdTabAnimator.setFloatValues(binding.viewBg.getX(), binding.tvRight.getX());
        }
        thirdTabAnimator.start();
    }

    /**
     * The animators are nulled so they are rebuilt if the view is attached again. The translation
     * animator only had an update listener to remove.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (firstTabAnimator != null) {
            firstTabAnimator.removeAllUpdateListeners();
            firstTabAnimator.removeAllListeners();
            firstTabAnimator = null;
        }
        if (secondTabAnimator != null) {
            secondTabAnimator.removeAllUpdateListeners();
            secondTabAnimator.removeAllListeners();
            secondTabAnimator = null;
        }
        if (thirdTabAnimator != null) {
            thirdTabAnimator.removeAllUpdateListeners();
            thirdTabAnimator.removeAllListeners();
            thirdTabAnimator = null;
        }

        if (translationAnimator != null) {
            translationAnimator.removeAllUpdateListeners();
            translationAnimator = null;
        }
    }

    /**
     * Besides receiving results, a non-null listener is what enables tab clicks.
     */
    public void setOnHeaderViewCallBack(OnTabSelectListener headerTagCallBack) {
        this.headerListener = headerTagCallBack;
    }

    /**
     * Sets colors and typefaces immediately and fires no callback. For 1 and 2 the slider jumps to
     * the label's current x, while for 0 it keeps its current position.
     */
    public void setShowType(int showType) {
        this.showType = showType;
        if (showType == 0) {
            binding.tvCenter.setTextColor(selectedColor);
            binding.tvCenter.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvLeft.setTextColor(unselectedColor);
            binding.tvLeft.setTypeface(Typeface.DEFAULT);
            binding.tvRight.setTextColor(unselectedColor);
            binding.tvRight.setTypeface(Typeface.DEFAULT);
        } else if (showType == 1) {
            binding.tvCenter.setTextColor(unselectedColor);
            binding.tvCenter.setTypeface(Typeface.DEFAULT);
            binding.tvLeft.setTextColor(selectedColor);
            binding.tvLeft.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvRight.setTextColor(unselectedColor);
            binding.tvRight.setTypeface(Typeface.DEFAULT);
            binding.viewBg.setX(binding.tvLeft.getX());
        } else {
            binding.tvCenter.setTextColor(unselectedColor);
            binding.tvCenter.setTypeface(Typeface.DEFAULT);
            binding.tvLeft.setTextColor(unselectedColor);
            binding.tvLeft.setTypeface(Typeface.DEFAULT);
            binding.tvRight.setTextColor(selectedColor);
            binding.tvRight.setTypeface(Typeface.DEFAULT_BOLD);
            binding.viewBg.setX(binding.tvRight.getX());
        }
    }

    // 随头部平移调整topMargin的容器及其布局参数
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * Container whose topMargin resetTranslation adjusts, along with the layoutParams field above.
     */
    private FrameLayout container;

    /**
     * Supplies the targets resetTranslation writes every frame, so it must be called before a tab
     * switch can happen while the header is translated.
     */
    public void setLayoutTarget(LayoutParams layoutParams, FrameLayout container) {
        this.layoutParams = layoutParams;
        this.container = container;
    }
}
