package com.talsavel.youzy.recovery;

import android.content.Context;

/**
 * <p>
 * 需要上切实现的回调接口
 */

public interface CrashCallback {

    /**
     * recordException处理
     *
     * @param cause 异常信息
     */
    void recordException(Throwable cause);

    /**
     * reportCrash处理
     *
     * @param type       异常类型
     * @param className  异常类名
     * @param methodName 异常方法名
     * @param lineNumber 异常代码行数
     */
    void reportCrash(String type, String className, String methodName, int lineNumber);

    /**
     * 返回context处理
     */
    Context getContext();
}
