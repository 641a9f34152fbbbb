/** Stand-in for the media player's bundleable: an object stored to and restored from a Bundle. */
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    Bundle toBundle();

    /** Restores an object from the values of a Bundle. */
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }

    /** An object whose values are a copy of those of the Bundle it was restored from. */
    abstract class b_2 implements g_2 {
        private final Bundle values;

        protected b_2(Bundle bundle) {
            this.values = new Bundle(bundle);
        }

        @Override
        public Bundle toBundle() {
            return new Bundle(values);
        }
    }
}
