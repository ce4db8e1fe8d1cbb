package com.zenvitix.live.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

/**
 * A fragment with a presenter: onCreate reads the arguments, makes the presenter and gives it this
 * fragment as its view; onDestroy takes the view back.
 */
public abstract class BaseMvpFragment<B extends ViewDataBinding, P extends BasePresenter<V>, V extends BaseView>
        extends BaseFragment<B> {
    protected Context context;
    protected P presenter;

    protected abstract P createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /** Runs in onCreate, before the presenter is made. */
    protected void readArguments() {
    }

    /** Asks for camera and microphone unless both are granted. */
    protected void requestPermission(int requestCode) {
        for (String permission : BaseActivity.CALL_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(BaseActivity.CALL_PERMISSIONS, requestCode);
                return;
            }
        }
    }
}
