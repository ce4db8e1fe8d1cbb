// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.contact;

import com.cloud.im.model.newmsg.MsgEntity;

import java.io.Serializable;

/** A chat or call partner, or the logged-in user. */
public class ContactInfo implements Serializable {
    private long uid;
    private String nickname;
    private String avatar;
    private int userType;
    private String token;

    public static ContactInfo fromMessage(MsgEntity message) {
        ContactInfo contact = new ContactInfo();
        contact.uid = message.convId;
        contact.nickname = message.fromNick;
        contact.avatar = message.avater;
        return contact;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
