/*
 * Shows a three-level browse of majors: a large-category list, a middle list holding the selected
 * category's children, and a small list of briefs for the selected id; tapping a brief opens
 * MajorCollegeListActivity with that brief's code. The view model holds the keyword and the
 * selected id that drive both requests. loadTree fetches the tree, and its observer preselects the
 * first category and its first child, fills the first two lists and then calls loadBriefs, whose
 * result fills the third list. A filter listener on the hosting MajorHomeActivity swaps the
 * keyword and reloads the tree, while ErrorInfo messages switch the ProgressView between loading,
 * content, empty and error.
 */
package com.talsavel.aky.mvvm.ui.major.fragment;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.major.MajorBriefDto;
import com.talsavel.aky.bean.entity.major.MajorTreeDto;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.databinding.FragmentMajorAllBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.major.MajorCollegeListActivity;
import com.talsavel.aky.mvvm.ui.major.MajorHomeActivity;
import com.talsavel.aky.mvvm.ui.major.adapter.MajorLargeAdapter;
import com.talsavel.aky.mvvm.ui.major.adapter.MajorMiddleAdapter;
import com.talsavel.aky.mvvm.ui.major.adapter.MajorSmallAdapter;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;

import java.util.List;

import app.ListHelper;

/**
 * 所有专业
 */
public class MajorAllFragment extends BaseFragment<FragmentMajorAllBinding> {

    /**
     * Set only by getViewModel; every other method here dereferences it, so getViewModel has to
     * run before them.
     */
    private MajorAllFragmentViewModel viewModel;

    private MajorLargeAdapter largeAdapter;

    private MajorMiddleAdapter middleAdapter;

    private MajorSmallAdapter smallAdapter;


    @Override
    protected void initData() {

        // Adapters start with no data and are filled later through ListHelper.setListData;
        // initObserver attaches click listeners to them, so initData must run first or those calls
        // hit null.
        largeAdapter = new MajorLargeAdapter(R.layout.item_major_large, null);
        middleAdapter = new MajorMiddleAdapter(R.layout.item_major_middle, null);
        smallAdapter = new MajorSmallAdapter(R.layout.item_major_small, null);

        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.rvLarge, largeAdapter);
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.rvMiddle, middleAdapter);
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.rvSmall, smallAdapter);

        // The result arrives through treeLiveData, which is observed in lazyLoad; LiveData keeps
        // its latest value, so an observer registered after the reply still receives it.
        viewModel.loadTree();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);

        // With no arguments the view model keeps its default keyword; the value read here becomes
        // both the request parameter and the cache key in loadTree.
        if (bundle != null) {
            viewModel.keyword = bundle.getString(StringDecoder.decode(""));
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo s) {
                // The message is compared in turn against decoded status strings; a message
                // matching none of them leaves the view unchanged, and either of the last two
                // shows the error view built from s.cause.
                if (StringDecoder.decode("").equals(s.message)) binding.progress.showLoading();
                else if (StringDecoder.decode("").equals(s.message)) binding.progress.showContent();
                else if (StringDecoder.decode("").equals(s.message)) binding.progress.showEmpty(
                            ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty),
                            StringDecoder.decode(""), StringDecoder.decode(""));
                else if (StringDecoder.decode("").equals(s.message) || StringDecoder.decode("").equals(s.message)) binding.progress.showThrowable(s.cause, new ProgressView.ErrorAction() {
                    @Override
                    public void onConfirm() {
                        // Retry reloads the whole tree, which in turn reselects the first items
                        // and reloads the briefs.
                        viewModel.loadTree();
                    }

                    @Override
                    public void onHandle(ErrorMode mode) {

                    }
                });
            }
        });

        viewModel.getTreeLiveData().observe(this, new Observer<List<MajorTreeDto>>() {
            @Override
            public void onChanged(List<MajorTreeDto> majorTreeDtos) {
                // A null or empty tree posts a status and returns before any adapter is touched,
                // so the lists keep whatever they showed before.
                if (majorTreeDtos == null || majorTreeDtos.size() <= 0) {
                    viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                    return;
                }

                // 对数据进行预处理
                for (int i = 0; i < majorTreeDtos.size(); i++) {
                    // Only the first category is marked selected, and only its children get their
                    // flags reset. For [A{a1,a2}, B{b1}]: A and a1 are selected, a2 is not,
                    // selectedMajorId becomes a1's id, and b1 is left as it was. If A has no
                    // children, the inner loop never runs and selectedMajorId keeps its previous
                    // value.
                    majorTreeDtos.get(i).setSelect(i == 0);
                    if (i == 0) {
                        for (int j = 0; j < majorTreeDtos.get(i).getChildren().size(); j++) {
                            majorTreeDtos.get(i).getChildren().get(j).setSelect(j == 0);
                            if (j == 0) {
                                viewModel.selectedMajorId = majorTreeDtos.get(i).getChildren().get(j).getId();
                            }
                        }
                    }
                }

                // The middle list shows the first category's children so that it matches the
                // selection made above.
                ListHelper.setListData(null, binding.progress, viewModel, largeAdapter, majorTreeDtos);
                ListHelper.setListData(null, binding.progress, viewModel, middleAdapter, majorTreeDtos.get(0).getChildren());

                // Runs only after selectedMajorId has been set by the preprocessing loop, because
                // loadBriefs reads it for both the request and the cache key.
                viewModel.loadBriefs();
            }
        });

        viewModel.getBriefLiveData().observe(this, new Observer<List<MajorBriefDto>>() {
            @Override
            public void onChanged(List<MajorBriefDto> majorBriefDtos) {
                ListHelper.setListData(null, binding.progress, viewModel, smallAdapter, majorBriefDtos);
            }
        });
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        // The cast assumes the host is MajorHomeActivity; any other host would throw
        // ClassCastException here.
        if (getActivity() != null) {
            ((MajorHomeActivity) getActivity()).setFilterListener(new MajorHomeActivity.MajorFilterListener() {
                @Override
                public void onFilterChanged(String keyword) {
                    // A new keyword changes both the request and its cache key, and the reload
                    // resets the selection to the first category.
                    viewModel.keyword = keyword;
                    viewModel.loadTree();
                }
            });
        }

        largeAdapter.setItemClickListener(new Callback<MajorTreeDto>() {
            @Override
            public void onResult(MajorTreeDto value) {

                // Tapping a category selects its first child, mirroring the initial preprocessing.
                for (int i = 0; i < value.getChildren().size(); i++) {
                    value.getChildren().get(i).setSelect(i == 0);
                }

                if (middleAdapter != null)
                    middleAdapter.setNewData(value.getChildren());

                // A category with no children falls back to its own id, so briefs still load. For
                // example, a tapped category X with children [] queries X's id, while one with
                // [c1,c2] queries c1's id.
                viewModel.selectedMajorId = value.getChildren().isEmpty() ? value.getId() : value.getChildren().get(0).getId();

                viewModel.loadBriefs();
            }
        });

        middleAdapter.setItemClickListener(new Callback<MajorTreeDto>() {
            @Override
            public void onResult(MajorTreeDto value) {
                // A middle-item tap queries that item's id directly; the large list is left as it
                // is.
                viewModel.selectedMajorId = value.getId();

                viewModel.loadBriefs();
            }
        });

        smallAdapter.setItemClickListener(new Callback<MajorBriefDto>() {
            @Override
            public void onResult(MajorBriefDto value) {
                // The brief's code is passed as an extra so the college list knows which major to
                // show.
                Router.forClass(MajorCollegeListActivity.class)
                        .withExtra(StringDecoder.decode(""), value.getCode())
                        .start();
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Assigns the field as a side effect so the rest of the fragment can use the typed view
        // model.
        return viewModel = new ViewModelProvider(this).get(MajorAllFragmentViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_major_all;
    }
}
