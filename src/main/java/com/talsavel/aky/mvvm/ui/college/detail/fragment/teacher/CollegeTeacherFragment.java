/*
 * Shows a paged, pull-to-refresh list of a college's teachers, with an optional filter chosen in a
 * single-select dialog. The college code moves from the fragment arguments into the view model.
 * initData sets up the list and asks for the filter names; when names arrive, the observer adds
 * one extra entry at the front, selects it and reloads page one. Every reload resets pageIndex to
 * 1 before loading, and page results come back through ListHelper.updateData, which reports the
 * new page number through a callback. The progress LiveData switches the list between loading,
 * content, empty and error states by matching the message against decoded tags.
 */
package com.talsavel.aky.mvvm.ui.college.detail.fragment.teacher;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ListHelper;
import app.request.callback.CountCallback;
import app.request.callback.ErrorModeCallback;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.SimpleSelectRecyclerViewBean;
import com.talsavel.aky.bean.entity.college.CollegeTeacherItemModel;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentCollegeTeacherBinding;
import com.talsavel.aky.dialog.multiple.DialogSingleSelect;
import com.talsavel.aky.dialog.option.OptionDetail;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeTeacherAdapter;
import com.talsavel.aky.mvvm.ui.college.view.CollegeEmptyView;
import com.talsavel.aky.mvvm.ui.webview.WebViewActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class CollegeTeacherFragment extends BaseFragment<FragmentCollegeTeacherBinding> {

    /**
     * Assigned in getViewModel and read by the callbacks and observers below.
     */
    private CollegeTeacherViewModel viewModel;

    /**
     * Built the first time the empty state appears and reused after that.
     */
    private CollegeEmptyView emptyView;

    private CollegeTeacherAdapter adapter;

    /**
     * Created on the first open and kept, so later opens reuse the same dialog and callback.
     */
    private DialogSingleSelect<String> singleSelectDialog;

    /**
     * Opens the filter dialog and turns the arrow icon up; onDismiss turns it back down.
     */
    private void showSelectDialog() {

        if (singleSelectDialog == null) {

            singleSelectDialog = new DialogSingleSelect<>(new DialogSingleSelect.SelectCallback<String>() {

                @Override
                public List<SimpleSelectRecyclerViewBean<String>> getItems() {
                    // Items are rebuilt from the view model's current names each time the dialog
                    // asks for them, with index 0 marked selected. With no names the list is
                    // empty.
                    List<SimpleSelectRecyclerViewBean<String>> list = new ArrayList<>();

                    if (viewModel.getTeacherNames().getValue() != null && viewModel.getTeacherNames().getValue().size() > 0) {
                        for (int i = 0; i < viewModel.getTeacherNames().getValue().size(); i++) {
                            list.add(new SimpleSelectRecyclerViewBean<>(i == 0, viewModel.getTeacherNames().getValue().get(i)));
                        }
                    }

                    return list;
                }

                @Override
                public void onItemSelected(String value) {
                    binding.tvDepartmentName.setText(value);
                    // Picking the entry that equals the decoded tag clears the filter to an empty
                    // string; any other name becomes the filter.
                    viewModel.departmentName = value.equals(StringDecoder.decode("")) ? "" : value;
                    // Any choice restarts the list from page one.
                    reloadTeachers();
                }

                @Override
                public void onDismiss() {
                    binding.ivArrow.setImageResource(R.mipmap.icon_down_333);
                }

                @Override
                public View getHeaderView() {
                    // No header view is shown above the options.
                    return null;
                }

                @Override
                public OptionDetail getDetail() {
                    return new OptionDetail(StringDecoder.decode(""), StringDecoder.decode(""), true);
                }

                @Override
                public String getItemText(String item) {
                    return item;
                }
            });
        }

        binding.ivArrow.setImageResource(R.mipmap.icon_up_333);
        singleSelectDialog.showFragment(getParentFragmentManager(), CollegeTeacherFragment.class);
    }

    /**
     * Resets paging before loading so the request fetches the first page; loadTeachers alone uses
     * whatever pageIndex currently holds.
     */
    private void reloadTeachers() {
        viewModel.pageIndex = 1;
        viewModel.loadTeachers();
    }

    @Override
    protected void initData() {
        adapter = new CollegeTeacherAdapter(R.layout.item_college_teacher, null);

        // Adds a 15 dp gap under each row except the last row of the adapter's data. With 5 rows,
        // positions 0 to 3 get 15 dp and position 4 gets 0.
        binding.layoutList.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.bottom = adapter != null && parent.getChildAdapterPosition(view) ==
                        adapter.getData().size() - 1 ? 0 : ScreenUtils2.dp2px(15.0F);
            }
        });

        // onStart loads with the current pageIndex, which the onCount callback below rewrites
        // after each page, while onFinish restarts from page one.
        ListHelper.setupListWithRefresh(getContext(), new LinearLayoutManager(getContext()), binding.layoutList.recycleView, binding.layoutList.refreshView,
                adapter, new ErrorModeCallback() {
                    @Override
                    public void onStart() {
                        viewModel.loadTeachers();
                    }

                    @Override
                    public void onFinish() {
                        reloadTeachers();
                    }

                    @Override
                    public void onError(ErrorMode error) {

                    }
                });


        // The filter button stays hidden until a non-empty list of names arrives.
        binding.llBtnDepartName.setVisibility(View.GONE);

        // Only names are requested here; the names observer starts a teacher load once it gets a
        // non-empty list.
        viewModel.loadTeacherNames();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        // Without arguments, collegeCode keeps whatever value it had.
        if (bundle != null) {
            viewModel.collegeCode = bundle.getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Each message tag maps to one view state; a message that matches none of them changes
        // nothing.
        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {

                if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // Loading state: the progress view covers the list.
                    binding.layoutList.progressView.showLoading();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // Content state also turns pull-to-refresh back on, which the empty state
                    // turns off.
                    binding.layoutList.refreshView.setEnableHeader(true);
                    binding.layoutList.progressView.showContent();
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // Empty state: turns off pull-to-refresh, clears the rows and shows the
                    // college empty view as the adapter's empty view.
                    binding.layoutList.refreshView.setEnableHeader(false);
                    binding.layoutList.progressView.showContent();
                    if (emptyView == null) {
                        emptyView = new CollegeEmptyView(getContext(), StringDecoder.decode(""),
                                StringDecoder.decode(""), false);
                    }

                    adapter.clearData();
                    adapter.setEmptyView(emptyView);
                } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                    // Error state shows the cause, with a confirm action that reloads page one.
                    binding.layoutList.progressView.showThrowable(errorInfo.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onHandle(ErrorMode errorMode) {

                        }

                        @Override
                        public void onConfirm() {
                            reloadTeachers();
                        }
                    });
                }
            }
        });

        viewModel.getTeacherNames().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {

                // A null or empty list leaves the button hidden and starts no teacher load.
                if (list != null && list.size() > 0) {

                    binding.llBtnDepartName.setVisibility(View.VISIBLE);
                    // Adds the extra entry at the front of the LiveData's own list, so the
                    // dialog's getItems sees it too and shows it first. That first entry then
                    // becomes the current filter.
                    list.add(0, StringDecoder.decode(""));
                    binding.tvDepartmentName.setText(list.get(0));
                    viewModel.departmentName = list.get(0).equals(StringDecoder.decode("")) ? "" : list.get(0);
                    reloadTeachers();
                }
            }
        });

        viewModel.getTeachers().observe(this, new Observer<List<CollegeTeacherItemModel>>() {
            @Override
            public void onChanged(List<CollegeTeacherItemModel> collegeTeacherItemModels) {
                // updateData gets the current pageIndex together with the result, and the count it
                // reports through onCount becomes the new pageIndex.
                ListHelper.updateData(binding.layoutList.refreshView,
                        binding.layoutList.progressView,
                        adapter, viewModel.pageIndex, collegeTeacherItemModels, viewModel, new CountCallback() {
                            @Override
                            public void onCount(int count) {
                                viewModel.pageIndex = count;
                            }
                        });
            }
        });
    }


    @Override
    protected void initObserver() {
        super.initObserver();

        binding.llBtnDepartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectDialog();
            }
        });

        adapter.setListener(new CollegeTeacherAdapter.TeacherActionListener() {
            @Override
            public void onWebsiteClick(String title, String url) {
                // Opens the teacher's site in the in-app web view, passing the url and the title
                // as two extras.
                Router.forClass(WebViewActivity.class)
                        .withExtra(StringDecoder.decode(""), url)
                        .withExtra(StringDecoder.decode(""), title)
                        .start();
            }

            @Override
            public void onFocusClick(CollegeTeacherItemModel teacher) {

                // Finds the first row with the same name and sets its focus flag to the opposite
                // of the tapped item's flag. Rows are matched by name, so teachers who share a
                // name resolve to the first of them.
                if (adapter != null && adapter.getData().size() > 0) {
                    for (int i = 0; i < adapter.getData().size(); i++) {

                        if (teacher.getName().equals(adapter.getData().get(i).getName())) {
                            adapter.getData().get(i).setFocus(!teacher.isFocus());
                            break;
                        }
                    }

                    // Redraws every row, since the changed position is not kept.
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected BaseViewModel getViewModel() {
        // The assignment fills the viewModel field. The provider scopes the view model to this
        // fragment, so it outlives configuration changes.
        return viewModel = new ViewModelProvider(this).get(CollegeTeacherViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college_teacher;
    }
}
