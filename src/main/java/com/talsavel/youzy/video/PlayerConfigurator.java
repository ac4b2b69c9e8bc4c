/*
 * Sets the process-wide player configuration in VideoViewManager: logging on or off, players built
 * by EngineFactory, and the orientation flag.
 */
package com.talsavel.youzy.video;

import media.video.player.engine.EngineFactory;

import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * Applies the global player configuration.
 */
public class PlayerConfigurator {

    /**
     * enableAccurateSeek is the value given to setEnableOrientation.
     */
    public static void configure(boolean enableLog, boolean enableAccurateSeek) {
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setLogEnabled(enableLog)
                .setPlayerFactory(EngineFactory.create())
                .setEnableOrientation(enableAccurateSeek)
        .build());
    }
}
