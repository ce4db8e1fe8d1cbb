/*
 * Loads the exchange offers and submits an exchange through the API service. Each request carries
 * a fresh random UUID and the current time in milliseconds. Responses are observed on the main
 * thread and handed to the view only when both the view and the response are non-null; failures go
 * to LogUtils.logException. Each method first disposes its own earlier request, so calling getData
 * or exchange again cancels the one still in flight instead of running both.
 */
package com.zenvitix.live.ui.wallets.presenter;

import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.base.BasePresenter2;
import com.zenvitix.live.ui.wallets.contract.ExchangePresenter;
import com.zenvitix.live.ui.wallets.contract.ExchangeView;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.RxUtils;

import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** The exchange offers and the exchange itself; errors are only logged, the shown grid stays. */
public class ExchangePresenterImpl extends BasePresenter2<ExchangeView> implements ExchangePresenter {
    /**
     * The two requests are kept apart, so an exchange never cancels a pending offer load, and the
     * reverse.
     */
    private Disposable dataDisposable;
    private Disposable exchangeDisposable;

    @Override
    public void getData() {
        RxUtils.dispose(dataDisposable);
        dataDisposable = ApiFactory.getService().exchangeItems(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view != null && response != null) {
                        view.onWalletData(response);
                    }
                }, LogUtils::logException);
    }

    @Override
    public void exchange(int itemId) {
        RxUtils.dispose(exchangeDisposable);
        exchangeDisposable = ApiFactory.getService().exchange(itemId, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view != null && response != null) {
                        view.onExchangeResult(response);
                    }
                }, LogUtils::logException);
    }
}
