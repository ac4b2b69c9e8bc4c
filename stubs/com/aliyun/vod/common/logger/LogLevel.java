package com.aliyun.vod.common.logger;

/**
 * Stand-in for the Aliyun VOD SDK's log level (the tree holds the rest of its logger): log all, or
 * nothing.
 */
public enum LogLevel {
    FULL, NONE
}
