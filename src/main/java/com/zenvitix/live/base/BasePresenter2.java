package com.zenvitix.live.base;

import android.content.Context;

import com.zenvitix.live.SocialApplication;

/** A presenter holding its view; view is null while none is attached. */
public abstract class BasePresenter2<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    protected Context getContext() {
        return SocialApplication.getAppContext();
    }
}
