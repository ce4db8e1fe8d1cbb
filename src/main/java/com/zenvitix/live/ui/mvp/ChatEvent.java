/*
 * An immutable record of one chat-button tap on a feed card: every field is final, set once by the
 * constructor and read back only through the getters, so a receiver sees exactly what the sender
 * filled in.
 */
package com.zenvitix.live.ui.mvp;

import com.cloud.im.contact.ContactInfo;

/** A tap on a feed card's chat button; type 1000 asks to open the chat. */
public class ChatEvent {
    private final int type;
    private final int countryId;
    private final int position;
    private final long userId;
    private final ContactInfo contact;

    public ChatEvent(int type, int countryId, int position, long userId, ContactInfo contact) {
        this.type = type;
        this.countryId = countryId;
        this.position = position;
        this.userId = userId;
        this.contact = contact;
    }

    public int getType() {
        return type;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getPosition() {
        return position;
    }

    public long getUserId() {
        return userId;
    }

    public ContactInfo getContact() {
        return contact;
    }
}
