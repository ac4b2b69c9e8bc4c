/*
 * Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl, the layout mapper of
 * the data-binding adapters library (androidx.databinding:databinding-adapters), which is built
 * against the runtime's ViewDataBinding that can't bind this app's layouts (see
 * androidx.databinding.ViewDataBinding here). The app's mapper depends on it; it has no layouts
 * and no variables of its own.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
