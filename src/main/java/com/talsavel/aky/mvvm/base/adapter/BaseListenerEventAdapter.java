/*
 * Gives list adapters per-child listeners for clicks, touches, radio button and check box changes,
 * and radio-group changes. Each listener is routed to an overridable hook that receives the row's
 * position without header rows. The listener object is stored as the holder's tag for its view id
 * and updated in place when the holder is rebound, so a recycled holder reuses it instead of
 * allocating a new one. Every registration also records a weak reference to the view; clear()
 * walks these to reset the tags and then sets the list to null.
 */
package com.talsavel.aky.mvvm.base.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.throttle.ClickGuard;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.eventCallBack.OnCheckedChangeForRadioButtonOrCheckBoxCallBack;
import com.chad.library.adapter.base.eventCallBack.OnCheckedChangeForRadioGroupCallBack;
import com.chad.library.adapter.base.eventCallBack.OnClickCallBack;
import com.chad.library.adapter.base.eventCallBack.OnTouchCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseListenerEventAdapter<T, K extends BaseViewHolder> extends BaseMemoryAdapter<T, K> {
    /**
     * Grows by one entry on every listener registration, including each rebind of the same holder,
     * until clear() empties it. Weak references let recycled views be collected in the meantime.
     */
    private List<WeakReference<View>> weakViewRefs = new ArrayList<>();

    public BaseListenerEventAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Called for a click that passed the fast-click check; position is the row index without
     * header rows, computed when the click happens.
     */
    protected void onClick2(@IdRes int viewId, int position, K helper, T item) {

    }

    /**
     * 设置里面控件的点击事件，回调对象保存在控件的tag中以便复用
     */
    public void setClickListener(@IdRes final int viewId, final K holder, final T item) {
        // A new callback is made when the tag is missing or holds some other kind of object.
        // Otherwise the stored callback is retargeted to the current view id, holder and item, so
        // a recycled holder reports the item it now shows.
        if (holder.getTag(viewId) == null || !(holder.getTag(viewId) instanceof OnClickCallBack)) {
            OnClickCallBack callBack = new OnClickCallBack<>(viewId, holder, item, (OnClickCallBack.OnClick<T, K>) (viewId1, helper, item1) -> {
                // Repeated clicks on the same view id that ClickGuard reports as too fast are
                // dropped before the hook runs.
                if (ClickGuard.isFastClick(viewId1)) return;
                onClick2(viewId1, getRealPosition(helper), helper, item1);
            });
            holder.setTag(viewId, callBack);
            holder.getView(viewId).setOnClickListener(callBack);
        } else {
            ((OnClickCallBack) holder.getTag(viewId)).setViewId(viewId).setHelper(holder).setItem(item);
            holder.getView(viewId).setOnClickListener(((OnClickCallBack) holder.getTag(viewId)));
        }

        // 保存弱引用，clear()时清除控件的tag
        WeakReference<View> rif = new WeakReference<View>(holder.getView(viewId));
        weakViewRefs.add(rif);
    }

    public void setTouchListener(@IdRes final int viewId, final K holder, final T item) {

        // Reuses the stored touch callback only when the view exists and its tag is an
        // OnTouchCallBack; otherwise a fresh callback is created and stored.
        if (holder.getView(viewId) != null && holder.getTag(viewId) instanceof OnTouchCallBack) {
            ((OnTouchCallBack) holder.getTag(viewId)).setViewId(viewId).setHelper(holder).setItem(item);
            holder.getView(viewId).setOnTouchListener((OnTouchCallBack) holder.getTag(viewId));
        } else {
            OnTouchCallBack callBack = new OnTouchCallBack<>(viewId, holder, item, (OnTouchCallBack.OnTouch<T, K>) (viewId1, helper, item1, event) -> onTouch2(viewId1, getRealPosition(helper), helper, item1, event));
            holder.setTag(viewId, callBack);
            holder.getView(viewId).setOnTouchListener(callBack);
        }

        WeakReference<View> rif = new WeakReference<View>(holder.getView(viewId));
        weakViewRefs.add(rif);
    }

    /**
     * Default returns false; the touch lambda passes this result back to the touch callback.
     */
    protected boolean onTouch2(@IdRes int viewId, int position, K helper, T item, MotionEvent event) {
        return false;
    }

    public void setCheckedChangeListener(@IdRes final int viewId, final K holder, final T item) {
        // Only RadioButton and CheckBox views are handled; for any other view, or a missing one,
        // nothing is registered and no weak reference is kept.
        if (holder.getView(viewId) != null && (holder.getView(viewId) instanceof RadioButton || holder.getView(viewId) instanceof CheckBox)) {
            if (holder.getTag(viewId) != null && holder.getTag(viewId) instanceof CompoundButton.OnCheckedChangeListener) {
                ((OnCheckedChangeForRadioButtonOrCheckBoxCallBack) holder.getTag(viewId)).setViewId(viewId).setHelper(holder).setItem(item);
                if (holder.getView(viewId) instanceof RadioButton) {
                    ((RadioButton) holder.getView(viewId)).setOnCheckedChangeListener((OnCheckedChangeForRadioButtonOrCheckBoxCallBack) holder.getTag(viewId));
                }
                if (holder.getView(viewId) instanceof CheckBox) {
                    ((CheckBox) holder.getView(viewId)).setOnCheckedChangeListener((OnCheckedChangeForRadioButtonOrCheckBoxCallBack) holder.getTag(viewId));
                }
            } else {
                OnCheckedChangeForRadioButtonOrCheckBoxCallBack onCheckedChangeListener = new OnCheckedChangeForRadioButtonOrCheckBoxCallBack<>(viewId, holder, item, (OnCheckedChangeForRadioButtonOrCheckBoxCallBack.OnCheckedChange<T, K>) (viewId1, helper, item1, isChecked) -> onCheckedChanged(viewId1, getRealPosition(helper), helper, item1, isChecked));
                if (holder.getView(viewId) instanceof RadioButton) {
                    ((RadioButton) holder.getView(viewId)).setOnCheckedChangeListener(onCheckedChangeListener);
                }
                if (holder.getView(viewId) instanceof CheckBox) {
                    ((CheckBox) holder.getView(viewId)).setOnCheckedChangeListener(onCheckedChangeListener);
                }
                holder.setTag(viewId, onCheckedChangeListener);
            }

            WeakReference<View> rif = new WeakReference<View>(holder.getView(viewId));
            weakViewRefs.add(rif);
        }
    }

    protected void onCheckedChanged(@IdRes int viewId, int position, K helper, T item, boolean isChecked) {

    }

    /**
     * Runs the parent clear first, then resets the tag keyed by each still-live view's own id and
     * releases every weak reference. The list is then set to null and is not recreated anywhere in
     * this class.
     */
    @Override
    public void clear() {
        super.clear();
        if (weakViewRefs != null) {
            for (int v = 0; v < weakViewRefs.size(); v++) {
                WeakReference<View> wf = weakViewRefs.get(v);
                if (wf != null) {
                    if (wf.get() != null) {
                        wf.get().setTag(wf.get().getId(), null);
                    }
                    //释放wf引用
                    wf.clear();
                }
            }
            weakViewRefs.clear();
        }
        weakViewRefs = null;
    }

    /**
     * Adapter position minus header rows; for example, a holder at adapter position 5 with 1
     * header gives data index 4.
     */
    public int getRealPosition(BaseViewHolder helper) {
        return helper.getAdapterPosition() - getHeaderLayoutCount();
    }

    public void setRadioGroupCheckedListener(@IdRes int viewId, K holder, T item) {
        // Reuses the stored radio-group callback when present, else creates and stores a new one;
        // the view is cast to RadioGroup either way.
        if (holder.getView(viewId) != null && holder.getTag(viewId) instanceof OnCheckedChangeForRadioGroupCallBack) {
            ((OnCheckedChangeForRadioGroupCallBack) holder.getTag(viewId)).setViewId(viewId).setHelper(holder).setItem(item);
            ((RadioGroup) holder.getView(viewId)).setOnCheckedChangeListener((OnCheckedChangeForRadioGroupCallBack) holder.getTag(viewId));
        } else {
            OnCheckedChangeForRadioGroupCallBack onCheckedChangeListener = new OnCheckedChangeForRadioGroupCallBack<>(viewId, holder, item, (OnCheckedChangeForRadioGroupCallBack.OnCheckedChange<T, K>) (viewId1, helper, item1, checkedId) -> onRadioGroupChecked(viewId1, getRealPosition(helper), helper, item1, checkedId));
            holder.setTag(viewId, onCheckedChangeListener);
            ((RadioGroup) holder.getView(viewId)).setOnCheckedChangeListener(onCheckedChangeListener);
        }

        WeakReference<View> rif = new WeakReference<View>(holder.getView(viewId));
        weakViewRefs.add(rif);
    }

    protected void onRadioGroupChecked(@IdRes int viewId, int position, K helper, T item, int checkedId) {

    }
}
