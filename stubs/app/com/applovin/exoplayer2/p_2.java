/** Stand-in for the media player's track format: its values kept as restored from a Bundle. */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class p_2 extends g_2.b_2 {
    private p_2(Bundle bundle) {
        super(bundle);
    }

    public static p_2 b(Bundle bundle) {
        return new p_2(bundle);
    }
}
