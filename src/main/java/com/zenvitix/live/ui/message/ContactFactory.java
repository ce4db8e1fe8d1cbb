package com.zenvitix.live.ui.message;

import com.cloud.im.contact.ContactInfo;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotify;
import com.zenvitix.live.data.bean.CallUser;

/** The IM contact of the other side of a call. */
public class ContactFactory {

    public static ContactInfo fromUser(CallUser user) {
        ContactInfo contact = new ContactInfo();
        contact.setUid(user.getUid());
        contact.setAvatar(user.getAvatar());
        return contact;
    }

    /** The viewer who joined an anchor's live. */
    public static ContactInfo fromConnectNotify(IMLiveVideoConnectNotify notify) {
        ContactInfo contact = new ContactInfo();
        contact.setUid(notify.fromUin);
        return contact;
    }
}
