/*
 * Carries the index chosen in the payment method dialog through EventBus.
 */
package com.zenvitix.live.ui.wallets;

public class SelectionEvent {
    private int index;

    public SelectionEvent(int index) {

        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
