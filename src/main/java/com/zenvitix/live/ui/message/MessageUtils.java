package com.zenvitix.live.ui.message;

import com.cloud.im.contact.ContactInfo;
import com.zenvitix.live.ui.me.bean.UserInfo;

public class MessageUtils {

    /** The user as an IM contact; the caller adds the login token. */
    public static ContactInfo toContact(UserInfo me) {
        ContactInfo contact = new ContactInfo();
        contact.setUid(me.getUserId());
        contact.setAvatar(me.getAvatarUrl());
        contact.setUserType(me.getUserType());
        return contact;
    }
}
