/*
 * Collects checks on small shared helpers: density conversion, setting a colour's alpha from a
 * scroll fraction, file size and read helpers, and the process-wide activity tracker. It also
 * covers fragment show and hide, the application singleton and app-state detection. Tests that
 * touch static state, such as the activity stack or BaseApplication's instance field, reset it
 * first.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.talsavel.aky.widget.scrollparallax.ParallaxUtils;
import com.talsavel.youzy.youzy.youlib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class YoulibUtilsTest {

    @Test
    @Config(qualifiers = "xhdpi")
    public void dpAndSpFollowTheScreenDensity() {
        // xhdpi has density 2, so 10 dp gives 20 px and 16 sp gives 32 px at the default font
        // scale. 1.4 dp is 2.8 px, which dp2px turns into 3 while dp2pxFloat keeps 2.8.
        assertEquals(20, ScreenUtils2.dp2px(10));
        assertEquals(3, ScreenUtils2.dp2px(1.4f));
        assertEquals(2.8f, ScreenUtils2.dp2pxFloat(1.4f), 0.001f);
        assertEquals(32, ScreenUtils2.sp2px(16));
    }

    @Test
    public void scrollFractionBecomesTheColoursAlpha() {
        // The colour's own alpha is replaced, not scaled. Fraction 0 gives alpha 0, and 0.5 × 255
        // = 127.5 comes out as 0x80, whatever alpha the input had.
        assertEquals(0x00FFFFFF, ParallaxUtils.getColorWithAlpha(0f, 0xFFFFFFFF));
        assertEquals(0x80123456, ParallaxUtils.getColorWithAlpha(0.5f, 0xFF123456));
        // past either end the alpha stays at the end
        assertEquals(0xFF123456, ParallaxUtils.getColorWithAlpha(1.7f, 0x00123456));
        // A negative fraction passed to blendColor gives alpha 0.
        assertEquals(0x00123456, ParallaxUtils.blendColor(-0.3f, 0xFF123456));
    }

    @Test
    public void fileSizesAddUpAndRead() throws IOException {
        // Builds sub/a.bin with 1536 bytes and a top-level b.bin with 10 bytes. getDirSize
        // includes the subdirectory, so it returns 1536 + 10 = 1546.
        File dir = Files.createTempDirectory("ui").toFile();
        File sub = new File(dir, "sub");
        assertTrue(sub.mkdir());
        File file = new File(sub, "a.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1536]);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "b.bin"))) {
            out.write(new byte[10]);
        }
        assertEquals(1546, FileUtils3.getDirSize(dir));
        assertEquals(1536, FileUtils3.readFileBytes(file).length);
        // Reading a directory returns null rather than throwing.
        assertNull(FileUtils3.readFileBytes(sub));
        assertEquals("a.bin", FileUtils3.getFileName(file.getAbsolutePath()));
        // Sizes under 1024 print as whole bytes with B. 1536 / 1024 = 1.5 prints with two decimals
        // as 1.50KB, and 2 × 1024 × 1024 prints as 2.00MB.
        assertEquals("10B", FileUtils3.formatFileSize(10));
        assertEquals("1.50KB", FileUtils3.formatFileSize(1536));
        assertEquals("2.00MB", FileUtils3.formatFileSize(2L * 1024 * 1024));
    }

    @Test
    public void theApplicationTracksItsActivitiesUntilTheyAreFinished() {
        // the tracker is process-wide: start from an empty stack
        ActivityManagerUtils.getInstance().finishAll();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentActivity second = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityManagerUtils manager = ActivityManagerUtils.getInstance();
        // Both activities end up on the stack just by being set up, and lookup by class returns
        // the FragmentActivity.
        assertSame(second, manager.getActivity(FragmentActivity.class));
        assertTrue(manager.getActivityStack().contains(first));

        // finishAll finishes every tracked activity and empties the stack, after which a lookup by
        // class returns null.
        manager.finishAll();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        assertTrue(manager.getActivityStack().isEmpty());
        assertNull(manager.getActivity(Activity.class));
    }

    @Test
    public void showingAFragmentHidesTheOthers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The container needs an id so the fragment transactions can target it.
        container.setId(0x7f0affff);
        activity.setContentView(container);
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment history = new Fragment();
        Fragment result = new ResultFragment();

        FragmentUtils.addFragment(true, manager, history, container.getId());
        // Runs the committed add before the next transaction.
        ShadowLooper.idleMainLooper();
        // as on a search: the result page is added and shown at once
        FragmentUtils.addFragment(true, manager, result, container.getId());
        FragmentUtils.showFragment(true, result, manager);
        ShadowLooper.idleMainLooper();

        // findFragment looks fragments up by class, which is why the result page uses its own
        // subclass while history is a plain Fragment.
        assertSame(result, FragmentUtils.findFragment(manager, ResultFragment.class));
        assertTrue(history.isHidden());
        assertFalse(result.isHidden());

        // Showing the other fragment swaps which one is hidden.
        FragmentUtils.showFragment(true, history, manager);
        ShadowLooper.idleMainLooper();
        assertFalse(history.isHidden());
        assertTrue(result.isHidden());
    }

    @Test
    public void anApplicationAskedForBeforeItsStartIsTheStartedOneAfterwards() throws Exception {
        // Clears the private static instance by reflection and asks for the application before
        // onCreate has run. After onCreate, the getter must return the started application.
        Field instance = BaseApplication.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        BaseApplication.getInstance();

        BaseApplication app = ApplicationProvider.getApplicationContext();
        app.onCreate();
        assertSame(app, BaseApplication.getInstance());
    }

    @Test
    public void anEmptyTaskListMeansTheAppIsStopped() {
        Context app = ApplicationProvider.getApplicationContext();
        // the service's name is a hidden (empty) value: hand the activity manager over for any name
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return app.getSystemService(Context.ACTIVITY_SERVICE);
            }
        };
        // With every service lookup returning the ActivityManager, the empty task list for this
        // package yields STATE_STOPPED.
        assertEquals(AppStateUtils.STATE_STOPPED, AppStateUtils.getAppState(context, app.getPackageName()));
    }

    /**
     * A named subclass so findFragment can tell it apart by class. It is public and static so the
     * fragment framework can re-create it by name.
     */
    public static class ResultFragment extends Fragment {
    }
}
