/*
 * Plain holder whose public fields Gson fills from JSON keys of the same names.
 */
package com.dalvifen.touping.bean;

public class ResponsesBean {
    public String appSwitch;
    public String screenId;
}
