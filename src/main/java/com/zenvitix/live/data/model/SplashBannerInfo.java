package com.zenvitix.live.data.model;

import java.io.Serializable;

/** The splash banner. */
public class SplashBannerInfo implements Serializable {
}
