/*
 * Base observer for a user-info request: each emitted UserBriefHolder is saved through
 * UserInfoHelper before onSuccess sees it, and errors go unchanged to onFailure.
 */
package com.talsavel.aky.mvvm.login.observer;

import com.talsavel.aky.data.objectbox.model.UserBriefHolder;

import io.reactivex.observers.DisposableObserver;

import util.helper.UserInfoHelper;

/**
 * 用户信息请求返回处理类
 */
public abstract class ModelObserver extends DisposableObserver<UserBriefHolder> {
    @Override
    public void onNext(UserBriefHolder modelDTO) {
        // 先保存用户信息，再回调结果
        UserInfoHelper.saveUserInfo(modelDTO);
        onSuccess(modelDTO);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);

    }

    /**
     * Completion needs no handling, because the result was already saved and delivered in onNext.
     */
    @Override
    public void onComplete() {

    }
    /**
     * 请求成功
     *
     * @param t 返回的用户信息
     */
    public abstract void onSuccess(UserBriefHolder t);

    /**
     * 请求失败
     *
     * @param e 异常
     */
    public abstract void onFailure(Throwable e);
}
