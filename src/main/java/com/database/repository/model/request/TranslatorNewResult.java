/*
 * Wraps an int code, a message and a list of TranslatorNewResponse entries; the getters give empty
 * values instead of null.
 */
package com.database.repository.model.request;

import java.util.ArrayList;
import java.util.List;

public class TranslatorNewResult {
    private int code;
    private List<TranslatorNewResponse> data;
    private String msg;


    /**
     * With no list set, each call returns a new empty list, so anything added to it is lost.
     */
    public List<TranslatorNewResponse> getData() {
        return data == null ? new ArrayList<TranslatorNewResponse>() : data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Keeps the reference exactly as passed, null included; getData covers the null case.
     */
    public void setData(List<TranslatorNewResponse> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }
}
