/*
 * Binds a mixed list of section headers and job entries to a RecyclerView, picking each row's
 * layout from the item's type. Header rows show a QueryAllJobDto name. Content rows are
 * ChildrenBean entries that show an icon loaded from a URL built from the entry's code, an
 * attention arrow and the name. Taps on the row or on the arrow go to one listener set through
 * setListener; while it is null, taps are ignored.
 */
package com.talsavel.aky.mvvm.ui.job.want.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.imageloader.ImageLoader;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.ChildrenBean;
import com.talsavel.aky.bean.entity.job.QueryAllJobDto;

import java.util.List;

public class WantJobToBeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    //定义类型常量
    public final static int TYPE_TITLE = 0;
    /**
     * The values must match what each item's getItemType returns; convert treats every type other
     * than TYPE_TITLE as content.
     */
    public final static int TYPE_CONTENT = 1;

    /**
     * This is read at click time rather than bind time, so a listener set after rows are bound
     * still receives their taps.
     */
    private OnJobActionListener listener;

    public void setListener(OnJobActionListener listener) {
        this.listener = listener;
    }

    public WantJobToBeAdapter(List<MultiItemEntity> data) {
        super(data);
        //初始化对应type的布局
        addItemType(TYPE_TITLE, R.layout.item_fragment_job_want_tobe_title);
        addItemType(TYPE_CONTENT, R.layout.item_fragment_job_want_to_be_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any item whose type is not TYPE_TITLE must be a ChildrenBean, or the cast below throws
        // ClassCastException.
        if (item.getItemType() == TYPE_TITLE) {
            helper.setText(R.id.title,((QueryAllJobDto) item).getName());
        } else {
            ChildrenBean bean = (ChildrenBean)item;
            // substring(1) drops the code's first character before formatting, so a code "A123"
            // puts "123" into the URL; the code must be non-null and non-empty or this throws.
            ImageLoader.loadImage(helper.getView(R.id.icon),String.format(StringDecoder.decode(""),bean.getCode().substring(1)));
            // The arrow's image reflects the entry's attention state: blue when isAttention is
            // true, black otherwise.
            helper.setImageResource(R.id.arrow, bean.isAttention() ? R.mipmap.icon_attention_blue : R.mipmap.icon_attention_black)
                    .setText(R.id.title, bean.getName());

            // Handlers are set again on every bind because row views are recycled; each new
            // handler captures the bean now shown in that row.
            helper.getView(R.id.click_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(bean);
                    }
                }
            });

            helper.getView(R.id.arrow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onArrowClick(bean);
                    }
                }
            });
        }
    }

    public interface OnJobActionListener {
        void onItemClick(ChildrenBean bean);
        void onArrowClick(ChildrenBean bean);
    }
}
