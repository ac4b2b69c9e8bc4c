/*
 * Binds a photo picker grid that shows an optional camera cell first, followed by photo cells,
 * using a multi-type quick adapter. loadFolder takes showCamera from the folder's selected flag
 * and replaces the data with the camera cell prepended. The selection is kept as a list of path
 * strings, and convert marks and tints any photo whose name is in that list. Clicks on the flag,
 * photo and camera views are registered as child clicks for whoever listens to the adapter.
 */
package com.talsavel.youzy.album.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.imageloader.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsavel.youzy.album.R;
import com.talsavel.youzy.album.model.FileDetail;
import com.talsavel.youzy.album.model.PhotoFolder;
import com.talsavel.youzy.youzy.youlib.base.BaseApplication;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 展示 {@link FileDetail} 的适配器
 * <p>
 * ================================================
 */
public class PhotoPickerAdapter extends BaseMultiItemQuickAdapter<FileDetail, BaseViewHolder> {


    /**
     * View-type ids registered with addItemType; each FileDetail's getItemType decides which
     * layout and branch of convert it gets.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PHOTO = 2;

    /**
     * Shared by reference: setSelectedPaths stores the caller's list, and getSelectedList hands it
     * out. A change made through either side shows up in convert after the next refresh.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private int thumbSize;
    private boolean showCamera;

    /**
     * Collects the name of every photo-type item in the current data, whether or not it is
     * selected. The camera cell is left out.
     */
    public ArrayList<String> getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (FileDetail fileDetail : getData()) {
            if (fileDetail.getItemType() == TYPE_PHOTO){
                paths.add(fileDetail.getName());
            }
        }
        return paths;
    }

    public ArrayList<String> getSelectedList() {
        return selectedPaths;
    }

    public int getSelectedCount() {
        return selectedPaths.size();
    }

    public PhotoPickerAdapter(List<FileDetail> data) {
        super(data);
        addItemType(TYPE_CAMERA, R.layout.item_photo_camera_layout);
        addItemType(TYPE_PHOTO, R.layout.item_photo_picker_layout);

        // One sixth of the screen width, for example 180px on a 1080px-wide screen. It is passed
        // to the image loader as the thumbnail size.
        thumbSize = ScreenUtils2.getScreenWidth(BaseApplication.getInstance()) / 6;
    }

    /**
     * 更新相册目录数据
     */
    public void loadFolder(PhotoFolder folder) {
        // showCamera must be set before addCameraItem runs, because that method reads the field.
        this.showCamera = folder.isSelected();
        setNewData(addCameraItem(folder.getFiles()));
    }

    /**
     * 更新已选图片路径并刷新
     */
    public void setSelectedPaths(ArrayList<String> selectedPaths) {
        // A null argument keeps the current list but still refreshes the grid.
        if (selectedPaths != null) {
            this.selectedPaths = selectedPaths;
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FileDetail item) {
        if (item.getItemType() == TYPE_PHOTO) {
            ImageLoader.loadImageWithPlaceholder((ImageView) helper.getView(R.id.iv_item_photo_picker_photo), R.drawable.booth_diagram_1_1, item.getName(), thumbSize);

            //通过已选路径判断选择的图片
            if (selectedPaths.contains(item.getName())){
                helper.setImageResource(R.id.iv_item_photo_picker_flag, R.drawable.ic_cb_checked);
                ((ImageView) helper.getView(R.id.iv_item_photo_picker_photo)).setColorFilter(ContextCompat.getColor(mContext, R.color.pp_photo_selected_mask));
            } else {
                helper.setImageResource(R.id.iv_item_photo_picker_flag, R.drawable.ic_cb_normal);
                ((ImageView) helper.getView(R.id.iv_item_photo_picker_photo)).setColorFilter(null);
            }

            // item.isSelected switches what a cell shows: when true, the checkbox flag is shown
            // and the duration text is hidden; when false, it is the other way round.
            helper.setGone(R.id.iv_item_photo_picker_flag, !item.isSelected());
            helper.setGone(R.id.tv_duration, item.isSelected());
            // The duration text comes from getThumbPath. When that is null, a recycled cell keeps
            // its previous text.
            if (item.getThumbPath() != null) {
                helper.setText(R.id.tv_duration, item.getThumbPath());
            }
            helper.addOnClickListener(R.id.iv_item_photo_picker_flag);
            helper.addOnClickListener(R.id.iv_item_photo_picker_photo);
        } else if (item.getItemType() == TYPE_CAMERA){
            helper.addOnClickListener(R.id.iv_item_photo_camera_camera);
        }
    }

    public List<FileDetail> addCameraItem(List<FileDetail> photos) {
        List<FileDetail> data = new ArrayList<>();
        if (showCamera){
            // A default FileDetail with setChecked(true) stands for the camera cell; its view type
            // comes from FileDetail.getItemType.
            FileDetail fileDetail = new FileDetail();
            fileDetail.setChecked(showCamera);
            data.add(fileDetail);
        }
        // photos must not be null, because addAll throws NullPointerException on a null
        // collection.
        data.addAll(photos);
        return data;
    }

}
