/*
 * Supplies list cells for a row of thumbnails, each showing a soft-referenced bitmap in a cell one
 * tenth as wide as the screen width minus 40dp. The constructor works out that usable width once.
 * getView inflates a cell or reuses one through the holder stored in its tag, then applies the
 * width and shows the bitmap if it is still held. addBitmap appends an entry and triggers a
 * redraw.
 */
package com.talsavel.youzy.album.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.youzy.album.R;
import com.talsavel.youzy.album.view.SquareFrameLayout;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class CropThumbnailAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SoftReference<Bitmap>> bitmaps;
    /**
     * Screen width in pixels minus 40dp, also in pixels; getView gives each cell a tenth of it.
     * Example: a 1080px-wide screen where dp2px(40) is 120 gives 960, so each cell is 96px wide.
     */
    private int itemSize;

    public CropThumbnailAdapter(Context context, ArrayList<SoftReference<Bitmap>> bitmaps){
        this.context = context;
        this.bitmaps = bitmaps;
        // The service name is decoded at run time, and the result is cast to WindowManager. It is
        // used only to read the default display width.
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode("DgYbHhZC"));
        int w = wm.getDefaultDisplay().getWidth();
        itemSize = w - ScreenUtils2.dp2px(40.0F);
    }

    /**
     * A null list counts as empty, so getCount works before addBitmap has created the list.
     */
    private int getBitmapCount() {
        return bitmaps == null ? 0 : bitmaps.size();
    }

    @Override
    public int getCount() {
        return getBitmapCount();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bitmap.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ThumbnailHolder thumbnailHolder;
        // A new cell caches its frame and image views in a holder kept in the view tag. A recycled
        // cell reads them back from the tag without looking them up again.
        if (convertView == null){
            thumbnailHolder = new ThumbnailHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_crop_trim_video_thumbnail, viewGroup, false);
            thumbnailHolder.frame = convertView.findViewById(R.id.aliyun_video_tailor_frame);
            thumbnailHolder.image = convertView.findViewById(R.id.aliyun_video_tailor_img_item);
            convertView.setTag(thumbnailHolder);
        }else {
            thumbnailHolder = (ThumbnailHolder) convertView.getTag();
        }
        //动态设置每一个item的宽
        ViewGroup.LayoutParams layoutParams = thumbnailHolder.frame.getLayoutParams();
        layoutParams.width = itemSize/10;
        thumbnailHolder.frame.setLayoutParams(layoutParams);
        // A soft reference can be cleared under memory pressure, and then get() returns null. In
        // that case setImageBitmap is skipped, so a recycled cell keeps whatever image it showed
        // before.
        Bitmap bitmap = bitmaps.get(i).get();
        if (bitmap != null){
            thumbnailHolder.image.setImageBitmap(bitmap);
        }

        return convertView;
    }

    //动态设置bitmap
    public void addBitmap(SoftReference<Bitmap> bitmap) {
        // Creates the list on first use when the constructor was given null.
        if (bitmaps == null){
            bitmaps = new ArrayList<>();
        }
        bitmaps.add(bitmap);
        notifyDataSetChanged();
    }

    class ThumbnailHolder{
        private ImageView image;
        private SquareFrameLayout frame;
    }

}
