/*
 * Output sink for log lines, with one method per level, each taking a tag and a message.
 */
package com.aliyun.vod.common.logger;

public interface LogPrinter {
    void i(String tag, String msg);
    void d(String tag, String msg);
    void e(String tag, String msg);
    void v(String tag, String msg);
    void w(String tag, String msg);
    void wtf(String tag, String msg);
}
