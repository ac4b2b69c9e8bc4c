/*
 * Draws a row of tabs, each a TabItem built through TabBuilder, which fills in default sizes and
 * starts Glide loads for the selected and unselected icons. Each finished load calls
 * requestLayout. onMeasure then splits the width by each tab's weight and computes its hit, cell,
 * icon and text rectangles. onDraw clears the view, paints a white band below the top padding,
 * then draws each tab's icon and, for non-raised tabs, its title. On ACTION_UP, onTouchEvent finds
 * the tab under the finger, moves the selection to it unless it is raised, and reports it to the
 * callback.
 */
package com.talsavel.aky.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.main.BottomBarModel;
import com.talsavel.youzy.youzy.youlib.utils.AssetUtils;
import com.talsavel.youzy.youzy.youlib.utils.CanvasUtils;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends View {
    private final boolean animating = false;
    /**
     * Height in pixels, 50dp to start with. onMeasure uses it whatever the height spec says, and
     * setLayoutParams replaces it.
     */
    private int height = ScreenUtils2.dp2px(50);
    private int width;
    /**
     * Captured from the starting height, so 50dp. It is the fallback when the layout params give
     * MATCH_PARENT or WRAP_CONTENT, which are negative constants.
     */
    private final int defaultHeight = height;
    /**
     * Strip at the top that the white background leaves transparent, so a raised icon can stick up
     * into it.
     */
    private int paddingTop = ScreenUtils2.dp2px(10);
    private int iconTopMargin = ScreenUtils2.dp2px(5);
    private int bottomPadding = ScreenUtils2.dp2px(5);
    /**
     * White background area, set in onMeasure to span from paddingTop down to the view height.
     */
    private Rect bounds = new Rect();
    private List<TabItem> items = new ArrayList<>();
    private BottomNavigationBarCallBack listener;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }


    private int centerX(Rect r) {
        return r.left + r.width() / 2;
    }

    private int centerY(Rect r) {
        return r.top + r.height() / 2;
    }

    /**
     * Returns a non-null model unchanged; a null model is replaced by one parsed from asset text
     * through JsonUtils.
     */
    public BottomBarModel resolveModel(BottomBarModel model) {
        if (model == null) {
            return JsonUtils.fromJson2(AssetUtils.readAssetText(getContext(), StringDecoder.decode("")), BottomBarModel.class);
        }
        return model;
    }

    Paint borderPaint;
    Paint clearPaint;
    Paint textPaint;

    {
        borderPaint = new Paint();
        clearPaint = new Paint();
        textPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(1);
        borderPaint.setColor(Color.BLACK);
        clearPaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
        // Renders the view into its own hardware layer, so the CLEAR pass in onDraw erases only
        // this view's pixels.
        setLayerType(View.LAYER_TYPE_HARDWARE,null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Wipes the whole canvas to transparent first, so everything outside the white bounds,
        // mainly the top strip, stays see-through.
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(clearPaint);
        clearPaint.setColor(Color.WHITE);
        // Removes the xfermode again, because the same paint is reused for the background and the
        // icon bitmaps.
        clearPaint.setXfermode(null);
        //绘制背景
        canvas.drawRect(bounds, clearPaint);
        for (int i = 0; i < items.size(); i++) {
            // A raised tab draws only its icon and no title; a decoded GIF takes priority over its
            // bitmaps.
            if (items.get(i).config.raised) {
                if (items.get(i).gif != null) {
                    float scaleX = items.get(i).iconRect.width() / (float) items.get(i).gif.width();
                    float scaleY = items.get(i).iconRect.height() / (float) items.get(i).gif.height();
                    // Takes the larger ratio so the GIF covers iconRect. For a 60x60 rect and a
                    // 120x90 GIF, scaleX is 0.5 and scaleY is about 0.667, so the GIF is drawn at
                    // 80x60 and overflows horizontally.
                    float scale = scaleX > scaleY ? scaleX : scaleY;
                    canvas.save();
                    canvas.scale(scale, scale, items.get(i).iconRect.left, items.get(i).iconRect.top);
                    //gif 太长
                    int gifXOffset = items.get(i).gif.width() - items.get(i).iconRect.width();
                    if (gifXOffset > 0) {
                        gifXOffset = items.get(i).iconRect.width() / 2 - gifXOffset / 2;
                    } else {
                        gifXOffset = 0;
                    }
                    items.get(i).gif.draw(canvas, items.get(i).iconRect.left + gifXOffset, items.get(i).iconRect.top);

                    canvas.restore();
                    int duration = items.get(i).gif.duration();
                    // Picks the frame from wall-clock time modulo the duration, so the animation
                    // loops. A zero duration stays on frame 0, which also avoids a modulo by zero.
                    items.get(i).gif.setTime(duration == 0 ? 0 : (int) (System.currentTimeMillis() % duration));
                } else if (items.get(i).selectedBitmap == null ||
                        items.get(i).getCurrentBitmap() == null ||
                        items.get(i).getCurrentHeight() == 0 ||
                        items.get(i).getCurrentWidth() == 0 ||
                        items.get(i).getCurrentBitmap().isRecycled()) {
                    // Skips the raised tab when the selected bitmap or the current bitmap is
                    // missing or recycled, or when the icon size works out to zero.
                    continue;
                } else {
                    canvas.drawBitmap(items.get(i).getCurrentBitmap(), null, items.get(i).iconRect, clearPaint);
                }
            } else {
                // Same guards as for raised tabs, but here only the icon is skipped and the title
                // is still drawn.
                if (items.get(i).selectedBitmap != null
                        && items.get(i).getCurrentBitmap() != null
                        && items.get(i).getCurrentHeight() != 0
                        && items.get(i).getCurrentWidth() != 0 && !items.get(i).getCurrentBitmap().isRecycled()) {
                    canvas.drawBitmap(items.get(i).getCurrentBitmap(), null, items.get(i).iconRect, clearPaint);
                }
                if (items.get(i).config.selected) {
                    textPaint.setColor(items.get(i).config.selectedColor);
                } else {
                    textPaint.setColor(items.get(i).config.unselectedColor);
                }
                CanvasUtils.textBounds(items.get(i).applyTextStyle(textPaint), items.get(i).config.title);
                // Text align is CENTER, so x is the middle of the text; y is the baseline, placed
                // at the centre of textRect and pushed down by textOffset (3dp by default).
                canvas.drawText(items.get(i).config.title, centerX(items.get(i).textRect), centerY(items.get(i).textRect) + items.get(i).config.textOffset,
                        items.get(i).applyTextStyle(textPaint));
            }
        }

        // Asks for another frame after every draw, so the view keeps redrawing and GIF frames keep
        // advancing.
        invalidate();
    }

    public BottomNavigationBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavigationBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width comes from the spec size, but the height spec is ignored in favour of the
        // height field.
        width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
        bounds.left = 0;
        bounds.top = paddingTop;
        bounds.right = width;
        bounds.bottom = height;
        for (int i = 0; i < items.size(); i++) {
            if (i == 0) {
                items.get(i).cellRect.left = 0;
            } else {
                items.get(i).cellRect.left = items.get(i - 1).cellRect.right;
            }
            // Weights are fractions of the full width, and each cell starts where the previous one
            // ends. Five tabs with weight 0.2 on a 1080px view get 216px each; the default weight
            // of 1 makes one tab fill the width.
            items.get(i).cellRect.right = (int) (items.get(i).cellRect.left + (width * items.get(i).config.weight));
            items.get(i).cellRect.top = 0;
            // The cell covers only the transparent top strip, from 0 to paddingTop.
            items.get(i).cellRect.bottom = paddingTop;

            if (i == 0) {
                items.get(i).hitRect.left = 0;
            } else {
                items.get(i).hitRect.left = items.get(i - 1).hitRect.right;
            }
            items.get(i).hitRect.right = (int) (items.get(i).hitRect.left + (width * items.get(i).config.weight));
            // The tappable band runs from paddingTop + iconTopMargin to height - bottomPadding, so
            // 15dp to 45dp at the default sizes; taps in the top strip or the bottom padding match
            // no tab.
            items.get(i).hitRect.top = iconTopMargin + paddingTop;
            items.get(i).hitRect.bottom = height - bottomPadding;
            if (!items.get(i).config.raised) {
                // Centres the icon horizontally in the tab's column and lines its top up with the
                // top of the hit area.
                items.get(i).iconRect.left = centerX(items.get(i).hitRect) - items.get(i).getCurrentWidth() / 2;
                items.get(i).iconRect.right = items.get(i).iconRect.left + items.get(i).getCurrentWidth();
                items.get(i).iconRect.top = items.get(i).hitRect.top;
                items.get(i).iconRect.bottom = items.get(i).iconRect.top + items.get(i).getCurrentHeight();


                // This local shadows the bounds field. Its second value is taken as the title's
                // height.
                int[] bounds = CanvasUtils.textBounds(items.get(i).applyTextStyle(textPaint), items.get(i).config.title);
                // The text box shares the icon's width, which is fine because centred drawText
                // does not clip to it.
                items.get(i).textRect.left = items.get(i).iconRect.left;
                items.get(i).textRect.right = items.get(i).iconRect.right;
                items.get(i).textRect.top = items.get(i).iconRect.bottom + items.get(i).config.textGap;
                items.get(i).textRect.bottom = items.get(i).textRect.top + bounds[1];
            } else {
                items.get(i).iconRect.left = centerX(items.get(i).hitRect) - items.get(i).getCurrentWidth() / 2;
                items.get(i).iconRect.right = items.get(i).iconRect.left + items.get(i).getCurrentWidth();
                // A raised icon sits on the bottom of the hit area and grows upward. With a 50dp
                // bar, its bottom is at 45dp, so a 40dp icon starts at 5dp and its top 5dp lies
                // over the transparent strip.
                items.get(i).iconRect.bottom = items.get(i).hitRect.bottom;
                items.get(i).iconRect.top = items.get(i).iconRect.bottom - items.get(i).getCurrentHeight();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture here so the matching ACTION_UP reaches this view.
                return true;
            case MotionEvent.ACTION_UP:
                int index = -1;
                for (int i = 0; i < items.size(); i++) {
                    // The first tab whose hit area contains the point wins; index stays -1 when no
                    // tab is hit.
                    if (items.get(i).hitRect.contains((int) event.getX(), (int) event.getY())) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    // A tap on a raised tab leaves the current selection alone but is still
                    // reported to the listener.
                    if (!items.get(index).config.raised) {
                        for (int i = 0; i < items.size(); i++) {
                            // Leaves exactly one non-raised tab selected, the one tapped.
                            items.get(i).config.selected = i == index;
                        }
                        invalidate();
                    }
                    if (listener != null) {
                        listener.onItemClick(index, items.get(index).config.raised, items.get(index).info);
                    }
                }
                break;
        }
        // All other actions, and ACTION_UP after the tap has been handled, fall through to the
        // default View handling.
        return super.onTouchEvent(event);
    }

    public void setItems(List<TabItem> items) {
        // Keeps the caller's list itself, so the caller's later edits to it show up here.
        // requestLayout then recomputes every rectangle.
        this.items = items;
        requestLayout();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // A params height of zero or more is an exact pixel size; a negative one falls back to
        // defaultHeight.
        height = params.height >= 0 ? params.height : defaultHeight;
        requestLayout();
    }

    /**
     * Passed back through the click callback. Its id and tag are set only through TabBuilder,
     * which can reach the private fields as a nested class.
     */
    public static class TabInfo {
        private int id;
        private String tag;

        public TabInfo() {
        }

        public int getId() {
            return id;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * 通过辅助类实现Builder
     */
    public static class TabBuilder {
        /**
         * Collects one tab's settings and then stays as the TabItem's live config, whose selected
         * flag is changed by taps.
         */
        private BottomNavigationBar bar;
        private TabInfo info = new TabInfo();

        public TabBuilder(BottomNavigationBar bar) {
            this.bar = bar;
        }

        public TabBuilder setId(int id) {
            info.id = id;
            return this;
        }

        public TabBuilder setTag(String tag) {
            info.tag = tag;
            return this;
        }

        public TabBuilder setTextOffset(int offset) {
            this.textOffset = offset;
            return this;
        }

        public TabBuilder setWeight(float weight) {
            this.weight = weight;
            return this;
        }

        public TabBuilder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public TabBuilder setTextGap(int textGap) {
            this.textGap = textGap;
            return this;
        }

        public TabBuilder setIconWidth(int iconWidth) {
            this.iconWidth = iconWidth;
            return this;
        }

        public TabBuilder setIconHeight(int iconHeight) {
            this.iconHeight = iconHeight;
            return this;
        }

        public TabBuilder setRaised(boolean raised) {
            this.raised = raised;
            return this;
        }

        public TabBuilder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public TabBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public TabBuilder setSelectedIcon(String selectedIcon) {
            this.selectedIcon = selectedIcon;
            return this;
        }

        public TabBuilder setUnselectedIcon(String unselectedIcon) {
            this.unselectedIcon = unselectedIcon;
            return this;
        }

        public TabBuilder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public TabBuilder setUnselectedColor(int unselectedColor) {
            this.unselectedColor = unselectedColor;
            return this;
        }

        private float textSize;
        private int textGap;
        private int textOffset;
        private float weight;
        private int iconWidth;
        private int iconHeight;
        private String title;
        private boolean raised;
        private boolean selected;
        private String selectedIcon;
        private String unselectedIcon;
        /**
         * Default text colours, used when the colour setters are not called.
         */
        private int unselectedColor = Color.parseColor(StringDecoder.decode(""));
        private int selectedColor = Color.parseColor(StringDecoder.decode(""));


        /**
         * Turns zero or negative settings into defaults (weight 1, 20dp icon, 3dp gap, 10sp text)
         * and converts them to pixels in place. A textOffset of zero becomes 3dp, while a negative
         * one is kept. A null title becomes empty.
         */
        public TabItem build(AppCompatActivity activity) {
            weight = weight > 0 ? weight : 1;
            iconWidth = ScreenUtils2.dp2px(iconWidth > 0 ? iconWidth : 20);
            iconHeight = ScreenUtils2.dp2px(iconHeight > 0 ? iconHeight : 20);
            textGap = ScreenUtils2.dp2px(textGap > 0 ? textGap : 3);
            title = title == null ? "" : title;
            textSize = ScreenUtils2.sp2px(textSize > 0 ? textSize : 10);
            textOffset = ScreenUtils2.dp2px(textOffset != 0 ? textOffset : 3);
            return new TabItem(info).bind(activity, this);
        }
    }

    /**
     * Per-tab runtime state: the loaded bitmaps or GIF, the four rectangles that onMeasure fills
     * in, and the builder used as its config.
     */
    public static class TabItem {
        private TabInfo info;

        public TabItem(TabInfo info) {
            this.info = info;
        }

        Bitmap selectedBitmap;
        Bitmap unselectedBitmap;
        private Movie gif;
        Rect hitRect = new Rect();
        Rect cellRect = new Rect();
        Rect iconRect = new Rect();
        Rect textRect = new Rect();
        private TabBuilder config;

        /**
         * A null url loads nothing. A url whose lowercased form ends with the decoded suffix is
         * downloaded as a file and decoded as a Movie; any other url is loaded as a bitmap into
         * the slot chosen by selected.
         */
        private void loadIcon(AppCompatActivity activity, boolean selected, String url) {
            if (url != null) {
                if (url.toLowerCase().endsWith(StringDecoder.decode(""))) {
                    if (gif == null) {
                        Glide.with(activity).downloadOnly().load(url).addListener(new RequestListener<File>() {
                            @Override
                            public boolean onResourceReady(File resource, Object model, Target<File> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                // The download listener is not tied to the main thread, so the
                                // decode and requestLayout are posted to the UI thread.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        gif = Movie.decodeFile(resource.getAbsolutePath());
                                        config.bar.requestLayout();
                                    }
                                });
                                // Returning false leaves Glide's normal handling of the result in
                                // place.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                        Target<File> target, boolean isFirstResource) {
                                return false;
                            }
                        }).submit();

                    }
                } else {
                    Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if (selected) {
                                selectedBitmap = bitmap;
                            } else {
                                unselectedBitmap = bitmap;
                            }
                            // Once a bitmap is stored, the view re-lays out so the tab's
                            // rectangles are recomputed.
                            config.bar.requestLayout();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }
        }

        public TabItem() {
            // Blocks no-argument construction; a TabItem needs a TabInfo and is normally created
            // through TabBuilder.build.
            throw new RuntimeException(StringDecoder.decode(""));
        }

        public TabItem bind(AppCompatActivity activity, TabBuilder builder) {
            this.config = builder;
            // Both icons are requested right away. They arrive later and asynchronously, and until
            // then the draw guards skip the icon.
            loadIcon(activity, true, builder.selectedIcon);
            loadIcon(activity, false, builder.unselectedIcon);

            return this;
        }

        Bitmap getCurrentBitmap() {
            // Chooses the bitmap by the config's selected flag, which taps change.
            return config.selected ? selectedBitmap : unselectedBitmap;
        }

        int getCurrentHeight() {
            // A configured non-zero size wins; otherwise the current bitmap's own size is used, or
            // 0 when there is none.
            return config.iconHeight == 0 ? getCurrentBitmap() == null ? 0 : getCurrentBitmap().getHeight() : config.iconHeight;
        }

        int getCurrentWidth() {
            return config.iconWidth == 0 ? getCurrentBitmap() == null ? 0 : getCurrentBitmap().getWidth() : config.iconWidth;
        }

        /**
         * Changes the shared paint in place and returns it, so each tab measures and draws with
         * its own text size.
         */
        Paint applyTextStyle(Paint textPaint) {
            textPaint.setTextSize(config.textSize);
            textPaint.setTypeface(Typeface.DEFAULT);
            textPaint.setTextAlign(Paint.Align.CENTER);
            return textPaint;
        }

    }

    public void setOnBottomNavigationBarCallBack(BottomNavigationBarCallBack listener) {
        // Holds a single listener; each call replaces the previous one, and null stops click
        // reports.
        this.listener = listener;
    }

    public interface BottomNavigationBarCallBack {
        /**
         * pos is the tab's index in the items list, and raised tells whether the tab's selection
         * was left unchanged.
         */
        void onItemClick(int pos, boolean raised, TabInfo info);

    }

}
