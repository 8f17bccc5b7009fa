/*
 * Base callback for request results. Subclasses must implement onNext, while error, cancel and
 * completion have defaults that subclasses may override.
 */
package com.brirevel.retrofit.network.sub;

import com.brirevel.retrofit.exception.HttpRequestInfoException;

/**
 * <p/>
 * HTTP请求结果回调
 */
public abstract class HttpCallback<T> {
    /**
     * 处理对应结果
     */
    public abstract void onNext(T t);

    /**
     * 处理错误
     */
    public void onError(Throwable e) {
        // HttpRequestInfoException carries a message meant for the user, so only other errors
        // print a stack trace.
        if (!(e instanceof HttpRequestInfoException)) {
            e.printStackTrace();
        }
    }

    /**
     * 取消请求
     */
    public void onCancle() {
    }

    public void onComplete() {
    }
}
