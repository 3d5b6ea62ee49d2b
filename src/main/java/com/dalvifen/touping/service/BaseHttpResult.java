/*
 * Generic reply envelope that holds a status code, a message and a payload of type T.
 */
package com.dalvifen.touping.service;

public class BaseHttpResult<T> {
    public int code;
    public String msg;
    public T data;
}
