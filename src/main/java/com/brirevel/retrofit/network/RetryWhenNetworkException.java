/*
 * Retry rule for a failing request. It receives the stream of errors and answers each one with
 * either a delay timer, which signals a new attempt, or the error itself, which ends the request.
 * Only connection failures and timeouts are retried, at most mRetryTimes times, with a delay that
 * grows linearly.
 */
package com.brirevel.retrofit.network;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * <p/>
 * 重试机制
 */
public class RetryWhenNetworkException implements Func1<Observable<? extends Exception>, Observable> {

    private int mRetryTimes = 3;  //重试的次数
    private int mDelay = 3;  //延迟时间（秒）

    private int mIncreaseDelay = 3;   //重试叠加增加的延迟时间


    public RetryWhenNetworkException() {
    }

    public RetryWhenNetworkException(int retryTimes, int delay, int increaseDelay) {
        mRetryTimes = retryTimes;
        mDelay = delay;
        mIncreaseDelay = increaseDelay;
    }

    @Override
    public Observable call(Observable<? extends Exception> observable) {
        // Zipping with range(0, mRetryTimes + 1) allows at most mRetryTimes retries: the error
        // that comes with index mRetryTimes is passed on, so the request ends with it.
        return observable.zipWith(Observable.range(0, mRetryTimes + 1), new Func2<Throwable, Integer, Wrapper>() {
            @Override
            public Wrapper call(Throwable throwable, Integer integer) {
                return new Wrapper(throwable, integer);
            }
        }).flatMap(new Func1<Wrapper, Observable<?>>() {
            @Override
            public Observable<?> call(Wrapper wrapper) {
                /*
                只有异常为以下异常才需要重试
                 */
                if ((wrapper.throwable instanceof ConnectException
                        || wrapper.throwable instanceof SocketTimeoutException
                        || wrapper.throwable instanceof TimeoutException)
                        && wrapper.index < mRetryTimes) {
                    // With the defaults 3, 3 and 3, errors at index 0, 1 and 2 wait 3, 6 and 9
                    // seconds before the next attempt.
                    return Observable.timer(mDelay + (wrapper.index * mIncreaseDelay), TimeUnit.SECONDS);
                }
                // Any other exception type fails at once, even on the first error.
                return Observable.error(wrapper.throwable);
            }
        });
    }


    /**
     * 自己的异常包装类
     */
    private class Wrapper {
        /**
         * Zero-based position of the error, taken from the range the errors are zipped with.
         */
        private int index;
        private Throwable throwable;

        public Wrapper(Throwable throwable, int index) {
            this.index = index;
            this.throwable = throwable;
        }
    }
}
