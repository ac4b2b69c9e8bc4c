/*
 * Tests the RecommendSelectionManager singleton, whose static selectedColleges list holds each
 * chosen college together with its picked majors. The test registers itself on the default
 * EventBus and records the tag of every EventBusMessage posted while the selection changes.
 * Because the list is static, it is shared across tests in the same JVM. For that reason setUp and
 * tearDown both clear it, and each test sees only its own additions.
 */
package com.talsavel.aky.mvvm.ui.ai.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talsavel.aky.bean.entity.EventBusMessage;
import com.talsavel.aky.bean.entity.ai.RecommendDataCollegeWithIdDto;
import com.talsavel.aky.bean.entity.ai.RecommendDataDepartmentMajorWithIdDto;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The volunteer selection the AI recommendation builds: colleges with the majors picked in them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecommendSelectionManagerTest {

    /**
     * Tags of the messages received, in arrival order.
     */
    private final List<Integer> tags = new ArrayList<>();
    /**
     * getInstance gives the shared manager, and its state lives in the static selectedColleges
     * list.
     */
    private final RecommendSelectionManager manager = RecommendSelectionManager.getInstance();

    /**
     * Uses EventBus's default posting thread mode, so messages are delivered on the posting thread
     * before each manager call returns. tags is therefore up to date at every assertion.
     */
    @Subscribe
    public void onMessage(EventBusMessage message) {
        tags.add(message.getTag());
    }

    @Before
    public void setUp() {
        // The list is cleared before registering, so nothing left over from another test is
        // counted.
        RecommendSelectionManager.selectedColleges.clear();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance from receiving events posted by later tests and from
        // staying registered on the default bus.
        EventBus.getDefault().unregister(this);
        RecommendSelectionManager.selectedColleges.clear();
    }

    private static RecommendDataCollegeWithIdDto college(String key) {
        RecommendDataCollegeWithIdDto college = new RecommendDataCollegeWithIdDto();
        college.setDataKey(key);
        return college;
    }

    private static RecommendDataDepartmentMajorWithIdDto major(String key) {
        RecommendDataDepartmentMajorWithIdDto major = new RecommendDataDepartmentMajorWithIdDto();
        major.setDataKey(key);
        return major;
    }

    @Test
    public void addingAndTogglingMajorsKeepsTheCollegeUntilItsLastMajorGoes() {
        // The first argument becomes the cross level of both the selection entry and its college,
        // as the two assertions below show.
        manager.addCollege(2, college("c1"), major("m1"));
        // Toggling a major the college does not have yet adds it.
        manager.toggleMajor("c1", major("m2"));

        assertTrue(manager.containsMajor("c1", "m1"));
        assertTrue(manager.containsMajor("c1", "m2"));
        assertEquals(2, RecommendSelectionManager.selectedColleges.get(0).getCrossLevel());
        assertEquals(2, RecommendSelectionManager.selectedColleges.get(0).getCollege().getCrossLevel());

        // Toggling m1 again removes it, but the college stays while m2 is left.
        manager.toggleMajor("c1", major("m1"));
        assertFalse(manager.containsMajor("c1", "m1"));
        assertTrue(manager.containsCollege("c1"));

        // Removing the last major removes the whole college as well.
        manager.toggleMajor("c1", major("m2"));
        assertFalse(manager.containsCollege("c1"));
        assertEquals(0, RecommendSelectionManager.selectedColleges.size());
        // every change tells the screens that show "my volunteers" to refresh
        assertTrue(tags.size() >= 4);
        for (int tag : tags) {
            assertEquals(-28, tag);
        }
    }

    @Test
    public void emptyKeysMatchNothingAndRemoveNothing() {
        manager.addCollege(0, college("c1"), major("m1"));

        // Both the empty key and null match no college.
        assertFalse(manager.containsCollege(""));
        assertFalse(manager.containsCollege(null));
        assertFalse(manager.containsMajor("c1", ""));
        assertFalse(manager.containsMajor(null, "m1"));
        // A college key that was never added matches nothing, even when paired with a major that
        // exists elsewhere.
        assertFalse(manager.containsMajor("c2", "m1"));

        // Clearing the tags here means only events from the removals below are counted.
        tags.clear();
        manager.removeCollege("");
        assertEquals(1, RecommendSelectionManager.selectedColleges.size());
        // Removing by an empty key neither changes the list nor posts anything.
        assertTrue(tags.isEmpty());

        // Removing by the real key empties the selection.
        manager.removeCollege("c1");
        assertEquals(0, RecommendSelectionManager.selectedColleges.size());
    }
}
