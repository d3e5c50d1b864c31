/*
 * Plain holder for a response's status, message and data, with getters and setters and no checks.
 */
package com.vector.emvp.entity;

/**
 * 通用结果：状态码、提示信息和数据。
 */
public class ResultEntity<T> {

    private int status;
    private String message;
    /**
     * The declaring ResultEntity<T> fixes the payload type; the field stays null if never set.
     */
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
