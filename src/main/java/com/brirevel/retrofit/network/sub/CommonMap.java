/*
 * Identity mapping step that passes a BaseDTO through unchanged.
 */
package com.brirevel.retrofit.network.sub;

import rx.functions.Func1;

/**
 * <p/>
 * 原样返回数据
 */
public class CommonMap implements Func1<BaseDTO, BaseDTO> {

    @Override
    public BaseDTO call(BaseDTO baseDTO) {
        return baseDTO;
    }
}
