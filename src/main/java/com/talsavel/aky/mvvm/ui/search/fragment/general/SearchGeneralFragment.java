/*
 * Shows a list of mixed search results in a fragment. The items given to the one-argument
 * constructor feed a SearchGeneralAdapter, which initData creates and attaches. initObserver then
 * wires the adapter's row actions, so initData must have run first or the adapter is null. Taps on
 * a "more" row go to a PositionClickListener set from outside. College and major taps post an
 * EventBusMessage and then open a screen through Router.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.general;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.college.SearchCollegeForFrontDto;
import com.talsavel.aky.bean.entity.search.SearchTargetMajor;
import com.talsavel.aky.databinding.FragmentSearchGeneralBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseFragment;
import com.talsavel.aky.mvvm.ui.college.detail.CollegeDetailActivity;
import com.talsavel.aky.mvvm.ui.major.MajorCollegeListActivity;
import com.talsavel.aky.mvvm.ui.search.fragment.general.adapter.SearchGeneralAdapter;
import com.talsavel.aky.mvvm.ui.search.fragment.general.listener.PositionClickListener;
import com.talsavel.aky.route.Router;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.ListHelper;

public class SearchGeneralFragment extends BaseFragment<FragmentSearchGeneralBinding> {

    /**
     * Set only by the one-argument constructor, so after the no-argument constructor the adapter
     * receives null.
     */
    private List<MultiItemEntity> items;
    private SearchGeneralAdapter adapter;

    public SearchGeneralFragment() {}

    @Override
    protected void initData() {
        adapter = new SearchGeneralAdapter(items);
        // ListHelper binds the recycleView to a vertical LinearLayoutManager and the adapter.
        ListHelper.initRecycledPool(new LinearLayoutManager(getContext()), binding.recycleView, adapter);
    }

    /**
     * May be null at any time; every use checks for it first.
     */
    private PositionClickListener positionListener;

    public void setPositionListener(PositionClickListener positionListener) {
        this.positionListener = positionListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_general;
    }

    public SearchGeneralFragment(List<MultiItemEntity> items) {
        this.items = items;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the host's callback so that no later tap reaches it.
        positionListener = null;
        // Releases the recycleView and adapter through ListHelper, which pairs with the
        // initRecycledPool call in initData.
        ListHelper.clearRecycler(binding.recycleView, adapter);
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        adapter.setOnItemActionListener(new SearchGeneralAdapter.ItemActionListener() {
            @Override
            public void onMoreClick(int position) {
                // With no listener set, a "more" tap is silently ignored.
                if (positionListener != null) {
                    positionListener.onPositionClick(position);
                }
            }

            @Override
            public void onMajorClick(SearchTargetMajor major) {
                // Posts message code -27 with text built from the major's name and education
                // level, before navigating.
                EventBus.getDefault().post(new EventBusMessage(-27, major.getName() + StringDecoder.decode("") + major.getEduLevel()));
                // Opens the major's college list and passes the major code as the only extra.
                Router.forClass(MajorCollegeListActivity.class).withExtra(StringDecoder.decode(""), major.getCode()).start();
            }

            @Override
            public void onCollegeClick(SearchCollegeForFrontDto dto) {
                // Posts the same -27 message code as for majors, this time carrying only the
                // college's cnName.
                EventBus.getDefault().post(new EventBusMessage(-27, dto.getCnName()));


                // The detail screen receives both the college code and its cnName as extras.
                Router.forClass(CollegeDetailActivity.class)
                        .withExtra(StringDecoder.decode(""), dto.getCode())
                        .withExtra(StringDecoder.decode(""), dto.getCnName())
                        .start();

            }
        });
    }
}
