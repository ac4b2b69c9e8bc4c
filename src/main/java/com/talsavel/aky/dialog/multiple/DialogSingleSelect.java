/*
 * Shows a list dialog whose rows and header come from a SelectCallback given to the constructor;
 * picking a row hands its payload to the callback and closes the dialog at once. No confirm step
 * or checked-state snapshot exists, and both base buttons are hidden. Rows are fetched lazily and
 * kept until clearItems. An optional Guard works as in the multi-select dialog, deciding the
 * initial loading state and being told on retry.
 */
package com.talsavel.aky.dialog.multiple;

import android.content.DialogInterface;
import android.view.View;

import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.dialog.base.BaseScreenDialog;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.aky.dialog.view.DialogSingleModuleView;
import com.talsavel.aky.widget.button.StrongGradientButton;

import java.util.ArrayList;
import java.util.List;

public class DialogSingleSelect<T> extends BaseScreenDialog {

    private SelectCallback<T> callback;
    private List<SimpleSelectRecyclerViewBean<T>> items;


    private Guard guard;

    public DialogSingleSelect(SelectCallback<T> callback) {
        this.callback = callback;
    }


    public void setGuard(Guard guard) {
        this.guard = guard;
    }

    @Override
    protected boolean isLoadingOnCreate() {
        // With no guard the dialog never starts in its loading state.
        if (guard != null)
            return guard.canDismiss();
        return false;
    }

    @Override
    protected void onButtonsCreated(StrongGradientButton button1, StrongGradientButton button2) {
        super.onButtonsCreated(button1, button2);
        // No buttons: the dialog is left only by picking a row or through the close control, and
        // both dismiss it.
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
    }

    @Override
    protected void onRetryClick() {
        super.onRetryClick();
        if (guard != null)
            guard.onReady();
    }

    @Override
    public void clear() {
        super.clear();
        // Once the callback is dropped, getContentViews returns null and onDismiss skips
        // notification.
        callback = null;
        guard = null;
    }

    /**
     * Drops the held list so the next getItems call fetches from the callback again.
     */
    public void clearItems() {
        items = null;
    }

    @Override
    protected List<View> getContentViews() {
        // No content when detached from a context or after clear.
        if (this.getContext() == null || callback == null)
            return null;
        List<View> list = new ArrayList<>();
        list.add(new DialogSingleModuleView<>(getContext(), new DialogSingleModuleView.SingleModuleCallback<T>() {
            @Override
            public OptionDetail getHeaderInfo() {
                return callback.getDetail();
            }

            @Override
            public void onItemSelected(T t) {
                // The selection is reported before dismissing, so onItemSelected always runs
                // before callback.onDismiss.
                callback.onItemSelected(t);
                DialogSingleSelect.this.dismissAllowingStateLoss();
            }

            @Override
            public View getTitleView() {
                return callback.getHeaderView();
            }

            @Override
            public void onCloseClicked() {
                DialogSingleSelect.this.dismissAllowingStateLoss();
            }

            @Override
            public String getItemText(T t) {
                return callback.getItemText(t);
            }

            @Override
            public List<SimpleSelectRecyclerViewBean<T>> getItems() {
                // A non-empty list is kept across redisplays; a null or empty one is fetched from
                // the callback again.
                if (items == null || items.size() == 0)
                    if (callback != null)
                        items = callback.getItems();
                return items;
            }

        }));
        return list;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }

    public interface Guard {
        boolean canDismiss();
        void onReady();
    }

    public interface SelectCallback<T> {
        String getItemText(T item);
        void onItemSelected(T result);
        View getHeaderView();
        OptionDetail getDetail();
        List<SimpleSelectRecyclerViewBean<T>> getItems();
        void onDismiss();
    }
}
