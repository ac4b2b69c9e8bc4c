/*
 * Screen where the user searches for a college by keyword and picks one. Typed text goes to
 * PerfectCollegeViewModel.searchColleges, and two LiveData streams come back: a progress stream
 * that drives the loading indicator and a colleges stream that fills the adapter. Tapping a
 * college opens PerfectMajorActivity. It passes on the string and int extras this screen received,
 * plus the college's name and code. initListeners dereferences viewModel, so it depends on
 * createViewModel having already assigned it.
 */
package com.talsavel.aky.mvvm.login.perfect;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.R;
import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.bean.entity.search.SearchCollegeOutput;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.databinding.ActivityPerfectCollegeBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.base.viewModel.BaseViewModel;
import com.talsavel.aky.mvvm.login.perfect.adapter.PerfectCollegeAdapter;
import com.talsavel.aky.widget.progressview.ErrorInfo;
import com.talsavel.aky.widget.recyclerview.LinearItemDecoration;
import com.talsavel.aky.widget.view.SearchDynamicView;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.ScreenUtils2;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import app.ListHelper;

@Route(path = "prefect/college")
public class PerfectCollegeActivity extends BaseActivity<ActivityPerfectCollegeBinding> {
    /**
     * Created in initViews; onLoadData attaches its click listener, so it must exist before
     * onLoadData runs.
     */
    private PerfectCollegeAdapter adapter;
    /**
     * Assigned only in createViewModel; later callbacks use this typed reference instead of the
     * base class's.
     */
    private PerfectCollegeViewModel viewModel;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_college;
    }

    @Override
    protected void initViews() {
        // Built without a starting list; rows arrive later through setNewData.
        adapter = new PerfectCollegeAdapter(R.layout.item_perfect_college,null);
        // Adds a 1dp divider in the light grey colour between rows.
        binding.recycler.addItemDecoration(
                new LinearItemDecoration(
                        ScreenUtils2.dp2px(1.0F),
                        ContextCompat.getColor(getContext(), R.color.color_FAFAFA)
                )
        );
        ListHelper.initRecycledPool(
                new LinearLayoutManager(getContext()),
                binding.recycler,
                adapter
        );
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Each progress message is compared in turn with decoded constants. The first match shows
        // the loading view, hides it, hides it and empties the list, or hides it. A message that
        // matches none of them is ignored.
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
        // Every new result list first pushes a progress state, which ends loading through the
        // observer above, and then replaces the adapter's rows. setValue is allowed here because
        // LiveData observers run on the main thread.
        viewModel.getColleges().observe(this,collegeOutputs -> {
            viewModel.getProgressLiveData().setValue(new ErrorInfo(StringDecoder.decode("")));
            adapter.setNewData(collegeOutputs);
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
        binding.searchCollege.setOnTextChangedCallBack(new SearchDynamicView.OnTextChangedListener() {
            @Override
            public void onTextChanged2(CharSequence s) {
                // An empty box clears the list and sends no request, so clearing the search never
                // queries the server.
                if (StringUtils.isEmpty(s)){
                    adapter.clearData();
                }else{
                    viewModel.searchColleges(s.toString());
                }
            }
        });
        adapter.setListener(new PerfectCollegeAdapter.CollegeClickListener() {
            @Override
            public void onCollegeClick(SearchCollegeOutput output) {
                // The string and int extras are copied from this activity's intent. getIntExtra
                // gives -1 when that extra is missing, so the next screen receives -1.
                Router.forClass(PerfectMajorActivity.class)
                        .putExtra(StringDecoder.decode(""),getIntent()
                        .getStringExtra(StringDecoder.decode("")))
                        .putExtra(StringDecoder.decode(""),getIntent()
                        .getIntExtra(StringDecoder.decode(""),-1))
                        .putExtra(StringDecoder.decode(""),output.getCnName())
                        .putExtra(StringDecoder.decode(""),output.getCode())
                        .navigate();
            }
        });
    }

    @Override
    protected BaseViewModel createViewModel() {
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes. The base class receives it as a BaseViewModel.
        viewModel = new ViewModelProvider(this).get(PerfectCollegeViewModel.class);
        return viewModel;
    }
}
