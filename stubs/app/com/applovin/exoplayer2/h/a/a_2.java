/** Stand-in for the media player's ad playback state: only its ad group, restored from a Bundle. */
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a_2 {
    /** One ad group, its values kept as restored. */
    public static final class a_3 extends g_2.b_2 {
        private a_3(Bundle bundle) {
            super(bundle);
        }

        public static a_3 b(Bundle bundle) {
            return new a_3(bundle);
        }
    }
}
