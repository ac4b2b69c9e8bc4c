/*
 * Base for bottom-sheet dialogs that use a shared layout holding a loading image, an error panel,
 * a content container, and left, right and retry buttons. Subclasses supply the content views and
 * the button actions. initView finds these views, may fix the scroll area's height, calls
 * setLoading with isLoadingOnCreate, and then calls onButtonsCreated. Each setLoading(false) adds
 * the content views and binds the buttons; clear empties the container. showError hides the
 * content and both buttons and wires retry to onRetryClick. Dragging the sheet is turned off in
 * onStart.
 */
package com.talsavel.aky.dialog.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.dialog.option.OptionItem;
import com.talsavel.aky.mvvm.base.dialog.BaseBottomSheetDialogFragment;
import com.talsavel.aky.widget.button.StrongGradientButton;

import java.util.List;

public abstract class BaseScreenDialog extends BaseBottomSheetDialogFragment {

    private LinearLayout errorViewContent;
    private ImageView loadingView;
    private LinearLayout contentView;
    private StrongGradientButton leftButton;
    private StrongGradientButton rightButton;
    private StrongGradientButton retryButton;

    @Override
    public void onStart() {
        super.onStart();


        // Guarded because getBehavior can return null; in that case the sheet keeps its default
        // drag setting.
        if (getBehavior() != null) {
            getBehavior().setDraggable(false);
        }
    }

    protected abstract List<View> getContentViews();

    /**
     * Counts the beans whose checked flag is set. For example, flags true, false, true give 2, and
     * an empty list gives 0.
     */
    public int countChecked(List<SimpleSelectRecyclerViewBean<OptionItem>> optionData) {
        int p = 0;
        for (int i = 0; i < optionData.size(); i++){
            if (optionData.get(i).checked){
                p ++;
            }
        }

        return p;
    }


    /**
     * Needs initView to have run first, because it uses the view fields. Each call with false
     * appends what getContentViews returns without removing earlier children.
     */
    public void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        contentView.setVisibility(loading ? View.GONE : View.VISIBLE);
        errorViewContent.setVisibility(View.GONE);

        if (!loading) {
            addContentViews();
            bindButtonClicks();
        }
    }

    private void bindButtonClicks() {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLeftClick();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick();
            }
        });
    }

    protected void onRightClick() {
    }

    protected void onLeftClick() {
    }

    private void addContentViews() {
        List<View> views = getContentViews();
        // A null list means no content, and the container is left unchanged.
        if (views == null) {
            return;
        }
        for (int i = 0; i < views.size(); i++) {
            contentView.addView(views.get(i));
        }
    }

    /**
     * 是否在初始化视图时显示loading，子类可重写
     */
    protected boolean isLoadingOnCreate() {
        return false;
    }


    @Override
    protected void initView(View view) {
        loadingView = (ImageView) view.findViewById(R.id.iv_loading);
        errorViewContent = (LinearLayout) view.findViewById(R.id.error_view_content);
        contentView = (LinearLayout) view.findViewById(R.id.ll_view);
        leftButton = (StrongGradientButton) view.findViewById(R.id.sb_left);
        rightButton = (StrongGradientButton) view.findViewById(R.id.sb_right);
        retryButton = view.findViewById(R.id.click_retry_error);

        // Only a positive height replaces the one in the layout; the default 0 keeps the size from
        // XML. The cast requires the scroll view's parent to be a ConstraintLayout.
        if (getScrollHeight() > 0) {
            NestedScrollView scrollView = view.findViewById(R.id.nested_scroll_view);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) scrollView.getLayoutParams();
            params.height = getScrollHeight();
            scrollView.setLayoutParams(params);
        }

        // Runs before onButtonsCreated, so when loading is off the click listeners are already
        // bound by the time subclasses receive the buttons.
        setLoading(isLoadingOnCreate());

        onButtonsCreated(leftButton, rightButton);
    }

    protected int getScrollHeight() {
        return 0;
    }

    protected void onButtonsCreated(StrongGradientButton left, StrongGradientButton right) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_base_screen;
    }

    @Override
    public void clear() {
        super.clear();

        // Removing the children lets a later setLoading(false) add the content views again without
        // duplicates.
        contentView.removeAllViews();
    }

    public void showError() {
        // The views are switched only when both views were found; contentView and the buttons are
        // used on the assumption that they exist too.
        if (loadingView != null && errorViewContent != null) {
            errorViewContent.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
        }

        // Retry is wired only here, so the retry button does nothing until showError has run.
        if (errorViewContent != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetryClick();
                }
            });
        }
    }

    protected void onRetryClick() {

    }
}
