/*
 * Generic mutable holder for one server reply: a result code, a description and a payload of type
 * T. An instance that was never filled has resultCode 0 and null description and data, so 0 cannot
 * tell "unset" apart from a real code 0.
 */
package com.vector.maguatifen.entity.base;

/**
 * Response envelope: {"resultCode":int,"description":String,"data":T}.
 */
public class MaguaEntity<T> {
    private int resultCode;
    private String description;
    private T data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
