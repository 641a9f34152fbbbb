/** Stand-in for the media player's timeline: only its period, restored from a Bundle. */
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ba_2 {
    /** A period of the timeline, its values kept as restored. */
    public static final class a_2 extends g_2.b_2 {
        private a_2(Bundle bundle) {
            super(bundle);
        }

        public static ba_2.a_2 b(Bundle bundle) {
            return new ba_2.a_2(bundle);
        }
    }
}
