package com.talsavel.aky.network.callback;

/**
 * 请求结果回调：onSuccess 返回数据，onError 返回异常
 */
public abstract class ResultCallback<T> extends ResponseCallback<T> {
}
