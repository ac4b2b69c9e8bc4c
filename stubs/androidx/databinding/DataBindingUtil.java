/*
 * Stand-in for androidx.databinding.DataBindingUtil of the data-binding runtime
 * (androidx.databinding:databinding-runtime), whose ViewDataBinding can't find the roots of this
 * app's layouts (see ViewDataBinding here). It inflates and binds through the app's mapper
 * (androidx.databinding.DataBinderMapperImpl) as the runtime does. A bind without a layout id looks
 * the layout up by the root's tag, so with the mapper's hidden (empty) layout keys it gets the
 * binding of the layout registered last under that key.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

  private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

  private DataBindingUtil() {
  }

  /** No component is set by this app (its binding adapters are static), so this is null. */
  public static DataBindingComponent getDefaultComponent() {
    return null;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    boolean intoParent = parent != null && attachToParent;
    int childrenBefore = intoParent ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (intoParent) {
      return bindAddedViews(bindingComponent, parent, childrenBefore, layoutId);
    }
    return bind(bindingComponent, view, layoutId);
  }

  /** Sets the activity's content to the layout and binds it. */
  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    return setContentView(activity, layoutId, getDefaultComponent());
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
      DataBindingComponent bindingComponent) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bindAddedViews(bindingComponent, content, 0, layoutId);
  }

  /** The binding of {@code root}, or a new one for the layout its tag names. */
  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T bind(View root,
      DataBindingComponent bindingComponent) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tag = root.getTag();
    if (!(tag instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    int layoutId = MAPPER.getLayoutId((String) tag);
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }
    return (T) MAPPER.getDataBinder(bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    return (T) MAPPER.getDataBinder(bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
      int layoutId) {
    return (T) MAPPER.getDataBinder(bindingComponent, roots, layoutId);
  }

  /** The binding kept on {@code view}, if it is a bound layout's root. */
  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  /** The binding of the bound layout that holds {@code view}, found up its parents. */
  public static <T extends ViewDataBinding> T findBinding(View view) {
    while (view != null) {
      T binding = getBinding(view);
      if (binding != null) {
        return binding;
      }
      view = view.getParent() instanceof View ? (View) view.getParent() : null;
    }
    return null;
  }

  private static <T extends ViewDataBinding> T bindAddedViews(
      DataBindingComponent bindingComponent, ViewGroup parent, int start, int layoutId) {
    int added = parent.getChildCount() - start;
    if (added == 1) {
      return bind(bindingComponent, parent.getChildAt(start), layoutId);
    }
    View[] roots = new View[added];
    for (int i = 0; i < added; i++) {
      roots[i] = parent.getChildAt(start + i);
    }
    return bind(bindingComponent, roots, layoutId);
  }
}
