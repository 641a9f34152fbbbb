/*
 * Holds two objects, c and d, and hands them to whichever of three callbacks is used; each
 * callback casts them to different types. When permission is granted, adapter c downloads item d.
 * The one-argument and two-argument invoke come from different interfaces, so an instance built
 * for one is not valid for the other.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m_2;
import com.applovin.exoplayer2.l.p_2;
import com.yandex.mobile.ads.impl.dc0;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

import pereira.audios.memes.AudioItem;
import pereira.audios.memes.AudioListAdapter;
import pereira.audios.memes.PermissionRequester;

public final class o0_2 implements p_2.b_2, r80.a_2, PermissionRequester.Callback {
    public final Object c;
    public final Object d;

    public o0_2(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public final void onGranted() {
        ((AudioListAdapter) this.c).download((AudioItem) this.d);
    }

    @Override
    public final void invoke(Object obj) {
        kn.O((x8_2.a_2) c, (dc0) d, (x8_2) obj);

    }

    @Override
    public final void invoke(Object obj, m_2 flags) {
        // The flags are passed on unchanged together with the event object.
        a_2.M((a_2) this.c, (an) this.d, (b_2) obj, flags);
    }

}
