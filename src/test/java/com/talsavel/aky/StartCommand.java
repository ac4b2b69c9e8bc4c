package com.talsavel.aky;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README "Start"): starts the app the way a launcher does and prints what its
 * windows show. {@code -Dactivity=<class>} starts that declared activity instead, as
 * {@code am start -n} would. Not part of the normal test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {

  @Test
  public void start() {
    Context context = ApplicationProvider.getApplicationContext();
    String activity = System.getProperty("activity", "");
    Intent intent = activity.isEmpty()
        ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
        : new Intent().setClassName(context, activity);
    if (intent == null) {
      throw new IllegalStateException("no MAIN/LAUNCHER activity is declared");
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    System.out.println("start " + intent.getComponent().flattenToShortString());

    ActivityScenario.launch(intent);
    shadowOf(Looper.getMainLooper()).idle();

    // The activity's window (TYPE_BASE_APPLICATION) first, then dialogs and other windows.
    WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
    List<View> roots = new ArrayList<>();
    for (String name : windows.getViewRootNames()) {
      View root = windows.getRootView(name);
      if (root != null && root.isShown()) {
        roots.add(root);
      }
    }
    roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
    for (View root : roots) {
      WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
      String kind = params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? "activity" : "dialog";
      System.out.println(kind + " window " + params.getTitle());
      View content = root.findViewById(android.R.id.content);
      dump(content != null ? content : root, "  ");
    }
    Intent next;
    while ((next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity()) != null) {
      System.out.println("started " + (next.getComponent() != null ? next.getComponent().flattenToShortString() : next));
    }
  }

  /** Prints each visible view: its class, its id's name and, for text views, the text. */
  private static void dump(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID && view.getResources() != null) {
      try {
        line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
      } catch (RuntimeException noName) {
        // ids made at run time have no name
      }
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      CharSequence hint = ((TextView) view).getHint();
      if (text != null && text.length() > 0) {
        line.append(" \"").append(text).append('"');
      } else if (hint != null && hint.length() > 0) {
        line.append(" hint \"").append(hint).append('"');
      }
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        dump(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
