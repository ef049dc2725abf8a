package com.yy.base.entity;

/**
 * API answer: a code, a message, and the result as JSON text.
 */
public class BaseResult {
    private int code;
    private String message;
    private String result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
