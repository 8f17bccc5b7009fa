package com.alsator.RedCrossPad.dto;

import com.brirevel.retrofit.network.sub.BaseDTO;

/**
 * 不带 BaseWebDto 包装的 _api 接口的返回，code 为状态码
 */
public class CodeDTO extends BaseDTO {
    int code;
}
