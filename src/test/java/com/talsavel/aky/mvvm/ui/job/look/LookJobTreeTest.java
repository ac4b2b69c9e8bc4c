/*
 * Parses a small job tree with Gson and checks how its parts are presented. The group row is
 * inflated and bound through its generated data binding class. A group's job list is round-tripped
 * through JsonUtils the way a details screen receives it. The tree has one top category with two
 * groups, one holding two jobs and one with an empty jobs array, and setUp parses it fresh for
 * every test.
 */
package com.talsavel.aky.mvvm.ui.job.look;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.ChildrenBean;
import com.talsavel.aky.bean.entity.job.JobBriefDto;
import com.talsavel.aky.bean.entity.job.QueryAllJobDto;
import com.talsavel.aky.databinding.ItemFragmentJobLookContentBindingImpl;
import com.talsavel.aky.mvvm.ui.job.look.adapter.LookJobAdapter;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The job tree as the server sends it (getJobTree), shown by the look-job list's group row and handed
 * to the want-to-be details screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LookJobTreeTest {
    /**
     * Codes grow by two digits per level, from the category to its groups to their jobs.
     */
    private static final String TREE = "[{\"name\":\"信息技术\",\"code\":\"01\",\"children\":["
            + "{\"name\":\"软件开发\",\"code\":\"0101\",\"jobs\":["
            + "{\"name\":\"Java工程师\",\"code\":\"010101\"},{\"name\":\"测试工程师\",\"code\":\"010102\"}]},"
            + "{\"name\":\"运维\",\"code\":\"0102\",\"jobs\":[]}]}]";

    private Context context;
    private List<QueryAllJobDto> tree;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        tree = new Gson().fromJson(TREE, new TypeToken<List<QueryAllJobDto>>() {
        }.getType());
    }

    // The group row as LookJobAdapter binds it: the name, and the arrow from its @BindingAdapter.
    private ItemFragmentJobLookContentBindingImpl bindGroup(ChildrenBean group) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_fragment_job_look_content, null, false);
        // Built straight on the inflated root with no DataBindingComponent. Nothing reaches the
        // views until executePendingBindings runs.
        ItemFragmentJobLookContentBindingImpl binding = new ItemFragmentJobLookContentBindingImpl(null, root);
        binding.setChildrenBean(group);
        binding.executePendingBindings();
        return binding;
    }

    private int imageOf(ImageView arrow) {
        // Robolectric records which resource a drawable was created from, so the arrow is compared
        // by resource id rather than by pixels.
        return shadowOf(arrow.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void anExpandedGroupWithJobsShowsItsNameAndTheExpandedArrow() {
        ChildrenBean group = tree.get(0).getChildren().get(0);
        // as LookJobViewModel flattens the tree: the group's jobs become its sub items
        for (JobBriefDto job : group.getJobs()) {
            group.addSubItem(job);
        }
        // The expanded flag is set before the first bind, so that bind already shows the expand
        // icon.
        group.setExpanded(true);

        ItemFragmentJobLookContentBindingImpl binding = bindGroup(group);
        // The views are read by child index, with the name at 0 and the arrow at 1.
        TextView name = (TextView) binding.constraintLayout.getChildAt(0);
        ImageView arrow = (ImageView) binding.constraintLayout.getChildAt(1);

        assertEquals("软件开发", name.getText().toString());
        assertEquals(View.VISIBLE, arrow.getVisibility());
        assertEquals(R.mipmap.icon_expand, imageOf(arrow));

        group.setExpanded(false);
        // invalidateAll marks every binding dirty, so the changed flag is read again. The test
        // does not rely on the bean notifying the binding itself.
        binding.invalidateAll();
        binding.executePendingBindings();
        assertEquals(R.mipmap.icon_collapse, imageOf(arrow));
    }

    @Test
    public void aGroupWithoutJobsHidesItsArrow() {
        ChildrenBean empty = tree.get(0).getChildren().get(1);

        ImageView arrow = (ImageView) bindGroup(empty).constraintLayout.getChildAt(1);

        // INVISIBLE rather than GONE, so the row keeps the arrow's space.
        assertEquals(View.INVISIBLE, arrow.getVisibility());
    }

    @Test
    public void theJobsOfAGroupReachTheDetailsListAsJson() {
        // WantJobToBeFragment passes a group's jobs to WantJobToBeDetailsActivity as a JSON extra
        String extra = JsonUtils.toJsonList(tree.get(0).getChildren().get(0).getJobs());

        // Parsing back gives two jobs in their original order with names and codes intact.
        List<JobBriefDto> jobs = JsonUtils.fromJsonArray(extra, JobBriefDto.class);

        assertEquals(2, jobs.size());
        assertEquals("测试工程师", jobs.get(1).getName());
        assertEquals("010102", jobs.get(1).getCode());
        // Each parsed job reports LookJobAdapter.TYPE_LIST_OF as its item type.
        assertEquals(LookJobAdapter.TYPE_LIST_OF, jobs.get(0).getItemType());
    }
}
