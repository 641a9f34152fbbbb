/** Stand-in for the media player's media item: its values kept as restored from a Bundle. */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class aj extends g_2.b_2 {
    private aj(Bundle bundle) {
        super(bundle);
    }

    public static aj c(Bundle bundle) {
        return new aj(bundle);
    }
}
