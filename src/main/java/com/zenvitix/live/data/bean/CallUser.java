/*
 * The other call party's profile as Gson maps it from JSON; it is Serializable so it can travel as
 * an intent extra. The fields are protected and have getters only, so their values come from
 * deserialization or a subclass.
 */
package com.zenvitix.live.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The other side of a video call, passed to LiveActivity as the "USER" extra. */
public class CallUser implements Serializable {
    /**
     * FloatCallManager turns this uid into the stream id it plays.
     */
    @SerializedName("uid")
    protected long uid;
    @SerializedName("nickname")
    protected String nickname;
    @SerializedName("avatar")
    protected String avatar;
    @SerializedName("age")
    protected int age;
    /** Country flag URL. */
    @SerializedName("flag")
    protected String flag;
    @SerializedName("country")
    protected String country;
    /**
     * A string; FloatCallManager passes it to the IM end-call report.
     */
    @SerializedName("roomId")
    protected String roomId;
    @SerializedName("userType")
    protected int userType;
    @SerializedName("incoming")
    protected boolean incoming;

    public long getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public String getFlag() {
        return flag;
    }

    public String getCountry() {
        return country;
    }

    public String getRoomId() {
        return roomId;
    }
}
