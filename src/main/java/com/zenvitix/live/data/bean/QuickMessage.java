/*
 * A Serializable holder with one public mutable field, which Gson fills from the content key.
 */
package com.zenvitix.live.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A ready-made chat reply. */
public class QuickMessage implements Serializable {
    @SerializedName("content")
    public String content;
}
