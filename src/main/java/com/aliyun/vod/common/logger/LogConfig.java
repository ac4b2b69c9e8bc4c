/*
 * Holds one fixed tag string for SDK logging.
 */
package com.aliyun.vod.common.logger;

public class LogConfig {
    public static final String LOG_TAG = "AliyunVideoSDK";
}
