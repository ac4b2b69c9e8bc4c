/*
 * Provides a TextView-based spinner that shows the selected item or a hint, draws a tinted arrow,
 * and toggles a PopupWindow holding a ListView of items. Styling comes from the MaterialSpinner
 * styleable in initAttrs, and items come from setAdapter or setItems2, both of which go through
 * bindAdapter. Row clicks update selectedIndex, the adapter's selected position and the text, then
 * close the popup and notify itemSelectedListener. onMeasure sizes the popup from the item count
 * and the height limits. The saved state keeps the selected index and whether the popup was open.
 */
package com.talsavel.aky.widget.materialSpinner2;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.talsavel.aky.AppStyleables;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

public class MaterialSpinner extends AppCompatTextView
{

    public interface OnItemSelectedListener<T>
    {
        public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, T item);
    }

    public interface TextFormatter<T>
    {
        public String format(T item);
    }

    /**
     * Default text size, passed to setTextSize in scaled-pixel units unless the styleable
     * overrides it.
     */
    private float textSize = 10.5f;
    private int textColor;
    private int hintColor;
    private int selectedColor;
    private int arrowColor;
    private int disabledArrowColor;
    private boolean arrowHidden;
    private String hint;
    private int arrowResId = R.drawable.ms_arrow2;
    private Drawable arrowDrawable;
    private int dropdownHeight;
    private int dropdownMaxHeight;
    private int backgroundColor;

    private ListView listView;
    private PopupWindow popupWindow;

    /**
     * Index into the adapter's data list. bindAdapter resets it to 0 when it is not below
     * getCount.
     */
    private int selectedIndex;
    private OnItemSelectedListener itemSelectedListener;

    public MaterialSpinner(Context context)
    {
        super(context);
        initAttrs(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(final Context context, AttributeSet attrs)
    {
        // Attributes are read by fixed index into AppStyleables.Styleable.MaterialSpinner, so the
        // numbers below must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppStyleables.Styleable.MaterialSpinner);
        int defaultTextColor = getTextColors().getDefaultColor();

        boolean isRtl = SpinnerUtils.isRtl(context);

        try
        {
            textSize = typedArray.getFloat(4, textSize);
            arrowResId = typedArray.getResourceId(3, arrowResId);
            backgroundColor = typedArray.getColor(1, Color.WHITE);
            hintResId = typedArray.getResourceId(2, 0);
            textColor = typedArray.getColor(11, defaultTextColor);
            hintColor = typedArray.getColor(9, defaultTextColor);
            selectedColor = typedArray.getColor(10, defaultTextColor);
            // The arrow colour falls back to the text colour resolved on the line above, so that
            // line must stay first. The disabled colour is then derived from the arrow colour.
            arrowColor = typedArray.getColor(0, textColor);
            arrowHidden = typedArray.getBoolean(7, false);
            hint = typedArray.getString(8) == null ? "" : typedArray.getString(8);
            dropdownMaxHeight = typedArray.getDimensionPixelSize(6, 0);
            dropdownHeight = typedArray.getLayoutDimension(5, ViewGroup.LayoutParams.WRAP_CONTENT);
            disabledArrowColor = SpinnerUtils.lighter(arrowColor, 0.8f);
        } finally
        {
            // Recycled in finally, so the TypedArray is returned even if a read throws.
            typedArray.recycle();
        }

        setTextSize(textSize);
        setGravity(Gravity.CENTER);
        setClickable(true);

        // Marquee scrolling needs single-line text. The marquee repeat limit of -1 makes it scroll
        // without end.
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setSingleLine();
        setMarqueeRepeatLimit(-1);
        setFocusableInTouchMode(true);
        canScrollHorizontally(1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isRtl)
        {
            setLayoutDirection(LAYOUT_DIRECTION_RTL);
            setTextDirection(TEXT_DIRECTION_RTL);
        }

        if (!arrowHidden)
        {
            // mutate() gives this view its own copy of the drawable, so the colour filter does not
            // tint other users of the same resource.
            arrowDrawable = SpinnerUtils.getDrawable(context, arrowResId).mutate();
            arrowDrawable.setColorFilter(arrowColor, PorterDuff.Mode.SRC_IN);
        }

        listView = new ListView(context);
        listView.setVerticalScrollBarEnabled(false);
        listView.setId(getId());
        listView.setDivider(null);
        listView.setItemsCanFocus(true);

        popupWindow = new PopupWindow(context);
        popupWindow.setContentView(listView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0F);
        }
        popupWindow.setBackgroundDrawable(SpinnerUtils.getDrawable(context, R.drawable.bg_ffffff_4_radius));

        // Goes through the overridden setTextColor, which stores the colour again as textColor.
        if (textColor != defaultTextColor)
        {
            setTextColor(textColor);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                if (!arrowHidden)
                {
                    animateArrow(false);
                }
            }
        });
    }


    /**
     * Gives the adapter the current text colour and hint resource before binding. It installs no
     * item click handler; only setItems2 does that.
     */
    public <T> void setAdapter(ListSpinnerAdapter<T> adapter, TextFormatter<T> formatter)
    {
        this.adapter = adapter;
        adapter.setTextColor(textColor);
        adapter.setHintResId(hintResId);

        bindAdapter(adapter, formatter);
    }

    private <T> void bindAdapter(@NonNull BaseSpinnerAdapter adapter, TextFormatter<T> formatter)
    {
        // When the hint is non-empty, the hint is shown in place of the selected item. The same
        // check also controls the index shift in setItemClickHandler.
        adapter.setHintEnabled(!TextUtils.isEmpty(hint));

        listView.setAdapter(adapter);
        if (selectedIndex >= adapter.getCount())
        {
            selectedIndex = 0;
        }

        if (adapter.getDataList().size() > 0)
        {
            if (!TextUtils.isEmpty(hint))
            {
                setText(hint);
                setHintColor(hintColor);
            } else
            {
                setTextColor(textColor);
                // The unchecked cast trusts that the adapter holds items of type T.
                setText(formatter == null ? "" : formatter.format((T) adapter.getItemAt(selectedIndex)));
            }
        } else
        {
            setText("");
        }
    }

    private int hintResId;

    private BaseSpinnerAdapter adapter;

    public <T> List<T> getItems()
    {
        return adapter == null ? null : adapter.getDataList();
    }

    public void setItems(Object[] items)
    {
    }

    public <T> void setSelectedIndex(int position, TextFormatter<T> formatter)
    {
        if (adapter != null)
        {
            // Throws for a negative position or one past getCount. The decoded message comes from
            // StringDecoder.
            if (position < 0 || position > adapter.getCount())
            {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            adapter.setSelectedPosition(position);
            selectedIndex = position;
            setText(formatter == null ? "" : formatter.format((T) adapter.getItemAt(selectedIndex)));
        }
    }

    public ListView getListView()
    {
        return listView;
    }

    public PopupWindow getPopupWindow()
    {
        return popupWindow;
    }

    public void hidePopup()
    {
        if (!arrowHidden)
        {
            animateArrow(false);
        }
        popupWindow.dismiss();
    }

    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    /**
     * Builds an anonymous ListSpinnerAdapter that draws each row at this view's text size,
     * centred, in selectedColor for the selected row and textColor for the others. It then binds
     * the adapter and installs the click handler for the same list.
     */
    public <T> void setItems2(@NonNull final List<T> items, final TextFormatter<T> formatter)
    {
        adapter = new ListSpinnerAdapter<T>(getContext(), items)
        {

            @Override
            public void styleView(TextView textView, int position, int selectedIndex)
            {
                textView.setTextSize(MaterialSpinner.this.textSize);
                textView.setGravity(Gravity.CENTER);
                if (selectedIndex == position)
                {
                    textView.setTextColor(MaterialSpinner.this.selectedColor);
                } else
                {
                    textView.setTextColor(MaterialSpinner.this.textColor);
                }
            }

            @Override
            public String formatItem(T item)
            {
                return formatter == null ? "" : formatter.format(item);
            }

        }.setHintResId(hintResId).setTextColor(textColor);

        bindAdapter(adapter, formatter);
        setItemClickHandler(items, formatter);
    }

    private <T> void setItemClickHandler(final List<T> items, final TextFormatter<T> formatter)
    {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id)
            {
                // without a hint, positions at or after the selected index map to the next item
                if (i >= selectedIndex && i < adapter.getCount() && adapter.getDataList().size() != 1 && TextUtils.isEmpty(hint))
                {
                    // For example, with no hint, three items and selectedIndex 1: tapping row 0
                    // selects item 0, while tapping row 1 selects item 2.
                    ++i;
                }
                selectedIndex = i;

                adapter.setSelectedPosition(selectedIndex);
                setTextColor(textColor);

                // Reads from the items list given to setItems2, not from the adapter, so
                // selectedIndex is used as an index into that list.
                setText(formatter == null ? "" : formatter.format(items.get(selectedIndex)));
                hidePopup();

                if (itemSelectedListener != null)
                {
                    itemSelectedListener.onItemSelected(MaterialSpinner.this, selectedIndex, id, items.get(selectedIndex));
                }
            }
        });
    }

    /**
     * Hides the arrow drawable from the {@link MaterialSpinner}
     */
    public void hideArrow()
    {
        arrowHidden = true;
        arrowDrawable = null;
        requestLayout();
    }

    /**
     * Shows the popup below the {@link MaterialSpinner}, animating the arrowDrawable unless
     * {@link MaterialSpinner#arrowHidden} is true
     */
    public void showPopup()
    {
        if (!arrowHidden)
        {
            animateArrow(true);
        }
        popupWindow.showAsDropDown(MaterialSpinner.this, 0, 5);
    }

    /**
     * Shows the arrow drawable again after hiding it
     */
    public void showArrow()
    {
        arrowHidden = false;
        // Always reloads the default arrow resource, even if the styleable set a different
        // arrowResId.
        arrowDrawable = SpinnerUtils.getDrawable(getContext(), R.drawable.ms_arrow2).mutate();
        arrowDrawable.setColorFilter(arrowColor, PorterDuff.Mode.SRC_IN);
        popupWindow.setContentView(listView);
        requestLayout();
    }

    /**
     * Animates the arrow drawable of the {@link MaterialSpinner} between 0 and 10000
     *
     * @param up true animates from 0 to 10000, false from 10000 to 0
     */
    private void animateArrow(boolean up)
    {
        // The end values are swapped when closing, so the arrow runs 10000 to 0 and returns to its
        // resting state.
        int start = up ? 0 : 10000;
        int end = up ? 10000 : 0;
        ObjectAnimator animator = ObjectAnimator.ofInt(arrowDrawable, StringDecoder.decode(""), start, end);
        animator.start();
    }

    /**
     * For example, with an item height of 48 px and 5 rows the list is 240 px tall. A max height
     * of 200 gives 200. With no max and a fixed dropdownHeight of 150, the result is 150, since
     * 150 ≤ 240. Otherwise the result is 240.
     */
    private int calculateDropdownHeight()
    {
        if (adapter == null) //not initialized
        {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        float itemHeight = getResources().getDimension(R.dimen.ms__item_height);
        float height = adapter.getCount() * itemHeight;
        if (dropdownMaxHeight > 0 && height > dropdownMaxHeight)
        {
            return dropdownMaxHeight;
        } else if (dropdownHeight != ViewGroup.LayoutParams.MATCH_PARENT &&
                dropdownHeight != ViewGroup.LayoutParams.WRAP_CONTENT &&
                dropdownHeight <= height)
        {
            return dropdownHeight;
        } else
        {
            // When getCount is 0 but the data list holds one item, one row's height is still used,
            // so the popup is not zero-tall.
            if (height == 0.0f && adapter.getDataList().size() == 1) return (int) itemHeight;
            return (int) height;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // getWidth returns the size from the last layout pass, so the popup width follows the
        // previous measurement.
        popupWindow.setWidth(getWidth());
        popupWindow.setHeight(calculateDropdownHeight());

        if (adapter != null)
        {
            CharSequence text = getText(); // set text before measure the MaterialSpinner to set the width equivalent to the longest item
            String longestItem = text.toString();
            for (int i = 0; i < adapter.getCount(); i++)
            {
                String itemText = adapter.getItemText(i);
                if (longestItem != null && itemText != null && itemText.length() > longestItem.length())
                {
                    longestItem = itemText;
                }
            }
            // super.onMeasure runs while the longest text is set. The displayed text is then put
            // back, so the view never shows the longest item.
            setText(longestItem);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setText(text);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        if (arrowDrawable != null) {
            // setCompoundDrawables uses the drawable's own bounds, so they must be set first. The
            // arrow is placed in a 16 dp box with a 2 dp inset.
            arrowDrawable.setBounds(ScreenUtils2.dp2px(2.0F), 0, ScreenUtils2.dp2px(18.0F), ScreenUtils2.dp2px(16.0F));
        }
        setCompoundDrawables(null, null, arrowDrawable, null);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state)
    {
        if (state instanceof Bundle)
        {
            Bundle bundle = (Bundle) state;
            // The keys must match the ones written in onSaveInstanceState.
            selectedIndex = bundle.getInt(StringDecoder.decode(""));

            if (adapter != null)
            {
                if (!TextUtils.isEmpty(hint))
                {
                    setHintColor(hintColor);
                    setText(hint);
                } else
                {
                    setTextColor(textColor);
                    // Uses the item's toString, not a TextFormatter, so the restored text can
                    // differ from the text a formatter produced.
                    setText(adapter.getItemAt(selectedIndex).toString());
                }
                adapter.setSelectedPosition(selectedIndex);
            }

            boolean isPopupShowing = bundle.getBoolean(StringDecoder.decode(""));
            if (isPopupShowing)
            {
                if (popupWindow != null)
                {
                    // Posted so the popup opens after the current message, once the view can act
                    // as the anchor.
                    post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            showPopup();
                        }
                    });
                }
            }
            // Unwraps the parent TextView state saved under its own key, so super gets the
            // Parcelable it wrote.
            state = bundle.getParcelable(StringDecoder.decode(""));
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState()
    {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode(""), superState);
        bundle.putInt(StringDecoder.decode(""), selectedIndex);
        if (popupWindow != null)
        {
            // The popup's showing state is recorded before hidePopup closes it, so restore can
            // reopen it.
            bundle.putBoolean(StringDecoder.decode(""), popupWindow.isShowing());
            hidePopup();
        } else
        {
            bundle.putBoolean(StringDecoder.decode(""), false);
        }
        return bundle;
    }

    @Override
    public boolean isFocused()
    {
        // Always reports focus, which lets the marquee set up in initAttrs keep scrolling without
        // real focus.
        return true;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event)
    {
        // Toggles on finger lift only. The event still goes to super, so normal click handling
        // runs too.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && isClickable())
        {
            if (!popupWindow.isShowing())
            {
                showPopup();
            } else
            {
                hidePopup();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        if (arrowDrawable != null)
        {
            // The disabled arrow uses the lighter colour worked out from arrowColor.
            arrowDrawable.setColorFilter(enabled ? arrowColor : disabledArrowColor, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setHintText(String hintString)
    {
        // Only stores the text. bindAdapter reads it later, so it must be set before the adapter
        // is bound to take effect.
        this.hint = hintString;
    }

    public void setArrowColor(@ColorInt int color)
    {
        arrowColor = color;
        disabledArrowColor = SpinnerUtils.lighter(arrowColor, 0.8f);
        if (arrowDrawable != null)
        {
            arrowDrawable.setColorFilter(arrowColor, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setDropdownHeight(int dropdownHeight)
    {
        this.dropdownHeight = dropdownHeight;
        popupWindow.setHeight(calculateDropdownHeight());
    }

    public void setDropdownMaxHeight(int dropdownMaxHeight)
    {
        this.dropdownMaxHeight = dropdownMaxHeight;
        popupWindow.setHeight(calculateDropdownHeight());
    }

    @Override
    public void setTextColor(int color)
    {
        // Stores the colour so the adapter's row styling and later rebinding reuse it.
        textColor = color;
        super.setTextColor(color);
    }

    public void setHintColor(int color)
    {
        hintColor = color;
        // Calls super directly, so the hint colour does not overwrite textColor.
        super.setTextColor(color);
    }

    public <T> void setOnItemSelectedListener(@Nullable OnItemSelectedListener<T> listener)
    {
        this.itemSelectedListener = listener;
    }

}
