/*
 * Shows a multi-choice list dialog whose rows, header, texts and flags all come from a
 * SelectCallback, and returns the payloads of the ticked rows when the user confirms. The item
 * list is fetched lazily, both in showFragment and by the content view, and is kept in one field
 * that both share. showFragment takes a snapshot of every row's checked flag, and onDismiss puts
 * it back unless onRightClick confirmed first. setCallback must come before showing. An optional
 * Guard decides whether the dialog opens in its loading state, and it is told when retry is
 * pressed.
 */
package com.talsavel.aky.dialog.multiple;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.dialog.base.BaseScreenDialog;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.aky.dialog.view.DialogModuleView;
import com.talsavel.aky.widget.button.StrongGradientButton;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogMultipleSelect<T> extends BaseScreenDialog {

    private SelectCallback<T> callback;
    private List<SimpleSelectRecyclerViewBean<T>> items;

    private DialogModuleView<T> moduleView;
    private Guard guard;

    /**
     * Snapshot taken in showFragment: index i holds the checked flag of items index i at show
     * time.
     */
    private List<Boolean> checkedStates = new ArrayList<>();
    /**
     * True by default; onRightClick sets it false so the confirmed ticks survive onDismiss, which
     * then sets it back to true for the next showing.
     */
    private boolean restoreOnDismiss = true;

    public void setCallback(SelectCallback<T> callback) {
        this.callback = callback;
    }


    @Override
    public void showFragment(FragmentManager fragmentManager, Class className) {
        super.showFragment(fragmentManager, className);
        // Cleared first so that showing twice doesn't append. With 3 items shown twice the
        // snapshot would hold 6 entries, and the size check in onDismiss would then skip the
        // restore.
        checkedStates.clear();
        // A non-empty list is reused across showings; only a null or empty list, for example after
        // clearItems, is fetched from the callback again.
        if (items == null || items.size() == 0)
            if (callback != null)
                items = callback.getItems();
        // Remember the checked states so they can be restored when the dialog closes without confirming
        if (items != null && items.size() > 0)
            for (int i = 0; i < items.size(); i++)
                checkedStates.add(items.get(i).checked);
    }

    @Override
    protected boolean isLoadingOnCreate() {
        // The guard's canDismiss result is what decides loading at creation; with no guard the
        // dialog starts without it.
        if (guard != null)
            return guard.canDismiss();
        return false;
    }

    @Override
    protected void onButtonsCreated(StrongGradientButton button1, StrongGradientButton button2) {
        super.onButtonsCreated(button1, button2);

        // button2 is always shown; button1 stays GONE unless the callback gives a non-empty
        // confirm text, which then becomes its label.
        button2.setVisibility(View.VISIBLE);
        button2.setText(StringDecoder.decode("ns7bn9ev"));

        button1.setVisibility(View.GONE);
        if (callback != null && !StringUtils.isEmpty(callback.getConfirmText())) {
            button1.setVisibility(View.VISIBLE);
            button1.setText(callback.getConfirmText());
        }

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
        // After this, showFragment fetches no items and onDismiss notifies no one until
        // setCallback is called again.
        callback = null;
        guard = null;
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        // Set before dismissing so onDismiss keeps the new ticks instead of rolling them back.
        restoreOnDismiss = false;
        // Keeps list order. Checked flags true, false, true over rows a, b, c give [a, c], and
        // nothing checked gives an empty list.
        List<T> selectedItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).checked)
                selectedItems.add(items.get(i).t);
        }
        if (callback != null)
            callback.onConfirm(selectedItems);
        dismissAllowingStateLoss();
    }

    /**
     * Drops the held list so the next show or getItems call fetches from the callback again.
     */
    public void clearItems() {
        items = null;
    }

    @Override
    protected void onLeftClick() {
        super.onLeftClick();
        if (moduleView != null && moduleView.getAdapter() != null) {
            // Unticks every row, then sets row 0's checked state to the callback's isAllowEmpty
            // value; the callback must be set at this point.
            moduleView.getAdapter().clearSelection(false);
            moduleView.getAdapter().setItemChecked(0, callback.isAllowEmpty(), true);
        }
    }

    @Override
    protected List<View> getContentViews() {
        List<View> list = new ArrayList<>();
        // Stored in the field so onLeftClick can reach the adapter; until this runs, onLeftClick
        // does nothing.
        list.add(moduleView = new DialogModuleView<>(getContext(), new DialogModuleView.ModuleCallback<T>() {
            @Override
            public OptionDetail getHeaderInfo() {
                return callback.getDetail();
            }

            @Override
            public boolean isMultiSelect() {
                // The module view's multi-select flag is answered by isSearchEnabled, and its
                // checkable flag by isAllowEmpty.
                return callback.isSearchEnabled();
            }

            @Override
            public View getTitleView() {
                return callback.getHeaderView();
            }

            @Override
            public void onCloseClicked() {
                // Closing this way doesn't confirm, so onDismiss restores the snapshot.
                dismissAllowingStateLoss();
            }

            @Override
            public boolean isCheckable() {
                return callback.isAllowEmpty();
            }

            @Override
            public String getItemText(T t) {
                return callback.getItemText(t);
            }

            @Override
            public void onTitleClicked() {

            }

            @Override
            public List<SimpleSelectRecyclerViewBean<T>> getItems() {
                // Returns the same list object that onRightClick reads and onDismiss restores.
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
        // Closed without confirming: put back the checked states from when the dialog was shown
        if (restoreOnDismiss && items.size() == checkedStates.size())
            for (int i = 0; i < items.size(); i ++)
                items.get(i).checked = checkedStates.get(i).booleanValue();
        restoreOnDismiss = true;

        if (callback != null) {
            // Called after the restore, so the callback sees the rolled-back flags.
            callback.onDismiss();
        }
    }

    public void setGuard(Guard guard) {
        this.guard = guard;
    }

    public interface Guard {
        boolean canDismiss();
        void onReady();
    }

    public interface SelectCallback<T> {
        String getItemText(T item);
        void onConfirm(List<T> result);
        View getHeaderView();
        boolean isAllowEmpty();
        boolean isSearchEnabled();
        OptionDetail getDetail();
        List<SimpleSelectRecyclerViewBean<T>> getItems();
        String getConfirmText();
        void onDismiss();
    }
}
