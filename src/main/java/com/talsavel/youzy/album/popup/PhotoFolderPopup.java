/*
 * Drops a list of photo folders down from an anchor view, over a dimmed background, and reports
 * which folder was picked. initViews finds the root and list views. initData builds the adapter
 * and the click hooks, and initListeners attaches that adapter to the list. refresh positions and
 * shows the window, sliding the list down and fading the root in. dismiss plays the reverse
 * animation and delays the real dismissal until it ends. A tap on a row notifies the listener only
 * when the index changes, and every dismissal triggers onDismiss.
 */
package com.talsavel.youzy.album.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.youzy.album.R;
import com.talsavel.youzy.album.model.PhotoFolder;
import com.talsavel.youzy.youzy.youlib.base.BasePopupWindow;
import com.talsavel.youzy.youzy.youlib.base.BaseApplication;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class PhotoFolderPopup extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Used by the show and hide animations and by the dismissal delay, so the window closes only
     * after the hide animation has run.
     */
    public static final int ANIMATION_DURATION = 300;
    private RecyclerView recyclerView;
    private LinearLayout rootLayout;

    private OnFolderSelectListener listener;
    /**
     * Index of the last tapped folder. It starts at 0, so tapping the first row before any other
     * row does not call onItemSelected.
     */
    private int selectedPosition;

    public PhotoFolderPopup(Activity activity, View anchorView, OnFolderSelectListener listener) {
        super(activity, R.layout.layout_pw_photo_folder, anchorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.listener = listener;
    }

    private FolderAdapter adapter;

    @Override
    protected void initViews() {
        rootLayout = (LinearLayout) findView(R.id.ll_photo_folder_root);
        recyclerView = (RecyclerView) findView(R.id.rv_photo_folder_content);
    }

    @Override
    protected void initData() {
        rootLayout.setOnClickListener(this);
        // Starts empty. setFolders fills it later, so setFolders depends on initData having
        // created the adapter.
        adapter = new FolderAdapter(null);
        adapter.setOnItemClickListener(this);
    }

    public void setFolders(ArrayList<PhotoFolder> imageFolders) {
        adapter.setNewData(imageFolders);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void initListeners() {
        setAnimationStyle(android.R.style.Animation);
        setBackgroundDrawable(new ColorDrawable(0x90000000));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        // Slides the list up by the decor view's height. The root is reset to opaque and then
        // faded out over the same duration.
        ViewCompat.animate(recyclerView).translationY(-decorView.getHeight()).setDuration(ANIMATION_DURATION).start();
        ViewCompat.animate(rootLayout).alpha(1f).setDuration(0).start();
        ViewCompat.animate(rootLayout).alpha(0f).setDuration(ANIMATION_DURATION).start();
        // The listener is told at the start of the hide animation, before the window has actually
        // closed.
        if (listener != null) {
            listener.onDismiss();
        }
        // Let the closing animation finish before the window is actually dismissed
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                PhotoFolderPopup.super.dismiss();
            }
        }, ANIMATION_DURATION);
    }

    @Override
    public void refresh() {
        // From API 24 on, the popup is placed explicitly below the anchor. y is the anchor's top
        // in window coordinates plus its height: a top of 200 with a height of 120 gives 320.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int y = location[1] + anchorView.getHeight();
            // Above API 24 the height is also cut to the screen height minus y, so the window ends
            // at the bottom of the screen. On exactly API 24 it keeps its full height.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                setHeight(ScreenUtils2.getScreenHeight(BaseApplication.getInstance()) - y);
            }
            showAtLocation(anchorView, 0, 0, y);
        } else {
            showAsDropDown(anchorView);
        }

        // The zero-duration animations first jump the list off the top and make the root
        // transparent. The timed ones then slide the list to 0 and fade the root in.
        ViewCompat.animate(recyclerView).translationY(-decorView.getHeight()).setDuration(0).start();
        ViewCompat.animate(recyclerView).translationY(0).setDuration(ANIMATION_DURATION).start();
        ViewCompat.animate(rootLayout).alpha(0f).setDuration(0).start();
        ViewCompat.animate(rootLayout).alpha(1f).setDuration(ANIMATION_DURATION).start();
    }

    @Override
    public void onClick(View v) {
        // A tap on the dimmed root area outside the list closes the popup.
        if (v.getId() == R.id.ll_photo_folder_root) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            if (selectedPosition != position) listener.onItemSelected(position);
        }
        selectedPosition = position;
        dismiss();
    }

    /**
     * Each row shows the folder name, its file count taken from getFiles(), and a thumbnail loaded
     * from the folder path, with a placeholder until it loads.
     */
    private class FolderAdapter extends BaseQuickAdapter<PhotoFolder, BaseViewHolder> {

        private int thumbSize;

        public FolderAdapter(@Nullable List<PhotoFolder> data) {
            super(R.layout.item_photo_folder_layout, data);
            // Thumbnails are a tenth of the screen width: a 1080 px wide screen gives 108 px.
            thumbSize = ScreenUtils2.getScreenWidth(BaseApplication.getInstance()) / 10;
        }

        @Override
        protected void convert(BaseViewHolder helper, PhotoFolder item) {
            helper.setText(R.id.tv_item_photo_folder_name, item.name);
            helper.setText(R.id.tv_item_photo_folder_count, String.valueOf(item.getFiles().size()));
            ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_item_photo_folder_photo),
                    R.mipmap.booth_diagram_1_1, item.path, thumbSize);

        }
    }

    /**
     * Callbacks for a changed folder index and for the start of every dismissal.
     */
    public interface OnFolderSelectListener {
        void onItemSelected(int position);

        void onDismiss();
    }
}
