package media.video.player.engine;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

/**
 * Stand-in for the native video engine's player factory (not served here): makes {@link EnginePlayer}s.
 */
public class EngineFactory extends PlayerFactory<EnginePlayer> {

    public static EngineFactory create() {
        return new EngineFactory();
    }

    @Override
    public EnginePlayer createPlayer(Context context) {
        return new EnginePlayer(context);
    }
}
