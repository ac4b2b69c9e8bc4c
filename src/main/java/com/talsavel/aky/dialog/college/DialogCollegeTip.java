/*
 * Shows a centred dialog with a college's address, two websites and phone numbers, and hides each
 * title and value pair whose data is missing. initView binds the views and sets up the two-column
 * phone grid, the close button and the link taps. showTips opens the fragment and fills those
 * views inside the callback given to showFragmentWithCallback, so it relies on that callback
 * running after initView. Website texts are underlined, and tapping one opens its displayed text
 * through UrlRouter.
 */
package com.talsavel.aky.dialog.college;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.dialog.adapter.DialogCollegeTipPhoneAdapter;
import com.talsavel.aky.mvvm.base.dialog.BaseDialogFragment;
import com.talsavel.aky.route.UrlRouter;
import com.talsavel.aky.widget.recyclerview.GridItemDecorationV2;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

import app.ListHelper;

public class DialogCollegeTip extends BaseDialogFragment {

    private TextView addressTitle;
    private TextView address;

    private TextView collegeWebsiteTitle;
    private TextView collegeWebsite;

    private TextView zbWebsiteTitle;
    private TextView zbWebsite;

    private TextView phoneTitle;
    private RecyclerView phoneList;

    private DialogCollegeTipPhoneAdapter phoneAdapter;

    /**
     * A null or empty string hides that field with its title, and a null or empty phone list hides
     * the phone section.
     */
    public void showTips(FragmentManager fragmentManager, final String address, final String collegeWebsite, final String zbWebsite, final List<String> phone) {

        super.showFragmentWithCallback(fragmentManager, new ReadyCallback() {
            @Override
            public void onReady() {
                if (StringUtils.isEmpty(address)) {
                    addressTitle.setVisibility(View.GONE);
                    DialogCollegeTip.this.address.setVisibility(View.GONE);
                } else {
                    DialogCollegeTip.this.address.setText(address);
                    addressTitle.setVisibility(View.VISIBLE);
                    DialogCollegeTip.this.address.setVisibility(View.VISIBLE);
                }

                if (StringUtils.isEmpty(collegeWebsite)) {
                    collegeWebsiteTitle.setVisibility(View.GONE);
                    DialogCollegeTip.this.collegeWebsite.setVisibility(View.GONE);
                } else {
                    DialogCollegeTip.this.collegeWebsite.setText(collegeWebsite);
                    // Underlines the website so it reads as a link; the click listener set in
                    // initView opens it.
                    DialogCollegeTip.this.collegeWebsite.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    collegeWebsiteTitle.setVisibility(View.VISIBLE);
                    DialogCollegeTip.this.collegeWebsite.setVisibility(View.VISIBLE);
                }

                if (StringUtils.isEmpty(zbWebsite)) {
                    zbWebsiteTitle.setVisibility(View.GONE);
                    DialogCollegeTip.this.zbWebsite.setVisibility(View.GONE);
                } else {
                    DialogCollegeTip.this.zbWebsite.setText(zbWebsite);
                    DialogCollegeTip.this.zbWebsite.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    zbWebsiteTitle.setVisibility(View.VISIBLE);
                    DialogCollegeTip.this.zbWebsite.setVisibility(View.VISIBLE);
                }

                if (phone == null || phone.size() == 0) {
                    phoneTitle.setVisibility(View.GONE);
                    phoneList.setVisibility(View.GONE);
                } else {
                    // Replaces the adapter's data with the given numbers, so an earlier call's
                    // numbers do not remain.
                    phoneAdapter.setNewData(phone);
                    phoneTitle.setVisibility(View.VISIBLE);
                    phoneList.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        addressTitle = view.findViewById(R.id.tv_address_title);
        address = view.findViewById(R.id.tv_address);

        collegeWebsiteTitle = view.findViewById(R.id.tv_college_website_title);
        collegeWebsite = view.findViewById(R.id.tv_college_website);

        zbWebsiteTitle = view.findViewById(R.id.tv_zb_website_title);
        zbWebsite = view.findViewById(R.id.tv_zb_website);

        phoneTitle = view.findViewById(R.id.tv_phone_title);
        phoneList = view.findViewById(R.id.rv_phone);

        // Created once and kept across view rebuilds, starting with no data until showTips
        // supplies it.
        if (phoneAdapter == null)
            phoneAdapter = new DialogCollegeTipPhoneAdapter(R.layout.item_dialog_college_tip_phone, null);

        // Sizes are converted from dp so the white gaps between phone cells keep the same physical
        // size on any screen density, with no divider after the last row.
        GridItemDecorationV2 gridItemDecorationV2 = new GridItemDecorationV2.Builder(getContext())
                .setAllColors(R.color.white)
                .setDividerHeight(ScreenUtils2.dp2px(16.0F))
                .setDividerWidth(ScreenUtils2.dp2px(10.0F))
                .setHasHeaderItem(false)
                .setDrawHeader(false)
                .setDrawLastDivider(false)
                .build();

        phoneList.addItemDecoration(gridItemDecorationV2);

        // Two phone numbers per row, and vertical scrolling is turned off so the grid lays out its
        // full height inside the dialog instead of scrolling by itself.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        ListHelper.initRecycledPool(manager, phoneList, phoneAdapter);

        view.findViewById(R.id.click_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        collegeWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the text that is currently displayed, so the link opened is whatever
                // showTips last set; empty text opens nothing.
                if (!StringUtils.isEmpty(collegeWebsite.getText().toString())) {
                    UrlRouter.with(collegeWebsite.getText().toString()).start();
                }
            }
        });

        zbWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the college website: only non-empty displayed text is routed.
                if (!StringUtils.isEmpty(zbWebsite.getText().toString())) {
                    UrlRouter.with(zbWebsite.getText().toString()).start();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_college_tip;
    }

    @Override
    public int getThemeResId() {
        return R.style.my_dialog;
    }

    /**
     * The centred gravity and the theme above set how the dialog window is placed and styled.
     */
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
