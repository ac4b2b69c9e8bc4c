/*
 * Header view listing the followed colleges stored in ObjectBox as a horizontal strip; tapping one
 * opens its detail page. The list is read from the store once at construction, and again only when
 * reload is called. getNumber reports 1 through Numbered, where HomeLikeView reports 2. setShow
 * hides the strip itself, not the whole view.
 */
package com.talsavel.aky.mvvm.ui.main.fragment.home.view;

import app.ListHelper;
import app.adapter.header.Numbered;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel;
import com.talsavel.aky.databinding.LayoutHomeFocusCollegeBinding;
import com.talsavel.aky.mvvm.ui.college.detail.CollegeDetailActivity;
import com.talsavel.aky.mvvm.ui.main.fragment.home.focus.adapter.HomeFocusCollegeAdapter;
import com.talsavel.aky.database.objectbox.ObjectBoxManager;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

/**
 * <pre>
 *     desc   : 首页关注院校列表View
 * </pre>
 */
public class HomeFocusTopView extends ConstraintLayout implements Numbered {
    private LayoutHomeFocusCollegeBinding binding;
    private HomeFocusCollegeAdapter adapter;

    public HomeFocusTopView(Context context) {
        this(context, null);
    }

    public HomeFocusTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so initView runs exactly once for each instance.
     */
    public HomeFocusTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToParent is true, so the inflated layout becomes a child of this ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_focus_college, this, true);
        // Seeded with every stored CollegeFocusModel at this moment; later changes to the store
        // appear only after reload.
        adapter = new HomeFocusCollegeAdapter(R.layout.item_home_focus_college, ObjectBoxManager.getInstance().findAll(CollegeFocusModel.class));
        // Reports that it cannot scroll vertically, so this RecyclerView never takes vertical
        // scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        ListHelper.initRecycledPool(layoutManager, binding.collegeRecyclerView, adapter);
        binding.collegeRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts 32dp to the right of each item except the last. With three colleges,
                // positions 0 and 1 get 32dp and position 2 gets 0.
                outRect.right = adapter == null || parent.getChildAdapterPosition(view) >= adapter.getData().size() - 1 ? 0 : ScreenUtils2.dp2px(32.0F);
            }
        });
        adapter.setItemClickListener(new com.talsavel.aky.callback2.Callback<CollegeFocusModel>() {
            @Override
            public void onResult(CollegeFocusModel collegeFocusModel) {
                // Opens the college detail, passing the tapped college's code under a key from
                // StringDecoder.
                Router.forClass(CollegeDetailActivity.class)
                        .with(StringDecoder.decode(""), collegeFocusModel.getCollegeCode())
                        .start();
            }
        });
    }

    /**
     * 重新刷新本地数据
     */
    public void reload() {
        // Clears the list and refills it from the store, so the list always matches the store's
        // current contents.
        if (adapter != null) {
            adapter.clearData();
            adapter.setNewData(ObjectBoxManager.getInstance().findAll(CollegeFocusModel.class));
        }
    }

    @Override
    public double getNumber() {
        // A constant 1, against 2 in HomeLikeView.
        return 1;
    }


    public void setShow(boolean show) {
        // Only the college RecyclerView is toggled; the rest of the inflated layout stays visible.
        binding.collegeRecyclerView.setVisibility(show ? VISIBLE : GONE);
    }
}
