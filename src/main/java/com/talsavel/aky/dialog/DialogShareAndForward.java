/*
 * Shows a bottom sheet of share targets and extra actions for one link, and either shares the link
 * or hands the tapped id to a listener. Callers configure it with the fluent setters, then call
 * showDialog, show3 or showWithContent. showDialog trims the url's parameters, stores the content,
 * and once the fragment is ready sorts the share items by id and loads both lists into the
 * adapters that initView built. An upper-row tap either sends content built from the stored fields
 * to ShareManager, with this dialog as its ShareListener, or passes the id to the listener when
 * sharing is off. A lower-row tap always goes to the listener, and share results return through
 * onError, onCancel, onComplete and onActivityResult.
 */
package com.talsavel.aky.dialog;

import share.sdk.platform.ShareManager;
import share.sdk.text.ShareListener;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ListHelper;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.application.MyApplication;
import com.talsavel.aky.dialog.adapter.DialogShareAndForwardAdapter;
import com.talsavel.aky.mvvm.base.dialog.BaseBottomSheetDialogFragment;
import com.talsavel.youzy.youshare.bean.ShareContentMiniProgram;
import com.talsavel.youzy.youshare.bean.ShareContentWebpage;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;
import com.talsavel.youzy.youzy.youlib.utils.ToastUtils;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 分享/转发/复制链接弹框
 */
public class DialogShareAndForward extends BaseBottomSheetDialogFragment implements ShareListener {
    /**
     * Replaced on every showDialog call; it decides whether onError and onCancel show a toast.
     */
    private boolean showToast = true;

    /**
     * getTitleForShare uses a non-empty value as it is; null or empty falls back to choosing a
     * title from the url.
     */
    private String title;//分享标题

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share_forward;
    }

    /**
     * One icon entry in either row; showDialog sorts the share row by id.
     */
    public static class ShareItem {
        private int id;

        private int iconRes;

        private String title;

        public ShareItem() {

        }

        public String getTitle() {
            return title;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public int getId() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIconRes() {
            return iconRes;
        }

        public ShareItem(int id, int iconRes, String title) {
            this.id = id;
            this.iconRes = iconRes;
            this.title = title;
        }
    }

    /**
     * Filled by setShareItems and setUtilItems before the dialog is shown, read in the ready
     * callback, and emptied by clear.
     */
    private List<ShareItem> shareItems = new ArrayList<>();
    private List<ShareItem> utilItems = new ArrayList<>();
    /**
     * Created in initView; the ready callback checks them for null before loading data.
     */
    private DialogShareAndForwardAdapter upAdapter;
    private DialogShareAndForwardAdapter downAdapter;

    private String url;
    private String description;
    private String imageUrl;

    /**
     * While true, the share targets call ShareManager; while false, every upper-row tap is handed
     * to itemClickListener instead.
     */
    private boolean shareEnabled = true;

    /**
     * 设置是否启用分享功能，关闭时点击交给监听处理
     */
    public DialogShareAndForward setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
        return this;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnItemClickListener itemClickListener;

    /**
     * Resets only the listener, the header and both item lists; url, description, title, showToast
     * and shareEnabled keep their last values.
     */
    @Override
    public void clear() {
        itemClickListener = null;
        headerTitle = "";
        shareItems.clear();
        utilItems.clear();
    }

    /**
     * The SDK's message s is appended to a fixed prefix text.
     */
    @Override
    public void onError(int i, String s) {
        if (showToast)
            ToastUtils.showShort(MyApplication.getInstance2().getApplicationContext(), StringDecoder.decode("") + s);
    }

    @Override
    public void onCancel() {
        if (showToast)
            ToastUtils.showShort(MyApplication.getInstance2().getApplicationContext(), StringDecoder.decode(""));
    }

    public interface OnItemClickListener {
        void onItemClick(int type);
    }

    /**
     * An explicit title always wins; otherwise url is tested against fixed fragments in this order
     * and the first match decides, so a url holding two fragments gets the earlier branch's title.
     * One branch returns description, and a url matching none gets a default title.
     */
    private String getTitleForShare() {
        if (title != null && !"".equals(title)) return title;
        if (url.contains(StringDecoder.decode("")))
            return StringDecoder.decode("");
        if (url.contains(StringDecoder.decode("")))
            return StringDecoder.decode("");
        if (url.contains(StringDecoder.decode("")))
            return StringDecoder.decode("");
        if (url.contains(StringDecoder.decode("")))
            return StringDecoder.decode("");
        if (url.contains(StringDecoder.decode("")))
            return StringDecoder.decode("");
        if (url.contains(StringDecoder.decode("")))
            return StringDecoder.decode("");
        if (url.contains(StringDecoder.decode("")))
            return StringDecoder.decode("");
        if (url.contains(StringDecoder.decode("")))
            return StringDecoder.decode("");
        if (url.contains(StringDecoder.decode("")))
            return StringDecoder.decode("");
        if (url.contains(StringDecoder.decode("")))
            return description;

        return StringDecoder.decode("");
    }

    /**
     * Maps a target id to its icon and label; ids 0, 1 and 5 to 10 have their own entries, and any
     * other id keeps its value but gets the launcher icon and a default label.
     */
    private ShareItem createShareItem(int id) {
        switch (id) {
            case 0:
                return new ShareItem(0, R.drawable.share_weixin_logo, StringDecoder.decode(""));
            case 1:
                return new ShareItem(1, R.drawable.share_friend_group_logo, StringDecoder.decode(""));
            case 5:
                return new ShareItem(5, R.drawable.share_mini_program_logo, StringDecoder.decode(""));
            case 6:
                return new ShareItem(6, R.drawable.share_qq_logo, StringDecoder.decode(""));
            case 7:
                return new ShareItem(7, R.drawable.shhare_qzone_logo, StringDecoder.decode(""));
            case 8:
                return new ShareItem(8, R.drawable.share_weibo_logo, StringDecoder.decode(""));
            case 9:
                return new ShareItem(9, R.mipmap.icon_complaint, StringDecoder.decode(""));
            case 10:
                return new ShareItem(10, R.mipmap.icon_copy_link, StringDecoder.decode(""));
            default:
                return new ShareItem(id, R.mipmap.ic_launcher, StringDecoder.decode(""));
        }
    }


    /**
     * Passes empty url, description, image and title, so url takes the fixed fallback and
     * getTitleForShare never sees an explicit title.
     */
    public void show3(FragmentManager fragmentManager) {
        showDialog(true, fragmentManager, "", "", "", "");
    }

    public void showDialog(final boolean showToast, FragmentManager fragmentManager, String url, String description, String imageUrl, String title) {
        // An empty url is replaced by a fixed fallback value rather than stored empty.
        if (StringUtils.isEmpty(url)) {
            this.url = StringDecoder.decode("");
        } else {
            try {
                // 过滤部分参数后重新拼接链接
                if (url.contains(StringDecoder.decode(""))) {
                    String split[] = url.split(StringDecoder.decode(""));
                    StringBuilder stringBuilder = new StringBuilder(split[0]);
                    stringBuilder.append(StringDecoder.decode(""));
                    String split2[] = split[1].split(StringDecoder.decode(""));
                    for (String where : split2) {
                        if (where.startsWith(StringDecoder.decode(""))
                                || where.startsWith(StringDecoder.decode(""))
                                || where.startsWith(StringDecoder.decode(""))) {
                            continue;
                        } else {
                            stringBuilder.append(where);
                            stringBuilder.append(StringDecoder.decode(""));
                        }
                    }
                    url = stringBuilder.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.url = url;
        }
        // description, imageUrl and title are stored even when null; the click handlers and
        // getTitleForShare read them later.
        this.description = description;

        this.imageUrl = imageUrl;
        this.showToast = showToast;

        this.title = title;

        // The item lists reach the adapters only in this callback, after the fragment is ready.
        super.showFragmentWithCallback(fragmentManager, DialogShareAndForward.class, new ReadyCallback() {
            @Override
            public void onReady() {
                // Sorts ascending by id, so setShareItems(8, 0, 6) is shown as 0, 6, 8 whatever
                // order the caller used.
                if (shareItems != null && shareItems.size() > 0) {
                    Collections.sort(shareItems, new Comparator<ShareItem>() {
                        @Override
                        public int compare(ShareItem shareItem, ShareItem t1) {
                            return shareItem.id - t1.id;
                        }
                    });
                    if (upAdapter != null) {
                        upAdapter.setNewData(shareItems);
                    }

                }
                // Util items are not sorted and keep the order given to setUtilItems.
                if (utilItems != null && utilItems.size() > 0) {
                    if (downAdapter != null) {
                        downAdapter.setNewData(utilItems);
                    }
                }
            }
        });
    }

    /**
     * Read once in initView; it must be set before the dialog is shown to take effect.
     */
    private String headerTitle;//弹出框头部标题

    public DialogShareAndForward setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        return this;
    }

    @Override
    protected void initView(View rootView) {
        RecyclerView upRecycler = rootView.findViewById(R.id.recycler_share);
        RecyclerView bottomRecycler = rootView.findViewById(R.id.recycler_util);
        TextView exit = rootView.findViewById(R.id.share_exit);
        TextView titleView = rootView.findViewById(R.id.title_share);


        upAdapter = new DialogShareAndForwardAdapter(R.layout.item_dialog_share_forward_up, null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Spacing for the horizontal row: the first item gets 37dp on its left, each middle item
        // 31dp on its left, and the last item 31dp left and 37dp right. This gives 37dp at both
        // ends and 31dp between icons. With a single item, position 0 takes the first branch, so
        // it gets only the 37dp left inset.
        upRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int offset = 0;
                if (parent.getChildAdapterPosition(view) == 0) {
                    int firstMargin = 37;
                    firstMargin = ScreenUtils2.dp2px(firstMargin);
                    offset = firstMargin;
                    outRect.left = offset;
                } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    int lastMargin = 31, a = 37;
                    int b = lastMargin, c = a;

                    b = ScreenUtils2.dp2px(b);
                    c = ScreenUtils2.dp2px(c);
                    offset = b;
                    outRect.left = offset;
                    outRect.right = c;
                } else {
                    int margin = 31;
                    offset = ScreenUtils2.dp2px(margin);
                    outRect.left = offset;
                }
            }
        });
        ListHelper.initRecycledPool(manager, upRecycler, upAdapter);
        upAdapter.setListener(new DialogShareAndForwardAdapter.OnIconClickListener() {
            @Override
            public void onIconClick(int type) {
                // The type decides both the share call and whether sharing is bypassed; every
                // branch except the empty-url mini-program case ends in the dismiss below.
                switch (type) {
                    case 0:
                        // Webpage content uses the resolved share title, the description, the url
                        // and imageUrl, or a fixed image when that is empty. type is passed on so
                        // ShareManager can tell the targets apart.
                        if (shareEnabled) {
                            ShareManager.getInstance().shareToWeChat(
                                    getActivity(),
                                    new ShareContentWebpage(
                                            getTitleForShare(),
                                            description,
                                            url,
                                            StringUtils.isEmpty(imageUrl) ? StringDecoder.decode("") : imageUrl,
                                            R.mipmap.ic_launcher),
                                    type,
                                    DialogShareAndForward.this);
                        } else {
                            if (itemClickListener != null)
                                itemClickListener.onItemClick(type);
                        }
                        break;
                    // Ids 1 and 2 run the same code; only the type passed to shareToWeChat
                    // differs.
                    case 1:
                        //分享到朋友圈
                    case 2:
                        if (shareEnabled) {
                            ShareManager.getInstance().shareToWeChat(
                                    getActivity(),
                                    new ShareContentWebpage(
                                            getTitleForShare(),
                                            description,
                                            url,
                                            StringUtils.isEmpty(imageUrl) ? StringDecoder.decode("") : imageUrl,
                                            R.mipmap.ic_launcher),
                                    type,
                                    DialogShareAndForward.this);
                        } else {
                            if (itemClickListener != null)
                                itemClickListener.onItemClick(type);
                        }
                        break;
                    case 5:
                        if (shareEnabled) {
                            // Returning here skips dismissAllowingStateLoss, so with an empty url
                            // the dialog stays open and nothing is shared.
                            if (TextUtils.isEmpty(url)) {
                                return;
                            }
                            // Mini-program content carries no share title, only description,
                            // imageUrl and url, and the content object supplies its own share way.
                            ShareContentMiniProgram shareContent = new ShareContentMiniProgram(
                                    description,
                                    imageUrl,
                                    url) {
                            };
                            ShareManager.getInstance().shareToWeChatMiniProgram(
                                    getActivity(),
                                    shareContent,
                                    shareContent.getShareWay(),
                                    DialogShareAndForward.this);
                        } else {
                            if (itemClickListener != null)
                                itemClickListener.onItemClick(type);
                        }
                        break;
                    // Ids 6 and 7 both go through shareToQQ; the type passed on is the only
                    // difference.
                    case 6:
                        if (shareEnabled) {
                            ShareManager.getInstance().shareToQQ(
                                    getActivity(),
                                    new ShareContentWebpage(
                                            getTitleForShare(),
                                            description,
                                            url,
                                            StringUtils.isEmpty(imageUrl) ? StringDecoder.decode("") : imageUrl,
                                            R.mipmap.ic_launcher),
                                    type,
                                    DialogShareAndForward.this);
                        } else {
                            if (itemClickListener != null)
                                itemClickListener.onItemClick(type);
                        }
                        break;
                    case 7:
                        if (shareEnabled) {
                            ShareManager.getInstance().shareToQQ(
                                    getActivity(),
                                    new ShareContentWebpage(
                                            getTitleForShare(),
                                            description,
                                            url,
                                            StringUtils.isEmpty(imageUrl) ? StringDecoder.decode("") : imageUrl,
                                            R.mipmap.ic_launcher),
                                    type,
                                    DialogShareAndForward.this);
                        } else {
                            if (itemClickListener != null)
                                itemClickListener.onItemClick(type);
                        }
                        break;
                    case 8:
                        if (shareEnabled) {
                            ShareManager.getInstance().shareToWeibo(
                                    getActivity(),
                                    new ShareContentWebpage(
                                            getTitleForShare(),
                                            description,
                                            url,
                                            StringUtils.isEmpty(imageUrl) ? StringDecoder.decode("") : imageUrl,
                                            R.mipmap.ic_launcher),
                                    type,
                                    DialogShareAndForward.this);
                        } else {
                            if (itemClickListener != null)
                                itemClickListener.onItemClick(type);
                        }
                        break;
                    // Id 10 always goes to the listener, even while sharing is enabled; an id with
                    // no case here, such as 9, does nothing but still closes the dialog.
                    case 10:
                        if (itemClickListener != null)
                            itemClickListener.onItemClick(type);
                        break;
                }
                dismissAllowingStateLoss();
            }
        });


        // The lower row uses the same 37dp end and 31dp gap spacing as the upper row.
        downAdapter = new DialogShareAndForwardAdapter(R.layout.item_dialog_share_forward_down, null);
        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        bottomRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int offset = 0;
                if (parent.getChildAdapterPosition(view) == 0) {
                    int firstMargin = 37;
                    offset = ScreenUtils2.dp2px(firstMargin);
                    outRect.left = offset;
                } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    int lastMargin = 31, a = 37;
                    int b = lastMargin, c = a;

                    b = ScreenUtils2.dp2px(b);
                    c = ScreenUtils2.dp2px(c);
                    offset = b;
                    outRect.left = offset;
                    outRect.right = c;
                } else {
                    int margin = 31;
                    offset = ScreenUtils2.dp2px(margin);
                    outRect.left = offset;
                }
            }
        });
        ListHelper.initRecycledPool(manager2, bottomRecycler, downAdapter);
        // Lower-row taps ignore shareEnabled and never call ShareManager; the listener gets the
        // id, and the dialog closes even when no listener is set.
        downAdapter.setListener(new DialogShareAndForwardAdapter.OnIconClickListener() {
            @Override
            public void onIconClick(int type) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(type);
                dismissAllowingStateLoss();
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        // An empty or missing header removes the title view from the layout instead of showing
        // blank text.
        if (StringUtils.isEmpty(headerTitle)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(headerTitle);
        }
    }


    /**
     * 设置分享选项
     */
    public DialogShareAndForward setShareItems(int... shareItems) {
        // Replaces any earlier selection; each id becomes a ShareItem through createShareItem, and
        // duplicates are kept. Passing no ids leaves the list empty, and the ready callback then
        // skips loading the upper adapter.
        if (this.shareItems != null) {
            this.shareItems.clear();
            for (int i = 0; i < shareItems.length; i++) {
                this.shareItems.add(createShareItem(shareItems[i]));
            }
        }
        return this;
    }

    /**
     * 设置其他操作选项
     */
    public DialogShareAndForward setUtilItems(int... utilItems) {
        // Same replacement as setShareItems, but the given order is what the lower row shows.
        if (this.utilItems != null) {
            this.utilItems.clear();
            for (int i = 0; i < utilItems.length; i++) {
                this.utilItems.add(createShareItem(utilItems[i]));
            }
        }
        return this;
    }

    /**
     * The arguments are reordered into showDialog, so content becomes the url and is filtered like
     * any other url.
     */
    public void showWithContent(FragmentManager fragmentManager, String content, String title, String description, String imgUrl) {
        showDialog(true, fragmentManager, content, description, imgUrl, title);
    }

    /**
     * Results from the QQ activity are handed to the Tencent SDK with ShareManager's QQ listener,
     * so QQ shares can report back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareManager.getInstance().getQqListener());
    }

    /**
     * A successful share closes the dialog without a toast.
     */
    @Override
    public void onComplete() {
        dismissAllowingStateLoss();
    }
}
