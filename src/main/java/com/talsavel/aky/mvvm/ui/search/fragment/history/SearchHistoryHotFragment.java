/*
 * Drives the idle panel of the search screen: a rotating pair of hot keywords, the saved search
 * history, and lists of hot colleges and majors, each fed by a LiveData in
 * SearchHistoryHotFragmentViewModel. handleArguments copies the incoming value into
 * viewModel.keyword, initData chooses which hot rows to show and starts the loads, and lazyLoad
 * attaches observers that bind each LiveData to its views. Clicks pass keywords to the hosting
 * SearchEventListener, or store them through SearchRecordDao, and then reload history. The shared
 * state is viewModel.keyword, which scopes every history read, insert and delete, and
 * viewModel.keywordIndex, which picks the keyword pair on screen.
 */
package com.talsavel.aky.mvvm.ui.search.fragment.history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ListHelper;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.search.CollegeHotDto;
import com.talsavel.aky.bean.entity.search.HotCollegeAndMajor;
import com.talsavel.aky.bean.entity.search.MajorHotDto;
import com.talsavel.aky.bean.entity.search.QuerySearchBoxOutput;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.data.repository.local.SearchRecordDao;
import com.talsavel.aky.databinding.FragmentHistoryHotBinding;
import com.talsavel.aky.mvvm.base.fragment.BaseSearchFragment;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.ui.college.detail.CollegeDetailActivity;
import com.talsavel.aky.mvvm.ui.major.MajorCollegeListActivity;
import com.talsavel.aky.mvvm.ui.search.callback.SearchEventListener;
import com.talsavel.aky.mvvm.ui.search.fragment.history.adapter.HotCollegeAdapter;
import com.talsavel.aky.mvvm.ui.search.fragment.history.adapter.HotMajorAdapter;
import com.talsavel.aky.mvvm.ui.search.view.SearchHistoryView;
import com.talsavel.youzy.youzy.youlib.utils.FragmentUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.List;

public class SearchHistoryHotFragment extends BaseSearchFragment<FragmentHistoryHotBinding> {

    /**
     * Assigned only in getViewModel; until then it is null, which is why getKeyword checks it.
     */
    private SearchHistoryHotFragmentViewModel viewModel;

    /**
     * Both adapters are built on the first non-empty list for their section and reused for every
     * later emission.
     */
    private HotMajorAdapter majorAdapter;
    private HotCollegeAdapter collegeAdapter;

    /**
     * Set only when the attaching context implements SearchEventListener; otherwise it stays null,
     * so every click handler checks it before calling.
     */
    private  SearchEventListener searchListener;

    /**
     * Returns the keyword at keywordIndex and the one after it, with "" where none exists,
     * wrapping the index to 0 once it runs past the list. For example, with 5 keywords and index 4
     * the result is [k4, ""]; after a click adds 2, index 6 is reset to 0 and [k0, k1] is
     * returned. An empty or missing list gives ["", ""].
     */
    private  String[] getHotKeywords(){
        String[] arr = new String[]{"",""};
        List<QuerySearchBoxOutput> datas = viewModel.getKeywordsLiveData().getValue();
        if(datas != null && datas.size() != 0){
            if(viewModel.keywordIndex>=datas.size()){
                viewModel.keywordIndex=0;
            }
            arr[0]=datas.get(viewModel.keywordIndex).getKeyWord();
            arr[1]=viewModel.keywordIndex+1<datas.size()?datas.get(viewModel.keywordIndex+1).getKeyWord():"";
        }

        return arr;
    }
    @Override
    protected void initData() {
        // Only when keyword equals this decoded constant are the hot rows shown and search
        // keywords requested; history and hot colleges/majors load in both cases.
        if (StringDecoder.decode("").equals(viewModel.keyword)) {
            binding.clHot.setVisibility(View.VISIBLE);
            binding.clSpecified.setVisibility(View.VISIBLE);
            binding.horScroll.setVisibility(View.VISIBLE);

            viewModel.loadSearchKeywords();
        } else {
            binding.clHot.setVisibility(View.GONE);
            binding.clSpecified.setVisibility(View.GONE);
            binding.horScroll.setVisibility(View.GONE);
        }
        viewModel.loadHistory();
        viewModel.loadHotCollegeAndMajor();
    }

    @Override
    protected void handleArguments(Bundle savedInstanceState) {
        super.handleArguments(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, keyword keeps the default value set in the view model.
            viewModel.keyword = getArguments().getString(StringDecoder.decode(""));
        }
    }

    /**
     * Falls back to the decoded constant when called before the view model exists.
     */
    public String getKeyword() {
        if (viewModel == null) {
            return StringDecoder.decode("");
        }
        return viewModel.keyword;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // Observers use this fragment as lifecycle owner, and LiveData hands each new observer its
        // latest value, so loads started in initData are shown even if they finished before this
        // point.
        viewModel.getKeywordsLiveData().observe(this, new Observer<List<QuerySearchBoxOutput>>() {
            @Override
            public void onChanged(List<QuerySearchBoxOutput> datas) {
                if (datas != null && datas.size() != 0) {
                    binding.clHot.setVisibility(View.VISIBLE);

                    // Both calls read the same keywordIndex, so the two labels always show a
                    // consecutive pair.
                    binding.tvHotOne.setText(getHotKeywords()[0]);
                    binding.tvHotTwo.setText(getHotKeywords()[1]);
                }else {
                    binding.clHot.setVisibility(View.GONE);
                }
            }
        });
        viewModel.getHistoryLiveData().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> datas) {
                // The history view is hidden for a null or empty list but still receives the list.
                binding.tagHistory.setVisibility(datas != null && datas.size() != 0 ? View.VISIBLE : View.GONE);
                binding.tagHistory.setData(datas);
            }
        });
        viewModel.getCollegeMajorLiveData().observe(this, new Observer<HotCollegeAndMajor>() {
            @Override
            public void onChanged(HotCollegeAndMajor hotCollegeAndMajor) {

                // The college section is bound only for a non-null, non-empty list; the view model
                // copies this list straight from the HTTP result.
                if(hotCollegeAndMajor.getCollegeHots()!=null&&
                        hotCollegeAndMajor.getCollegeHots().size()>0){
                    binding.clCollege.setVisibility(View.VISIBLE);

                    if (collegeAdapter == null) {
                        collegeAdapter = new HotCollegeAdapter(R.layout.item_hot_college
                                ,hotCollegeAndMajor.getCollegeHots());

                        collegeAdapter.setItemClickListener(new Callback<CollegeHotDto>() {
                            @Override
                            public void onResult(CollegeHotDto collegeHotDto) {
                                // Opens college detail with the item's code, then records its
                                // Chinese name in history under the current keyword.
                                Router.forClass(CollegeDetailActivity.class).putExtra(
                                        StringDecoder.decode(""), collegeHotDto.getCode()).start();
                                searchKeyword(collegeHotDto.getCnName());
                            }
                        });
                    }
                    // Runs on every emission, giving rvCollege a fresh LinearLayoutManager while
                    // keeping the same adapter.
                    ListHelper.initRecycledPool(new LinearLayoutManager(getContext()),
                            binding.rvCollege,collegeAdapter);
                }
                if(hotCollegeAndMajor.getMajorHots()!=null&&
                        hotCollegeAndMajor.getMajorHots().size()>0){
                    binding.clMajor.setVisibility(View.VISIBLE);
                    if (majorAdapter == null) {
                        majorAdapter = new HotMajorAdapter(R.layout.item_hot_major
                                ,hotCollegeAndMajor.getMajorHots());

                        majorAdapter.setItemClickListener(new Callback<MajorHotDto>() {
                            @Override
                            public void onResult(MajorHotDto majorHotDto) {
                                // The history entry is the major name and education level joined
                                // by a decoded separator.
                                Router.forClass(MajorCollegeListActivity.class).putExtra(
                                        StringDecoder.decode(""),majorHotDto.getCode()).start();

                                searchKeyword(majorHotDto.getName()+ StringDecoder.decode("")+majorHotDto.getEduLevel());
                            }
                        });
                    }
                    ListHelper.initRecycledPool(new LinearLayoutManager(getContext()),
                            binding.rvMajor, majorAdapter);
                }
            }
        });
    }

    /**
     * Reports only clSpecified, the row that hideHotSection and showHotSection toggle along with
     * clHot and horScroll.
     */
    public boolean isHotVisible() {
        return binding.clSpecified.getVisibility() == View.VISIBLE;
    }

    /**
     * Callers set viewModel.keyword before this, so loadHistory reads the history stored under the
     * new keyword.
     */
    public void hideHotSection() {
        binding.clHot.setVisibility(View.GONE);
        binding.clSpecified.setVisibility(View.GONE);
        binding.horScroll.setVisibility(View.GONE);
        viewModel.loadHistory();
        FragmentUtils.refresh(true,this);
    }

    /**
     * History is reloaded only when the insert returns a nonzero value, so a zero result leaves
     * the shown history unchanged.
     */
    public void searchKeyword(String keyword) {
        if (SearchRecordDao.getInstance().insert(viewModel.keyword, keyword) != 0L) {
            viewModel.loadHistory();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Listener wiring happens at attach time, before any click handler can fire.
        if(context instanceof SearchEventListener){
            searchListener=(SearchEventListener) context;
        }
    }

    @Override
    public void onMessageEvent(EventBusMessage message) {
        super.onMessageEvent(message);

        // Messages with tag -27 must carry a String; any other payload fails the cast with
        // ClassCastException.
        if(message.getTag()==-27){
            searchKeyword((String) message.getMessage());
        }
    }

    /**
     * Resets keyword to the decoded default first, so the reloaded history is the one stored under
     * that default.
     */
    public void showHotSection() {
        binding.clHot.setVisibility(View.VISIBLE);
        binding.clSpecified.setVisibility(View.VISIBLE);
        binding.horScroll.setVisibility(View.VISIBLE);

        viewModel.keyword= StringDecoder.decode("");
        viewModel.loadHistory();

        FragmentUtils.refresh(true,this);
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        binding.tvHotOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty label means getHotKeywords had no keyword for that slot, so the click
                // is ignored and the index does not move.
                if(!StringUtils.isEmpty(binding.tvHotOne.getText().toString())&&
                        searchListener!=null){

                    searchListener.onSearch(binding.tvHotOne.getText().toString());
                    // move on to the next pair of hot keywords
                    viewModel.keywordIndex+=2;
                    binding.tvHotOne.setText(getHotKeywords()[0]);
                    binding.tvHotTwo.setText(getHotKeywords()[1]);
                }
            }
        });

        binding.tvHotTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!StringUtils.isEmpty(binding.tvHotTwo.getText().toString())&&
                        searchListener!=null){
                    searchListener.onSearch(binding.tvHotTwo.getText().toString());
                    // Clicking either label moves forward by a full pair, so the next pair never
                    // repeats the keyword that was not clicked.
                    viewModel.keywordIndex+=2;

                    binding.tvHotOne.setText(getHotKeywords()[0]);
                    binding.tvHotTwo.setText(getHotKeywords()[1]);
                }
            }
        });


        binding.tagHistory.setOnSearchHistoryViewCallBack(new SearchHistoryView.SearchHistoryCallback() {
            @Override
            public void onTagClick(String value) {
                if(searchListener!=null){
                    searchListener.onSearch(value);
                }
            }

            @Override
            public void onMoreClick() {
                // Deletes every record stored under the current keyword, then reloads so the
                // history view empties.
                SearchRecordDao.getInstance().deleteByType(viewModel.keyword);
                viewModel.loadHistory();
            }
        });

        // The four category labels share one pattern: notify the listener, switch keyword to a
        // decoded constant, then hide the hot rows, which also reloads history for that keyword.
        binding.tvCollege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(searchListener!=null){
                    searchListener.onClear(StringDecoder.decode(""));
                }

                viewModel.keyword=StringDecoder.decode("");
                hideHotSection();
            }
        });

        binding.tvMajor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(searchListener!=null){
                    searchListener.onClear(StringDecoder.decode(""));
                }

                viewModel.keyword=StringDecoder.decode("");
                hideHotSection();
            }
        });

        binding.tvJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(searchListener!=null){
                    searchListener.onClear(StringDecoder.decode(""));
                }

                viewModel.keyword=StringDecoder.decode("");

                hideHotSection();
            }
        });

        binding.tvArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(searchListener!=null){
                    searchListener.onClear(StringDecoder.decode(""));
                }

                viewModel.keyword=StringDecoder.decode("");

                hideHotSection();
            }
        });

    }

    @Override
    protected BaseViewModel getViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes but is not shared with the activity.
        viewModel = new ViewModelProvider(this).get(SearchHistoryHotFragmentViewModel.class);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_hot;
    }


}
