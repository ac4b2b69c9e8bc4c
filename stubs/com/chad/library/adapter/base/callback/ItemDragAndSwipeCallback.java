/*
 * Unlike the library's callback, whose onMove only checks that the two rows share a view type and
 * which moves the item in onMoved, this stub's onMove accepts any target that is an item row and
 * moves the item itself.
 */
package com.chad.library.adapter.base.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's ItemTouchHelper callback: hands drags and swipes
 * of item rows to the draggable adapter (header, footer, empty and load-more rows don't move).
 */
public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {

    private final BaseItemDraggableAdapter mAdapter;
    private int mSwipeMoveFlags = ItemTouchHelper.END | ItemTouchHelper.START;

    public ItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        mAdapter = adapter;
    }

    public void setSwipeMoveFlags(int swipeMoveFlags) {
        mSwipeMoveFlags = swipeMoveFlags;
    }

    private boolean isItemRow(RecyclerView.ViewHolder viewHolder) {
        int type = viewHolder.getItemViewType();
        return type != BaseItemDraggableAdapter.HEADER_VIEW && type != BaseItemDraggableAdapter.LOADING_VIEW
                && type != BaseItemDraggableAdapter.FOOTER_VIEW && type != BaseItemDraggableAdapter.EMPTY_VIEW;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return mAdapter.isItemSwipeEnable();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!isItemRow(viewHolder)) return makeMovementFlags(0, 0);
        return makeMovementFlags(mAdapter.isItemDraggable() ? mAdapter.getDragMoveFlags() : 0, mSwipeMoveFlags);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (viewHolder == null || !isItemRow(viewHolder)) return;
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            mAdapter.onItemDragStart(viewHolder);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            mAdapter.onItemSwipeStart(viewHolder);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        if (!isItemRow(target)) return false;
        mAdapter.onItemDragMoving(source, target);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (isItemRow(viewHolder)) mAdapter.onItemSwiped(viewHolder);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (!isItemRow(viewHolder)) return;
        if (mAdapter.isItemDraggable()) mAdapter.onItemDragEnd(viewHolder);
        if (mAdapter.isItemSwipeEnable()) mAdapter.onItemSwipeClear(viewHolder);
    }
}
