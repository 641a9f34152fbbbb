package com.yandex.mobile.ads.impl;

/** Stand-in for the ad SDK's media analytics collector: the forward of a load event to a listener. */
public final class kn {
    public static void O(x8_2.a_2 eventTime, dc0 loadData, x8_2 listener) {
        listener.onLoadEvent(eventTime, loadData);
    }
}
