/*
 * Shows share items as an icon, loaded from the item's resource id, plus a title, and passes icon
 * taps to an optional listener by the item's id. The listener lives in one field and is set after
 * construction through setListener. Taps made while it is null are ignored.
 */
package com.talsavel.aky.dialog.adapter;

import app.imageloader.ImageLoader;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.aky.R;
import com.talsavel.aky.dialog.DialogShareAndForward;
import com.talsavel.aky.mvvm.base.adapter.BaseListenerEventAdapter;

import java.util.List;

public class DialogShareAndForwardAdapter extends BaseListenerEventAdapter<DialogShareAndForward.ShareItem, BaseViewHolder> {

    /**
     * Read when a tap happens, not when a row is bound, so a listener set after rows are shown
     * still gets taps.
     */
    private OnIconClickListener listener;

    public DialogShareAndForwardAdapter(int layoutResId,
                                        @Nullable List<DialogShareAndForward.ShareItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DialogShareAndForward.ShareItem item) {
        ImageView icon = (ImageView) helper.getView(R.id.icon);
        ImageLoader.loadResource(icon, item.getIconRes());
        helper.setText(R.id.title, item.getTitle());
        // Only the icon view gets a click handler, so taps on the title do nothing through this
        // adapter.
        helper.getView(R.id.icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onIconClick(item.getId());
                }
            }
        });
    }

    public void setListener(OnIconClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives only the tapped item's id, so callers map ids to their own actions.
     */
    public interface OnIconClickListener{
        void onIconClick(int id);
    }
}
