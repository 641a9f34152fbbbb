/** Stand-in for the premium helper's service locator: the remote config and the support module. */
package com.android.billingclient.api;

import support.SupportHelper;

public final class f0_2 {
    private static final ad.b_2 CONFIG = new ad.b_2();
    private static final SupportHelper SUPPORT = new SupportHelper();

    public static ad.b_2 g() {
        return CONFIG;
    }

    public static SupportHelper k() {
        return SUPPORT;
    }
}
