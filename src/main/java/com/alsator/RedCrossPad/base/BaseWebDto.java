/*
 * Generic response wrapper: a status code, a payload of type T and a message.
 */
package com.alsator.RedCrossPad.base;

public class BaseWebDto<T> {

    public int code;
    public T data;
    public String message;


}
