// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.http.model;

import com.cloud.im.model.newmsg.GiftRequestData;
import com.cloud.im.model.newmsg.MsgGiftEntity;

/** A gift as the gift effects show it. */
public class IMGiftBean {
    public String image;
    public String effect;
    public int diamond;
    public int giftId;

    public static IMGiftBean fromMsgGift(MsgGiftEntity gift) {
        IMGiftBean bean = new IMGiftBean();
        bean.image = gift.image;
        bean.effect = gift.effect;
        return bean;
    }

    public static IMGiftBean fromMsgGiftRequest(GiftRequestData request) {
        IMGiftBean bean = new IMGiftBean();
        bean.diamond = request.diamond;
        bean.giftId = request.giftId;
        return bean;
    }
}
