/*
 * Collects one HTTP exchange through setters, then writes it to Android's log as one message
 * through print. Only content has a getter, so the other fields are seen only in print's output.
 * Setters may be called in any order; a field left unset prints as null, 0 or false.
 */
package com.talsavel.aky.bean.entity.network;

import android.util.Log;

/**
 * 一次网络请求的记录，用于打印日志
 */
public class NetworkResponseEntity {
    private long sendTime;
    private long receiveTime;
    private int code;
    private String message;
    private boolean redirect;
    private String protocol;
    private boolean successful;
    private String url;
    private boolean https;
    private String method;
    private String headers;
    private String send;
    private String content;

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRedirect(boolean redirect) {
        this.redirect = redirect;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHttps(boolean https) {
        this.https = https;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 打印请求记录
     *
     * @param tag     日志标签
     * @param isError 是否按错误级别打印
     */
    public void print(String tag, boolean isError) {
        // Elapsed time is receiveTime minus sendTime: sent at 1000 and received at 1250 prints
        // 250ms. If receiveTime was never set it stays 0, so the figure prints as minus sendTime.
        String text = method + " " + url + " " + protocol + " " + code + " " + message
                + " (" + (receiveTime - sendTime) + "ms, https=" + https + ", redirect=" + redirect
                + ", successful=" + successful + ")\n" + headers + "\n" + send + "\n" + content;
        // isError chooses Log.e over Log.d; both write the same text.
        if (isError) {
            Log.e(tag, text);
        } else {
            Log.d(tag, text);
        }
    }
}
