package com.zenvitix.live.base;

import android.content.Context;

/** The screen side of a presenter. */
public interface BaseView {
    Context getViewContext();
}
