/*
 * Subscriber that forwards each event of a request to the HttpCallback held in
 * SubHttpConfiguration. When the configuration asks for it, it also shows a blocking progress
 * dialog on the configured activity. The dialog is built in the constructor, shown in onStart and
 * closed by dismissDialog on error, on completion or from the cancel button. dismissDialog also
 * unsubscribes, so the request stops once the dialog goes away. Errors are also shown to the user
 * as a toast.
 */
package com.brirevel.retrofit.network;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brirevel.retrofit.exception.HttpRequestInfoException;
import com.brirevel.retrofit.network.sub.SubHttpConfiguration;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Subscriber;

/**
 * <p/>
 * <p/>
 * 带有等待对话框的Observer
 */
public class ProgressSubscriber<T> extends Subscriber<T> {
    /**
     * The dialog flags are read when the dialog is built, so setShowDialog and setDialogCancelAble
     * must be called before this subscriber is constructed.
     */
    private SubHttpConfiguration mConfig;
    private ProgressDialog mDialog;
    private String mMsg = "请求中，请稍候...";

    public ProgressSubscriber(SubHttpConfiguration config) {
        mConfig = config;
        initDialog();
    }

    private void initDialog() {
        if (!mConfig.isShowDialog()) {
            return;
        }
        if (mDialog == null) {
            // The activity in the soft reference must still be present at construction time, and
            // the cast expects an RxAppCompatActivity.
            mDialog = new ProgressDialog((RxAppCompatActivity) mConfig.getActivityRefrence().get());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setMessage("请稍候...");
            // The back key cannot close the dialog, so when enabled the negative button is the
            // only way to cancel.
            mDialog.setCancelable(false);
            if (mConfig.isDialogCancelAble()) {
                mDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling dismisses and unsubscribes before telling the callback, so no
                        // later onNext or onError reaches it.
                        dismissDialog();
                        if (mConfig.getCallback() != null) {
                            mConfig.getCallback().onCancle();
                        }
                    }
                });
            }
        }
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // The field is cleared only when the dialog was showing; a dialog that was never shown
            // stays referenced.
            mDialog = null;
        }
        // The guard keeps repeated calls from onError, onCompleted and the cancel button from
        // unsubscribing twice.
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }

    @Override
    public void onStart() {
        Log.d("start", "onstart");
        // The dialog is not shown on an activity that is already destroyed.
        if (mConfig.isShowDialog() && mDialog != null && !mDialog.isShowing() && !((RxAppCompatActivity) mConfig.getActivityRefrence().get()).isDestroyed()) {
            mDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        if (mConfig.getCallback() != null) {
            mConfig.getCallback().onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mConfig.getCallback() != null) {
            mConfig.getCallback().onError((e));
        }
        if (e instanceof HttpRequestInfoException) {
            if (mConfig.getActivityRefrence() != null && mConfig.getActivityRefrence().get() != null) {
                // The toast text is enlarged by reaching into the default toast layout, which is
                // assumed to be a LinearLayout whose first child is the TextView.
                Toast toast = Toast.makeText((RxAppCompatActivity) mConfig.getActivityRefrence().get(), e.getMessage(), Toast.LENGTH_SHORT);
                TextView v = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
                v.setTextSize(25);
                toast.show();
            }
        } else if (mConfig.getActivityRefrence() != null && mConfig.getActivityRefrence().get() != null) {
            Toast toast = Toast.makeText((RxAppCompatActivity) mConfig.getActivityRefrence().get(), e.getMessage(), Toast.LENGTH_SHORT);
            TextView v = (TextView) ((LinearLayout) toast.getView()).getChildAt(0);
            v.setTextSize(25);
            toast.show();
        }
        // The callback runs first, then the dialog closes and the subscription ends.
        dismissDialog();
    }


    @Override
    public void onCompleted() {
        if (mConfig.getCallback() != null) {
            mConfig.getCallback().onComplete();
        }
        dismissDialog();
    }
}
