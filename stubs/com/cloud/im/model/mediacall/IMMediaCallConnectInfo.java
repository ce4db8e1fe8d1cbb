// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.mediacall;

import java.io.Serializable;

public class IMMediaCallConnectInfo implements Serializable {
    /** Call time allowed in ms; 0 means no limit. */
    public long duration;
    public String roomId;
    public long fromUin;
    public String fromNickname;
    public String avatar;
    /** Age as numeric text. */
    public String age;
    public String country;
    public String countryIcon;
    public int userType;
    public IMMediaCallType mediaType;
}
