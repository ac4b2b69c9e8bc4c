/*
 * Shows job briefs that arrive as a JSON array in the launching Intent and opens a job details
 * screen for a tapped entry. initData parses the list, initViews builds the recycler and fills the
 * adapter, and onLoadData wires the back and item click handlers. initViews reads jobBriefs, so
 * initData must run before it, and onLoadData uses the adapter created in initViews, so it must
 * run after it.
 */
package com.talsavel.aky.mvvm.ui.job.want.details;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.JobBriefDto;
import com.talsavel.aky.databinding.ActivityWantJobToBeDetailsBinding;
import com.talsavel.aky.mvvm.base.activity.BaseActivity;
import com.talsavel.aky.mvvm.ui.job.details.JobDetailsActivity;
import com.talsavel.aky.mvvm.ui.job.want.details.adapter.WantJobToBeDetailsAdapter;
import com.talsavel.aky.route.Router;
import com.talsavel.aky.widget.recyclerview.RecyclerViewDecoration;
import com.talsavel.youzy.annotation.route.Route;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import app.ListHelper;

@Route(path = "wanttobe/details")
public class WantJobToBeDetailsActivity extends BaseActivity<ActivityWantJobToBeDetailsBinding> {
    private WantJobToBeDetailsAdapter adapter;
    private List<JobBriefDto> jobBriefs;

    @Override
    protected void initData() {
        super.initData();

        try {
            // Any exception while parsing falls back to an empty list, so initViews can call
            // size() and setNewData without a null check.
            jobBriefs = JsonUtils.fromJsonArray(getIntent().getStringExtra(StringDecoder.decode("")),JobBriefDto.class);
        } catch (Exception e) {
            e.printStackTrace();
            jobBriefs = new ArrayList<>();
        }
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();

        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter forwards a row tap with the brief bound to that row.
        adapter.setItemListener(new WantJobToBeDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(JobBriefDto bean) {
                // Passes the tapped brief's name and code to JobDetailsActivity as two extras.
                Router.forClass(JobDetailsActivity.class)
                        .withExtra(StringDecoder.decode(""), bean.getName())
                        .withExtra(StringDecoder.decode(""), bean.getCode())
                        .launch();
            }
        });
    }

    @Override
    protected void initViews() {
        // Java string concatenation turns a missing title extra into the text "null" rather than
        // throwing.
        binding.titleBar.setTitleStr(StringDecoder.decode("") + getIntent().getStringExtra(StringDecoder.decode("")));
        // The adapter starts with no data; the parsed list is supplied by setNewData below.
        adapter = new WantJobToBeDetailsAdapter(R.layout.item_job_want_to_be_details_title,null);

        RecyclerViewDecoration decoration = new RecyclerViewDecoration(this,R.drawable.shape_diveder_default_1,1);
        binding.recycler.addItemDecoration(decoration);
        ListHelper.initRecycledPool(new LinearLayoutManager(this),binding.recycler,adapter);

        // An empty list shows the empty state, and setNewData still runs with the empty list.
        if (jobBriefs.size() == 0) {
            binding.progress.showEmpty();
        }

        adapter.setNewData(jobBriefs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the recycler and adapter are released as the screen is
        // torn down.
        ListHelper.clearRecycler(binding.recycler,adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_want_job_to_be_details;
    }
}
