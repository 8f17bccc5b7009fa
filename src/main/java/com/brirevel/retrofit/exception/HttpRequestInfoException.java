/*
 * Wraps a server-side error in an unchecked exception, built either from text or from a numeric
 * state code that is turned into a fixed Chinese message. HttpCallback skips the stack trace for
 * this type.
 */
package com.brirevel.retrofit.exception;

/**
 * <p/>
 * 服务器返回错误信息包装类
 */
public class HttpRequestInfoException extends RuntimeException {
    public HttpRequestInfoException(String detailMessage) {
        // A null, empty or all-whitespace message becomes "error", so this constructor never
        // stores a blank message.
        super(detailMessage == null || detailMessage.trim().equals("") ? "error" : detailMessage);
    }

    /**
     * 将错误吗转换成汉子解释然后封装到HttpRequestInfoException
     *
     * @param stateCode
     */
    public HttpRequestInfoException(int stateCode) {
        super(doWithErrorCode(stateCode));
    }

    /**
     * 操作错误码
     *
     * @param stateCode
     * @return 错误码解释
     */
    private static String doWithErrorCode(int stateCode) {
        // Codes other than 2201, 2203 and 2204 leave the message empty, and this path does not get
        // the "error" fallback.
        String message = "";
        switch (stateCode) {
            case 2201:
                message = "用户名、密码、验证码、不能为空";
                break;
            case 2203:
                message = "验证码不存在";
                break;
            case 2204:
                message = "验证码错误";
                break;
        }
        return message;
    }
}
