/*
 * Unwraps a BaseWebDto envelope into its data, for use as an RxJava mapping function.
 */
package com.alsator.RedCrossPad.network.map;

import com.brirevel.retrofit.exception.HttpRequestInfoException;
import com.alsator.RedCrossPad.base.BaseWebDto;

import rx.functions.Func1;

public class WebDtoMap<T> implements Func1<BaseWebDto<T>, T> {

    @Override
    public T call(BaseWebDto<T> t) {
        // Any code but 200 throws, carrying the server message instead of data.
        if (t.code != 200) {
            throw new HttpRequestInfoException(t.message);
        }
        return t.data;
    }
}
