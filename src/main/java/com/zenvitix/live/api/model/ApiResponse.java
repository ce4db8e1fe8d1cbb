package com.zenvitix.live.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The server's reply envelope: a result code (200 = success) and the payload. */
public class ApiResponse<T> implements Serializable {
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    /** The payload; may be null. */
    public T getData() {
        return data;
    }
}
