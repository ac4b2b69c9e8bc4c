/*
 * Inflates two app layouts through DataBindingUtil, which picks the generated binding class from
 * the layout id, and checks the resulting bindings under Robolectric. One test walks the nested
 * binding of an included layout. The other sets a QueryAllJobDto variable and flushes the pending
 * bindings so the bound text is on the view before it is read.
 */
package com.talsavel.aky.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.R;
import com.talsavel.aky.bean.entity.job.QueryAllJobDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Mapped layouts bind through the app's DataBinderMapperImpl: included layouts and bound expressions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MappedLayoutBindingTest {

  /**
   * Built from the application context. The layouts are inflated with no parent, so no layout
   * params from a container apply.
   */
  private final LayoutInflater inflater =
      LayoutInflater.from(ApplicationProvider.<Context>getApplicationContext());

  @Test
  public void includedListLayoutBindsItsViews() {
    FragmentCollegeFocusBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_college_focus, null, false);
    assertNotNull(binding.layoutList);
    assertNotNull(binding.layoutList.recycleView);
    assertNotNull(binding.layoutList.refreshView);
    // The included layout's root view is the one bound as progressView, so both fields refer to
    // the same object.
    assertSame(binding.layoutList.progressView, binding.layoutList.getRoot());
  }

  @Test
  public void boundVariableReachesItsView() {
    ItemFragmentJobLookTitleBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.item_fragment_job_look_title, null, false);
    QueryAllJobDto job = new QueryAllJobDto();
    job.setName("软件开发");
    binding.setJob(job);
    // Bindings are applied lazily. executePendingBindings writes the job's name into the views now
    // instead of on a later frame.
    binding.executePendingBindings();
    // The name view is taken as the root's first child, which ties this test to that layout's view
    // order.
    TextView name = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
    assertEquals("软件开发", name.getText().toString());
  }
}
