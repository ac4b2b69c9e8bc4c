/*
 * Drives the player's control views through the controller's setPlayState and setPlayerState calls
 * rather than through real playback. Each component is found by walking up from a child id known
 * to be inside it. The player is a field, so each test gets a fresh one built in a fresh activity.
 * The tests cover the cover and loading panel, the bottom bar's play key, seek bar, time labels
 * and full-screen speed option, and what a cleared tip does on a later error.
 */
package com.talsavel.youzy.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talsavel.youzy.video.widget.PrepareView;
import com.talsavel.youzy.video.widget.VodControlView;
import com.talsavel.youzy.youzy.youlib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * 播放器的控制层：准备中显示封面与加载，播放时显示底栏与暂停键，进度与时长跟随播放，全屏时给出倍速。
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VideoControlsTest {

    private final SimpleVideoPlayer player = new SimpleVideoPlayer(Robolectric.buildActivity(Activity.class).setup().get());

    /**
     * Follows parent links from the view with childId until one is an instance of type, so the
     * unchecked cast always matches. A missing id or ancestor runs into a null parent and fails
     * the test with a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private <T> T ancestor(int childId, Class<T> type) {
        View view = player.findViewById(childId);
        while (!type.isInstance(view)) view = (View) view.getParent();
        return (T) view;
    }

    @Test
    public void playStatesSwitchBetweenTheCoverAndTheControlBar() {
        // Each view is located from an id inside it: lock inside the controller, thumb inside the
        // prepare view, and iv_play inside the bar.
        StandardVideoController controller = ancestor(R.id.lock, StandardVideoController.class);
        PrepareView prepare = ancestor(R.id.thumb, PrepareView.class);
        VodControlView bar = ancestor(R.id.iv_play, VodControlView.class);

        controller.setPlayState(1); // preparing
        assertEquals(View.VISIBLE, prepare.getVisibility());
        assertEquals(View.GONE, prepare.findViewById(R.id.start_play).getVisibility());
        assertEquals(View.VISIBLE, prepare.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, bar.getVisibility());

        controller.setPlayState(3); // playing
        assertEquals(View.GONE, prepare.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.findViewById(R.id.iv_play).isSelected());
        // the bar is hidden while the controls are, so the thin progress line stands in
        assertEquals(View.VISIBLE, bar.findViewById(R.id.bottom_progress).getVisibility());

        controller.setPlayState(4); // paused
        assertFalse(bar.findViewById(R.id.iv_play).isSelected());

        controller.setPlayState(0); // idle: the cover with its start button again
        assertEquals(View.VISIBLE, prepare.findViewById(R.id.start_play).getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void progressAndFullScreenShowOnTheBar() {
        StandardVideoController controller = ancestor(R.id.lock, StandardVideoController.class);
        VodControlView bar = ancestor(R.id.iv_play, VodControlView.class);
        SeekBar seek = bar.findViewById(R.id.seekBar);

        // The arguments are duration and then position in ms. With 60 000 and 15 000, the seek bar
        // sits at a quarter of its max and the labels read 01:00 and 00:15 as mm:ss. A zero
        // duration disables seeking.
        bar.setProgress(60_000, 15_000);
        assertTrue(seek.isEnabled());
        assertEquals(seek.getMax() / 4, seek.getProgress());
        assertEquals("01:00", ((TextView) bar.findViewById(R.id.total_time)).getText().toString());
        assertEquals("00:15", ((TextView) bar.findViewById(R.id.curr_time)).getText().toString());
        bar.setProgress(0, 0);
        assertFalse(seek.isEnabled());

        controller.setPlayerState(11); // full screen
        assertEquals(View.VISIBLE, bar.findViewById(R.id.tv_speed).getVisibility());
        assertTrue(bar.findViewById(R.id.fullscreen).isSelected());
        // Switching back to state 10 hides the speed option and clears the full-screen selection.
        controller.setPlayerState(10);
        assertEquals(View.GONE, bar.findViewById(R.id.tv_speed).getVisibility());
        assertFalse(bar.findViewById(R.id.fullscreen).isSelected());
    }

    @Test
    public void aTipThatWasClearedReplaysOnALaterError() {
        StandardVideoController controller = ancestor(R.id.lock, StandardVideoController.class);
        // Media info is registered so the URL can prepare. The tip is then given a login handler
        // and cleared before the error arrives.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/video.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        player.playUrlWithCallback("http://127.0.0.1:9/video.mp4", true, () -> { });
        int[] loginTaps = {0};
        player.showPlayTip("试看结束", "登录", v -> loginTaps[0]++);
        player.clearPlayTip();

        controller.setPlayState(-1); // a playback error shows the tip with its replay button
        player.findViewById(R.id.status_btn).performClick();
        // The click after the error must not reach the login handler that belonged to the cleared
        // tip.
        assertEquals(0, loginTaps[0]);
    }
}
