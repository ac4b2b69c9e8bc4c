/*
 * Shows a clickable header row with a title and icon, and opens a drop-down list of
 * CustomPopupModel items below it. bindData fills the header from the first item, keeps the list
 * in a CustomSpinnerAdapter and makes the header open the popup. Picking a row copies its title
 * and image into the header, closes the popup and reports the title to the
 * OnTitleSelectedListener. The arrow icon points up while the popup shows and is reset to down
 * whenever it is dismissed.
 */
package com.talsavel.aky.widget.materialSpinner2;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.body.CustomPopupModel;
import app.imageloader.ImageLoader;

import java.util.List;

/**
 * The fields are filled once by initView. popupWindow stays null until the first showPopup call
 * and is then reused.
 */
public class CustomSpinner extends LinearLayout {
    private ConstraintLayout parentLayout;
    private ImageView typeImage;
    private TextView titleView;
    private ImageView arrowImage;

    private PopupWindow popupWindow;
    private RecyclerView recyclerView;
    private List<CustomPopupModel> popupModels;
    private CustomSpinnerAdapter adapter;

    public CustomSpinner(Context context) {
        this(context, null);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    //初始化一些控件
    private void initView(Context context) {
        //将布局文件layout_custom_spinner.xml转换成View对象
        String service = StringDecoder.decode("");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(service);
        // Passing this as the root attaches the inflated children to this LinearLayout, so the
        // findViewById calls below can find them.
        inflater.inflate(R.layout.layout_custom_spinner, this);

        parentLayout = (ConstraintLayout) findViewById(R.id.parent);
        typeImage = (ImageView) findViewById(R.id.img_type);
        titleView = (TextView) findViewById(R.id.title);
        arrowImage = (ImageView) findViewById(R.id.img_arrow);
    }


    /**
     * Must run before showPopup, because that method uses the adapter created here. A null or
     * empty list returns early, so no click listener is installed and the header stays as
     * inflated.
     */
    public void bindData(Context context, List<CustomPopupModel> products) {
        if (products == null || products.size() == 0) {
            return;
        }
        this.popupModels = products;
        adapter = new CustomSpinnerAdapter(R.layout.item_custom_spinner, popupModels);

        // The first item is shown as the initial selection. No index is tracked, so the header
        // only changes when a row is clicked.
        titleView.setText(products.get(0).getTitle());
        ImageLoader.loadResource(typeImage, products.get(0).getLeftImg());

        parentLayout.setOnClickListener(view -> {
            showPopup(context, view);

            // Right after showAsDropDown the popup reports isShowing true, so the arrow switches
            // to point up.
            if (popupWindow != null){
                arrowImage.setImageResource(popupWindow.isShowing() ? R.drawable.arrow_up_1 : R.drawable.arrow_down_1);
            }
        });
    }

    /**
     * A new content layout and RecyclerView are inflated on every call, but they share one adapter
     * and one PopupWindow. The popup is as wide as this view and drops 10 px below the anchor.
     */
    public void showPopup(Context context, View view) {
        LinearLayout popupLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_spinner_pop, null);

        recyclerView = popupLayout.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        if (popupWindow == null) {
            popupWindow = new PopupWindow(view);
        }
        popupWindow.setWidth(getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            popupWindow.setElevation(8.0F);
        }
        popupWindow.setBackgroundDrawable(SpinnerUtils.getDrawable(context, R.drawable.bg_ffffff_4_radius));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popupLayout);
        popupWindow.showAsDropDown(view, 0, 10);

        // Set on each show and replaces the earlier listener, so only the latest one is called.
        adapter.setItemClickListener(new CustomSpinnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CustomPopupModel item) {
                titleView.setText(item.getTitle());
                ImageLoader.loadResource(typeImage, item.getLeftImg());
                popupWindow.dismiss();
                if (callback != null) {
                    callback.onTitleSelected(item.getTitle());
                }
            }
        });

        // Also runs on outside touches and back presses, because the popup is outside-touchable
        // and focusable. This keeps the arrow in step however the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowImage.setImageResource(R.drawable.arrow_down_1);
            }
        });
    }

    /**
     * Optional. When null, selections still update the header but nothing is reported.
     */
    private OnTitleSelectedListener callback;

    public interface OnTitleSelectedListener {
        void onTitleSelected(String title);
    }

    public void setCustomSpinnerCallBack(OnTitleSelectedListener callback) {
        this.callback = callback;
    }


}
