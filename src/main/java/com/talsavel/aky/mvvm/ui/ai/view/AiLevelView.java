/*
 * Draws a horizontal level slider: a grey track across the middle third of the view, an icon
 * bitmap chosen by UserInfoHelper.getStatus(), and, for levels 2 to 4, a coloured highlight bar
 * that ends in a rounded thumb carrying a text label. onMeasure splits the view into thirds.
 * onSizeChanged uses those thirds and the level from setIntLevel to place the icon and build every
 * rectangle, and onDraw only paints them. A horizontal swipe that starts on the thumb calls
 * applyLevel, which reshapes the highlight and thumb, swaps label and colour, notifies the
 * LevelCallback and redraws.
 */
package com.talsavel.aky.mvvm.ui.ai.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.youzy.youzy.youlib.utils.CanvasUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import util.helper.UserInfoHelper;

public class AiLevelView extends View {

    private Bitmap iconBitmap;

    /**
     * Where the icon is drawn; set in onSizeChanged and reused as the highlight's left edge in
     * applyLevel.
     */
    private PointF iconPosition = new PointF();

    private float iconWidth;

    /**
     * All three are created in onSizeChanged; onDraw and onTouchEvent assume that has already run.
     */
    private RectF trackRect;
    private RectF thumbRect;
    private RectF highlightRect;

    private int viewWidth;

    private int viewHeight;

    private Paint trackPaint;
    private Paint highlightPaint;
    private Paint thumbPaint;
    private Paint textPaint;
    /**
     * One third of the view's height and width; the track fills the middle vertical third, and
     * highlight lengths are counted in whole segments.
     */
    private float sectionHeight;
    private float segmentWidth;
    private int cornerRadius;
    /**
     * Half the text's ascent-to-descent height, added to half the thumb height to get the label
     * baseline.
     */
    private float textOffset;
    /**
     * applyLevel decides what to change by comparing this label against decoded constants, and
     * hands it to the callback.
     */
    private String levelLabel = StringDecoder.decode("");
    private int levelColor;
    private int level;
    /**
     * X of the last ACTION_DOWN, truncated to int and compared again on ACTION_UP.
     */
    int touchDownX;

    private LevelCallback callback;

    /**
     * True until the first onDraw finishes, so drawBackground skips its clear-and-fill on that
     * first pass.
     */
    private boolean firstDraw = true;
    /**
     * Right edge of the icon; a left swipe is accepted only while the thumb's left edge lies to
     * its right.
     */
    private float iconRightX;
    /**
     * Right bound for right swipes; assigned only for levels 2 to 4, otherwise it stays 0.
     */
    private float rightLimit;

    /**
     * False for level 1 and for any level outside 1 to 4, which hides the highlight, thumb and
     * label and leaves only the track and icon.
     */
    private boolean showHighlight;

    public AiLevelView(Context context) {
        this(context, null);
    }

    public AiLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AiLevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The highlight and thumb paints are recoloured from levelColor on each onDraw, so applyLevel
     * only has to change levelColor.
     */
    private void init() {
        levelColor = ContextCompat.getColor(getContext(), R.color.color_FAAC38);
        trackPaint = CanvasUtils.createFillPaint(Paint.ANTI_ALIAS_FLAG, ContextCompat.getColor(getContext(), R.color.color_F0F0F0), 0);
        highlightPaint = CanvasUtils.createFillPaint(Paint.ANTI_ALIAS_FLAG, ContextCompat.getColor(getContext(), R.color.color_FAAC38), 0);
        thumbPaint = CanvasUtils.createFillPaint(Paint.ANTI_ALIAS_FLAG, ContextCompat.getColor(getContext(), R.color.color_FAAC38), 0);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(ScreenUtils2.sp2px(10));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBackground(canvas, firstDraw);

        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint);

        if (showHighlight) {
            highlightPaint.setColor(levelColor);
            thumbPaint.setColor(levelColor);
            canvas.drawRoundRect(highlightRect, cornerRadius, cornerRadius, highlightPaint);
            canvas.drawRoundRect(thumbRect, cornerRadius, cornerRadius, thumbPaint);
            // The label is centred horizontally on the thumb; its baseline is textOffset plus half
            // the thumb's height.
            canvas.drawText(levelLabel, thumbRect.left + (thumbRect.right - thumbRect.left) / 2, textOffset + (thumbRect.bottom - thumbRect.top) / 2, textPaint);

        }
        // Drawn last so the icon sits over the track and highlight.
        canvas.drawBitmap(iconBitmap, iconPosition.x, iconPosition.y, null);
        firstDraw = false;
    }

    private void drawBackground(Canvas canvas, boolean drawBlack) {
        // Skipped when drawBlack is true (the first draw); later draws clear the canvas to
        // transparent, then fill it white before the bar is painted.
        if (!drawBlack && null != canvas) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawColor(ContextCompat.getColor(getContext(), R.color.white));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Spec sizes are used directly whatever the mode; for example 300×90 gives segmentWidth
        // 100 and sectionHeight 30.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        segmentWidth = viewWidth / 3f;
        sectionHeight = viewHeight / 3f;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track spans the full width between sectionHeight and twice that; with a 90 px height
        // that is y 30 to 60.
        trackRect = new RectF();
        trackRect.left = 0;
        trackRect.top = sectionHeight;
        trackRect.right = viewWidth;
        trackRect.bottom = sectionHeight * 2;

        // The radius equals the whole view height, far more than half the bar's height, so the
        // ends are as round as the bar allows.
        cornerRadius = viewHeight;

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textOffset = (fontMetrics.descent - fontMetrics.ascent) / 2;

        // Decoded again on every size change; a status of 0 picks icon_ai_gril, any other value
        // icon_ai_boy, and the icon is centred vertically.
        iconBitmap = BitmapFactory.decodeResource(getResources(), UserInfoHelper.getStatus() == 0 ? R.mipmap.icon_ai_gril : R.mipmap.icon_ai_boy);
        iconWidth = iconBitmap.getWidth();
        iconPosition.y = (viewHeight / 2f - iconBitmap.getHeight() / 2f);

        // Placement, with width 300 and a 40 px icon: level 1 puts the icon at the right end (x
        // 260), level 2 centres it on the two-thirds mark (x 180), level 3 on the one-third mark
        // (x 80), level 4 at x 0 with right swipes capped at 200. Any other level leaves x at 0.
        if (level == 1) {
            iconPosition.x = (viewWidth - iconWidth);
            showHighlight = false;
        } else if (level == 2) {
            iconPosition.x = (segmentWidth * 2 - iconWidth / 2f);
            rightLimit = (viewWidth);
            showHighlight = true;
        } else if (level == 3) {
            iconPosition.x = (segmentWidth - iconWidth / 2f);
            rightLimit = (viewWidth);
            showHighlight = true;
        } else if (level == 4) {
            iconPosition.x = (0);
            rightLimit = (segmentWidth * 2);
            showHighlight = true;
        }

        iconRightX = iconPosition.x + iconWidth;

        // The highlight runs from the icon's left edge for one segment plus half the icon; for
        // level 3 in the example that is 80 to 200.
        highlightRect = new RectF();
        highlightRect.left = iconPosition.x;
        highlightRect.top = sectionHeight;
        highlightRect.right = highlightRect.left + segmentWidth + iconWidth / 2f;
        highlightRect.bottom = sectionHeight * 2;

        // The thumb is a 28 dp block flush with the highlight's right end, standing 6 dp above and
        // below the track.
        thumbRect = new RectF();
        thumbRect.right = highlightRect.right;
        thumbRect.left = highlightRect.right - ScreenUtils2.dp2px(28);
        thumbRect.top = sectionHeight - ScreenUtils2.dp2px(6);
        thumbRect.bottom = (sectionHeight * 2) + ScreenUtils2.dp2px(6);


    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed (returns true), so the view keeps receiving the gesture through
        // ACTION_UP.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // Only gestures that start strictly inside the thumb's horizontal span count; end
                // X minus start X gives the direction, and zero movement does nothing.
                if (touchDownX > thumbRect.left && touchDownX < thumbRect.right) {
                    // With rightLimit still 0 for level 1, the right-swipe test below can never
                    // pass for that level.
                    if (event.getX() - touchDownX < 0 && thumbRect.left > iconRightX) {
                        applyLevel(1);
                    } else if (event.getX() - touchDownX > 0 && thumbRect.right < rightLimit) {
                        applyLevel(2);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Each direction compares levelLabel against two decoded constants; the first match replaces
     * label and colour and reshapes the rectangles. If neither matches, nothing moves, but the
     * callback and redraw still run.
     */
    private void applyLevel(int type) {

        if (type == 1) { //左
            // Restores the default layout from onSizeChanged: one segment plus half the icon in
            // color_FAAC38, with the thumb at the right end.
            if (StringDecoder.decode("").equals(levelLabel)) {
                levelLabel = StringDecoder.decode("");
                levelColor = ContextCompat.getColor(getContext(), R.color.color_FAAC38);
                highlightRect.left = iconPosition.x;
                highlightRect.right = highlightRect.left + segmentWidth + iconWidth / 2f;
                thumbRect.right = highlightRect.right;
                thumbRect.left = highlightRect.right - ScreenUtils2.dp2px(28);
            } else if (StringDecoder.decode("").equals(levelLabel)) {
                levelLabel = StringDecoder.decode("");
                levelColor = ContextCompat.getColor(getContext(), R.color.color_76CF27);
                highlightRect.left = iconPosition.x;
                highlightRect.right = highlightRect.left + iconWidth / 2f;
                thumbRect.left = highlightRect.left + iconWidth;
                thumbRect.right = thumbRect.left + ScreenUtils2.dp2px(28);
            }
        } else if (type == 2) {
            // Same one-segment layout in color_FAAC38 as the default.
            if (StringDecoder.decode("").equals(levelLabel)) {
                levelLabel = StringDecoder.decode("");
                levelColor = ContextCompat.getColor(getContext(), R.color.color_FAAC38);
                highlightRect.left = iconPosition.x;
                highlightRect.right = highlightRect.left + segmentWidth + iconWidth / 2f;
            } else if (StringDecoder.decode("").equals(levelLabel)) {
                levelLabel = StringDecoder.decode("");
                levelColor = ContextCompat.getColor(getContext(), R.color.color_FF594D);
                highlightRect.left = iconPosition.x;
                highlightRect.right = highlightRect.left + iconWidth / 2f + segmentWidth * 2;
            }
            // In both right cases the thumb is then re-attached to the new right end of the
            // highlight.
            thumbRect.right = highlightRect.right;
            thumbRect.left = highlightRect.right - ScreenUtils2.dp2px(28);
        }

        // The callback is optional and receives the label after the change.
        if (null != callback) {
            callback.onLevelChanged(levelLabel);
        }

        invalidate();
    }

    /**
     * Read only in onSizeChanged, so a call made after the view has been sized has no visible
     * effect until its size changes again.
     */
    public void setIntLevel(int level) {
        this.level = level;
    }

    public void setOnAiLevelViewCallBack(LevelCallback callback) {
        this.callback = callback;
    }


    public interface LevelCallback {
        void onLevelChanged(String levelLabel);
    }
}
