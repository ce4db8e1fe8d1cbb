package com.zenvitix.live.data.model;

import com.zenvitix.live.api.bean.HostInfo;

/** A host drawn in a beckoning round. */
public class BeckoningCard extends HostInfo {
}
