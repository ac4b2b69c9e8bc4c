/*
 * Major search screen, built like the college step. Typed text calls
 * PerfectMajorViewModel.searchMajors. The progress LiveData shows and hides loading, and the
 * majors LiveData fills the adapter. Picking a major opens PerfectTargetMajorActivity. It passes
 * on the three string extras and one int extra from this screen's intent, plus the chosen major's
 * name and code. initListeners uses viewModel, so createViewModel must have run before it.
 */
package com.talsavel.aky.mvvm.login.perfect;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.search.SearchMajorOutput;
import com.talsavel.aky.callback2.Callback;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.databinding.ActivityPerfectMajorBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.login.perfect.adapter.PerfectMajorAdapter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import app.ListHelper;

/**
 * 搜索并选择专业
 */
@Route(path = "prefect/major")
public class PerfectMajorActivity extends BaseActivity<ActivityPerfectMajorBinding> {
    /**
     * Created in initViews and used later by the observers and the click callback.
     */
    private PerfectMajorAdapter adapter;
    /**
     * Set in createViewModel; typed so getMajors and searchMajors can be called.
     */
    private PerfectMajorViewModel viewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_major;
    }

    @Override
    protected void initViews() {
        // Starts with no rows; results come in through setNewData.
        adapter = new PerfectMajorAdapter(R.layout.item_perfect_major,null);
        // Adds a 1dp light-grey divider between rows.
        binding
                .recycler
                .addItemDecoration(new LinearItemDecoration(
                        ScreenUtils2.dp2px(1.0F),
                        ContextCompat.getColor(getContext(), R.color.color_FAFAFA)
                ));
        ListHelper.initRecycledPool(
                new LinearLayoutManager(getContext()),
                binding.recycler,
                adapter);

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The progress message is compared in order with decoded constants. The branches show
        // loading, hide it, hide it and clear the rows, or hide it. An unmatched message changes
        // nothing.
        viewModel.getProgressLiveData().observe(this,errorInfo -> {
            if (StringDecoder.decode("").equals(errorInfo.message)) {
                showLoading();
            } else if (StringDecoder.decode("").equals(errorInfo.message)) {
                dismissLoading();
            } else if(StringDecoder.decode("").equals(errorInfo.message)){
                dismissLoading();
                adapter.clearData();
            }else if (StringDecoder.decode("").equals(errorInfo.message)){
                dismissLoading();
            }
        });
        // Each result list first pushes a progress state that ends loading, then replaces the
        // rows.
        viewModel.getMajors().observe(this,majorOutputs -> {
            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            adapter.setNewData(majorOutputs);
        });
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchMajor.setOnTextChangedCallBack(new SearchDynamicView.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence s) {
                // Empty input clears the rows instead of sending a request.
                if(StringUtils.isEmpty(s)){
                    adapter.clearData();
                }else{
                    viewModel.searchMajors(s.toString());
                }
            }
        });
        adapter.setListener(new Callback<SearchMajorOutput>() {
            @Override
            public void onResult(SearchMajorOutput s) {
                // Copies the string and int extras received from PerfectCollegeActivity. A missing
                // int becomes -1 and a missing string becomes null. The chosen major's name and
                // code are added after them.
                Router.forClass(PerfectTargetMajorActivity.class)
                        .putExtra(StringDecoder.decode(""),getIntent().getStringExtra(StringDecoder.decode("")))
                        .putExtra(StringDecoder.decode(""),getIntent().getIntExtra(StringDecoder.decode(""),-1))
                        .putExtra(StringDecoder.decode(""),getIntent().getStringExtra(StringDecoder.decode("")))
                        .putExtra(StringDecoder.decode(""),getIntent().getStringExtra(StringDecoder.decode("")))
                        .putExtra(StringDecoder.decode(""),s.getName())
                        .putExtra(StringDecoder.decode(""),s.getCode())
                        .navigate();
            }
        });
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Scoped to the activity, so the same instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(PerfectMajorViewModel.class);
        return viewModel;
    }
}
