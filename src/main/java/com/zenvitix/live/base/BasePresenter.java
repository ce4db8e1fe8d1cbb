package com.zenvitix.live.base;

/** A presenter that BaseMvpActivity and BaseMvpFragment attach to their view. */
public interface BasePresenter<V extends BaseView> {
    void attachView(V view);

    void detachView();
}
