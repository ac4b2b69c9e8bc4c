/*
 * Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime
 * (androidx.databinding:databinding-runtime). The served runtime finds a layout's root only by a tag
 * "layout/<name>_0", which this app can't give: com.talsavel.aky.DataBinderMapperImpl compares each
 * root's tag with a hidden, empty value, so the mapped layouts' roots carry android:tag="". This one
 * works like the runtime otherwise, except that the root handed to mapBindings is binding 0 whatever
 * its tag; other views bind through the ids of sViewsWithIds and "binding_N" tags, included layouts
 * through IncludedLayouts.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements Observable {

  private static final String BINDING_TAG_PREFIX = "binding_";

  private final View root;

  private final Handler mainHandler = new Handler(Looper.getMainLooper());

  private final Runnable rebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        pendingRebind = false;
      }
      executePendingBindings();
    }
  };

  private final List<OnPropertyChangedCallback> propertyCallbacks = new ArrayList<>();

  private boolean pendingRebind;

  private boolean executing;

  /** The binding of the layout that includes this one; rebinds go through it. */
  private ViewDataBinding containingBinding;

  private LifecycleOwner lifecycleOwner;

  private StartObserver startObserver;

  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    this.root = root;
  }

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    this((DataBindingComponent) bindingComponent, root, localFieldCount);
  }

  public View getRoot() {
    return root;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  /** Runs the bindings now if any are pending, from the outermost containing binding. */
  public void executePendingBindings() {
    if (containingBinding != null) {
      containingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  private void executeBindingsInternal() {
    if (executing) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    executing = true;
    executeBindings();
    executing = false;
  }

  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /**
   * Schedules the bindings on the main thread. While a lifecycle owner is set and not started, they
   * wait for its start.
   */
  protected void requestRebind() {
    if (containingBinding != null) {
      containingBinding.requestRebind();
      return;
    }
    if (lifecycleOwner != null
        && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      return;
    }
    synchronized (this) {
      if (pendingRebind) {
        return;
      }
      pendingRebind = true;
    }
    mainHandler.post(rebindRunnable);
  }

  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.containingBinding = this;
    }
  }

  public void setLifecycleOwner(LifecycleOwner owner) {
    if (lifecycleOwner == owner) {
      return;
    }
    if (lifecycleOwner != null) {
      lifecycleOwner.getLifecycle().removeObserver(startObserver);
    }
    lifecycleOwner = owner;
    if (owner != null) {
      if (startObserver == null) {
        startObserver = new StartObserver(this);
      }
      owner.getLifecycle().addObserver(startObserver);
    }
  }

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (propertyCallbacks) {
      propertyCallbacks.add(callback);
    }
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (propertyCallbacks) {
      propertyCallbacks.remove(callback);
    }
  }

  /** Tells the registered callbacks that the variable {@code fieldId} (a BR id) changed. */
  public void notifyPropertyChanged(int fieldId) {
    List<OnPropertyChangedCallback> callbacks;
    synchronized (propertyCallbacks) {
      callbacks = new ArrayList<>(propertyCallbacks);
    }
    for (OnPropertyChangedCallback callback : callbacks) {
      callback.onPropertyChanged(this, fieldId);
    }
  }

  /** Keeps this binding on its root, where DataBindingUtil.getBinding finds it. */
  protected void setRootTag(View view) {
    view.setTag(R.id.dataBinding, this);
  }

  static ViewDataBinding getBinding(View view) {
    return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view,
      int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Finds the views of a layout: {@code root} is binding 0; below it a view tagged "binding_N" is
   * binding N, one with an id that {@code viewsWithIds} lists is binding at the listed index, and
   * the roots of the layouts {@code includes} names are bound as those layouts, in order.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    bindings[0] = root;
    mapChildren(bindingComponent, root, 0, bindings, includes, viewsWithIds);
    return bindings;
  }

  private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    if (getBinding(view) != null) {
      return;
    }
    int index = -1;
    Object tag = view.getTag();
    if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
      index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index >= 0 && bindings[index] == null) {
      bindings[index] = view;
    }
    mapChildren(bindingComponent, view, index, bindings, includes, viewsWithIds);
  }

  private static void mapChildren(DataBindingComponent bindingComponent, View view, int index,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
    int nextInclude = 0;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (includedNames != null && nextInclude < includedNames.length
          && includedNames[nextInclude].equals(child.getTag())) {
        int bindingIndex = includes.indexes[index][nextInclude];
        int layoutId = includes.layoutIds[index][nextInclude];
        nextInclude++;
        if (bindings[bindingIndex] == null) {
          bindings[bindingIndex] = DataBindingUtil.bind(bindingComponent, child, layoutId);
        }
      } else {
        mapView(bindingComponent, child, bindings, includes, viewsWithIds);
      }
    }
  }

  /** The bound layouts a layout includes, per binding index of the view group holding them. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /** Runs the bindings that waited for the lifecycle owner's start. */
  private static class StartObserver implements LifecycleEventObserver {
    private final WeakReference<ViewDataBinding> binding;

    StartObserver(ViewDataBinding binding) {
      this.binding = new WeakReference<>(binding);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      ViewDataBinding current = binding.get();
      if (event == Lifecycle.Event.ON_START && current != null) {
        current.executePendingBindings();
      }
    }
  }
}
