package com.talsavel.youzy.video;

import media.video.player.engine.EngineFactory;

import xyz.doikki.videoplayer.player.o00O_2;
import xyz.doikki.videoplayer.player.ooO0_2;

/**
 * Applies the global player configuration.
 */
public class PlayerConfigurator {

    public static void configure(boolean enableLog, boolean enableAccurateSeek) {
        ooO0_2.oo0oo0o(o00O_2.o0ooO()
                .o0ooo(enableLog)
                .O0oO00(EngineFactory.create())
                .ooO(enableAccurateSeek)
        .OO00o());
    }
}
