/*
 * Wraps a ResponseCallback with a loading dialog. onStart shows the dialog and each item is
 * forwarded, while onError or onComplete forward to the callback and then close the dialog.
 * Timeouts and refused connections also show a short toast.
 */
package com.talsavel.aky.data.retrofit;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talsavel.aky.StringDecoder;
import com.talsavel.aky.callback.Callback;
import com.talsavel.aky.mvvm.dialog.DialogLoading;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class ProgressSubscriber<T> extends Callback<T> {
    private ResponseCallback callback;
    private AppCompatActivity activity;
    /**
     * Created once in the constructor and set to null on dismissal, so the dialog appears for only
     * one request per subscriber.
     */
    private DialogLoading loadingDialog;

    public ProgressSubscriber(ResponseCallback callback, AppCompatActivity activity){
        this.callback = callback;
        this.activity = activity;
        loadingDialog = new DialogLoading();
    }

    private void dismissLoading() {
        try {
            if (loadingDialog != null){
                loadingDialog.dismiss();
                // Clearing the field makes any later show or dismiss call do nothing.
                loadingDialog = null;
            }
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    private void showLoading() {
        try {
            if (loadingDialog != null){
                loadingDialog.showDialog(activity.getSupportFragmentManager());
            }
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null){
            // The callback hears the error before the toast and dismissal, including errors that
            // match neither type below.
            callback.onError(e);
        }
        if (e instanceof SocketTimeoutException) {
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }

        dismissLoading();
    }

    @Override
    public void onStart() {
        try {
            showLoading();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onNext(T o) {
        if (callback != null){
            // The callback field is a raw type, so the item is passed without a type check.
            callback.onNext(o);
        }
    }

    @Override
    public void onComplete() {
        if (callback != null){
            callback.onComplete();
        }
        try {
            dismissLoading();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
