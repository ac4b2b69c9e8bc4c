/*
 * Builds a SimpleVideoPlayer inside a started activity and checks what it hands back to callers.
 * These are the cover ImageView passed to an ImageReadyListener, the message and button shown by
 * showPlayTip, and the start callback of an auto-playing URL. Playback runs on Robolectric's
 * ShadowMediaPlayer, which needs media info registered for a data source before it can prepare it,
 * so the second test registers that first.
 */
package com.talsavel.youzy.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavel.youzy.video.listener.ImageReadyListener;
import com.talsavel.youzy.youzy.youlib.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SimpleVideoPlayerTest {

    @Test
    public void thePlayerHandsOverItsCoverAndShowsATipWithItsButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleVideoPlayer player = new SimpleVideoPlayer(activity);
        activity.setContentView(player);

        final ImageView[] cover = new ImageView[1];
        // With autoplay off, the cover view reaches the listener before playUrl returns, and it is
        // the view with id thumb.
        player.playUrl("http://127.0.0.1:9/video.mp4", false, new ImageReadyListener() {
            @Override
            public void onImageReady(ImageView iv) {
                cover[0] = iv;
            }
        });
        assertNotNull(cover[0]);
        assertEquals(R.id.thumb, cover[0].getId());

        // The status button is shown even though no click handler is given.
        player.showPlayTip("试看结束", "登录", null);
        TextView message = player.findViewById(R.id.message);
        assertEquals("试看结束", message.getText().toString());
        assertEquals(View.VISIBLE, player.findViewById(R.id.status_btn).getVisibility());

        // enabling the controls leaves the sound as it is
        player.setControlsEnabled(true);
        assertFalse(player.findViewById(R.id.iv_mute).isSelected());
    }

    @Test
    public void anAutoPlayTellsItsCallbackThatItStarts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleVideoPlayer player = new SimpleVideoPlayer(activity);
        activity.setContentView(player);

        boolean[] started = {false};
        // Registers a duration of 1000 ms with no preparation delay, so preparing completes at
        // once and the start callback fires before playUrlWithCallback returns.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/video.mp4"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        player.playUrlWithCallback("http://127.0.0.1:9/video.mp4", true, () -> started[0] = true);
        assertTrue(started[0]);
    }
}
