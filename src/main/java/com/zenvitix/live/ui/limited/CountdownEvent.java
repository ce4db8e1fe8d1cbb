/*
 * Carries one millisecond value over EventBus. LimitedGemsActivity redraws its countdown from it,
 * and hides the countdown when the value is negative.
 */
package com.zenvitix.live.ui.limited;

public class CountdownEvent {
    private long millis;
    public CountdownEvent(long millis){
        this.millis = millis;
    }

    public long getMillis() {
        return millis;
    }
}
