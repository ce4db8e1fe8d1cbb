package com.zenvitix.live.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A screen with a presenter. The presenter is made and given this screen as its view before the
 * layout is set, since initViews already uses it, and lets go of the view on destroy.
 */
public abstract class BaseMvpActivity<B extends ViewDataBinding, P extends BasePresenter<V>, V extends BaseView>
        extends BaseActivity<B> {
    protected P presenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
