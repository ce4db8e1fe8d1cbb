package com.zenvitix.live.ui.subscription;

/** Posted when a store purchase flow ends without success: cancelled by the user or failed. */
public class SubscriptionEvent {
}
