/*
 * Adds setters to CallUser that write its inherited fields directly, so the other party of a call
 * can be filled in field by field.
 */
package com.zenvitix.live.api.bean;

import com.zenvitix.live.data.bean.CallUser;

/** The other side of a call as the home screen fills it in before starting the call. */
public class CallUserInfo extends CallUser {

    public void setUserId(long userId) {
        this.uid = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The country icon is stored in the inherited flag field.
     */
    public void setCountryIcon(String countryIcon) {
        this.flag = countryIcon;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setIncoming(boolean incoming) {
        this.incoming = incoming;
    }
}
