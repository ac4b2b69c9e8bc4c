/*
 * Callback contract taking the list of selected items, plus a separate dismissal notice.
 */
package com.talsavel.aky.dialog.listener;

import java.util.List;

public interface SelectionCallback<T> {
    void onSelected(List<T> selectedItems);

    void onDismiss();
}
