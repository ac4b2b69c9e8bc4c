/*
 * Catches any exception that no thread handles, turns it into a crash summary and passes it to a
 * shared CrashCallback before ending the process. Constructing a handler installs it as the
 * default handler. setCallback stores the callback in a static field, so every handler instance
 * reads the same one. On a crash, uncaughtException renders the full stack trace and walks the
 * cause chain to the deepest exception that has frames. It then reports that exception, opens
 * YouRecoveryActivity with the details as extras, and kills its own process.
 */
package com.talsavel.youzy.recovery;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.talsavel.aky.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * <p>
 * 全局错误异常捕捉，并处理callback给上层，以便后续上报信息
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Lazily built shared instance, created under a double-checked lock; volatile so other threads
     * see a fully built object.
     */
    private static volatile CrashHandler INSTANCE;
    /**
     * 回调接口
     */
    private static CrashCallback callback;

    public CrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public CrashHandler setCallback(CrashCallback callback){
        CrashHandler.callback = callback;
        // Building INSTANCE runs the constructor again, so the newest handler replaces the
        // previously installed default handler.
        if (CrashHandler.INSTANCE == null) {
            synchronized (CrashHandler.class) {
                if (CrashHandler.INSTANCE == null) {
                    CrashHandler.INSTANCE = new CrashHandler();
                }
            }
        }
        return CrashHandler.INSTANCE;
    }

    /**
     * 当UncaughtException发生时会转入该函数来处理 获取错误信息,跳转重启页面并结束进程
     */
    @Override
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable ex) {
        final StringWriter writer = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        printWriter.flush();
        String stackTrace = writer.toString();

        // 异常原因处理：cause为最底层的原因，source为最底层带有堆栈信息的异常
        Throwable cause = ex;
        Throwable source = ex;
        // Example: a RuntimeException wrapping an IOException that has frames leaves both cause
        // and source on the IOException. source falls back to ex when no deeper link has frames.
        while (cause.getCause() != null) {
            cause = cause.getCause();
            cause.getStackTrace();
            if (cause.getStackTrace().length > 0) {
                source = cause;
            }
        }
        String type = source.getClass().getName();
        String className;
        String methodName;
        int lineNumber;
        // Frame 0 is the point where source was thrown.
        if (source.getStackTrace().length > 0) {
            className = source.getStackTrace()[0].getClassName();
            methodName = source.getStackTrace()[0].getMethodName();
            lineNumber = source.getStackTrace()[0].getLineNumber();
        } else {
            className = StringDecoder.decode("");
            methodName = StringDecoder.decode("");
            lineNumber = 0;
        }

        if (callback != null) {
            callback.recordException(cause);
            callback.reportCrash(type, className,
                    methodName, lineNumber);

            // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK drops the
            // crashed task. Each key must match the key YouRecoveryActivity reads for that value.
            callback.getContext().startActivity(new Intent(callback.getContext(), YouRecoveryActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra(StringDecoder.decode(""), type)
                    .putExtra(StringDecoder.decode(""), className)
                    .putExtra(StringDecoder.decode(""), methodName)
                    .putExtra(StringDecoder.decode(""), lineNumber)
                    .putExtra(StringDecoder.decode(""), stackTrace)
                    .putExtra(StringDecoder.decode(""), cause.getMessage())
            );
        }

        // Runs whether or not a callback is set, so the crashed process always ends here.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

}
