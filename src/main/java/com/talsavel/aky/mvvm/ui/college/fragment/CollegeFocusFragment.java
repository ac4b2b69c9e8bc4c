/*
 * Shows the colleges stored locally as followed in a scrolling list with loading, empty and error
 * states. initData builds the adapter and row spacing and starts a load. lazyLoad subscribes to
 * the view model's progress and list LiveData. initObserver gives the adapter a provider that maps
 * each CollegeFocusModel onto row fields and click navigation. The view model field is set only by
 * getViewModel, and the adapter only by initData, so both must have run before lazyLoad or
 * initObserver use them.
 */
package com.talsavel.aky.mvvm.ui.college.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ListHelper;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.data.cache.model.ErrorMode;
import com.talsavel.aky.data.objectbox.model.CollegeFocusModel;
import com.talsavel.aky.databinding.FragmentCollegeFocusBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.adapter.CollegeGeneralAdapter;
import com.talsavel.aky.mvvm.ui.college.detail.CollegeDetailActivity;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.progressview.ProgressView;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;

import java.util.List;

public class CollegeFocusFragment extends BaseFragment<FragmentCollegeFocusBinding> {
    private CollegeFocusViewModel viewModel;
    private CollegeGeneralAdapter<CollegeFocusModel> adapter;

    @Override
    protected void initData() {
        // Starts with no data; rows arrive later through ListHelper.setListData when the focus
        // list LiveData emits.
        adapter = new CollegeGeneralAdapter<>(R.layout.item_college, null);
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.layoutList.recycleView,
                adapter);

        binding.layoutList.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every row gets a 10dp bottom gap except the last adapter position, so the list
                // does not end with spacing. With 3 items, positions 0 and 1 get 10dp and position
                // 2 gets 0.
                outRect.bottom = (adapter!=null && parent.getChildAdapterPosition(view)==adapter.getData().size()-1)   ? 0 : ScreenUtils2.dp2px(10.0F);
            }
        });


        // Starts the first load once the list is wired; results reach the screen only through the
        // observers registered in lazyLoad.
        viewModel.loadFocusList();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();


        viewModel.getProgressLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo info) {
                // Each branch compares the message with a StringDecoder constant and picks the
                // matching ProgressView state: content, loading, empty or error. A message that
                // matches none leaves the view as it is.
                if (StringDecoder.decode("").equals(info.message))
                    binding.layoutList.progressView.showContent();
                else if (StringDecoder.decode("").equals(info.message))
                    binding.layoutList.progressView.showLoading();
               else if (StringDecoder.decode("").equals(info.message)) {
                   // Skipped while the fragment has no Context, since loading the empty drawable
                   // needs one.
                   if (getContext() != null)
                       binding.layoutList.progressView.showEmpty(ContextCompat.getDrawable(getContext(), R.mipmap.icon_empty_focus), StringDecoder.decode(""), "");
               }
                else if (StringDecoder.decode("").equals(info.message)||StringDecoder.decode("").equals(info.message))
                    binding.layoutList.progressView.showThrowable(info.cause, new ProgressView.ErrorAction() {
                        @Override
                        public void onConfirm() {
                            // The retry action on the error screen reruns the same load.
                            viewModel.loadFocusList();
                        }

                        @Override
                        public void onHandle(@Nullable ErrorMode mode) {

                        }
                    });
            }
        });


        viewModel.getFocusList().observe(this, new Observer<List<CollegeFocusModel>>() {
            @Override
            public void onChanged(List<CollegeFocusModel> focusModels) {
                // Posts a progress message on each list emission, including the empty list the
                // view model sends after a failed query, before ListHelper fills the adapter.
                viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
                ListHelper.setListData(binding.layoutList.refreshView, binding.layoutList.progressView, viewModel,
                        adapter,
                        focusModels);
            }
        });
    }

    @Override
    public void onMessageEvent(EventBusMessage message) {
        super.onMessageEvent(message);
        // Only tag -58 triggers a reload; the base class handles the message first in every case.
        if (message.getTag() == -58) {
            viewModel.loadFocusList();
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        // Must run after initData, which creates the adapter. Remarks come from the nature type,
        // location from the belong field and the level slot from the city name. Feature and tag
        // lists are parsed from JSON array strings stored on the model.
        adapter.setProvider(new CollegeGeneralAdapter.CollegeItemProvider<CollegeFocusModel>() {
            @Override
            public String getProvince(CollegeFocusModel model) {
                return model.getCollegeProvinceName();
            }

            @Override
            public String getCollegeName(CollegeFocusModel model) {
                return model.getCollegeName();
            }

            @Override
            public String getRemark(CollegeFocusModel model) {
                return model.getNatureType();
            }

            @Override
            public String getLocation(CollegeFocusModel model) {
                return model.getBelong();
            }

            @Override
            public void onItemClick(CollegeFocusModel model) {
                // Opens the detail screen keyed by the college code.
                Router.forClass(CollegeDetailActivity.class)
                        .withParam(StringDecoder.decode(""), model.getCollegeCode())
                        .start();
            }

            @Override
            public List<String> getFeatureList(CollegeFocusModel model) {
                return JsonUtils.fromJsonArray(model.getDbFeatures(), String.class);
            }

            @Override
            public List<String> getTagList(CollegeFocusModel model) {
                return JsonUtils.fromJsonArray(model.getDbCategories(), String.class);
            }

            @Override
            public String getLogoUrl(CollegeFocusModel model) {
                return model.getLogoUrl();
            }

            @Override
            public String getLevel(CollegeFocusModel model) {
                return model.getCityName();
            }
        });
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Gets the fragment-scoped view model and stores it in the field as it returns it.
        return viewModel = new ViewModelProvider(this).get(CollegeFocusViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_college_focus;
    }
}
