package media.video.player.engine;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

/**
 * Stand-in for the native video engine the player is built on (not served here): plays through
 * Android's own MediaPlayer, by way of DKPlayer's AndroidMediaPlayer.
 */
public class EnginePlayer extends AndroidMediaPlayer {

    public EnginePlayer(Context context) {
        super(context);
    }
}
