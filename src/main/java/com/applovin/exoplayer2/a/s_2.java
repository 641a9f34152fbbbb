/*
 * Wraps one object c and serves whichever callback matches its type. A refresh resets the section
 * of the page's hosting activity, a success result is passed to a Function1, extractor creation
 * and time conversion are delegated to c, and invoke passes c to a static helper.
 */
package com.applovin.exoplayer2.a;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnSuccessListener;

import common.Diagnostics;

import kotlin.jvm.functions.Function1;

import pages.PageHost;

import pereira.audios.memes.MainActivity;
import pereira.audios.memes.PageFragment;

import views.HolderFactory;

public final class s_2 implements p_2.a_2, com.applovin.exoplayer2.e.a_2.d_2, com.applovin.exoplayer2.h.s_2.a_2,
        HolderFactory.Listener, OnSuccessListener, PageHost.Listener, SwipeRefreshLayout.OnRefreshListener {
    public final Object c;

    public s_2(Object target) {
        this.c = target;
    }

    @Override
    public final void onRefresh() {
        // The value of getActivity() must be a MainActivity, or this cast throws ClassCastException.
        Fragment pageFragment = (PageFragment) this.c;
        ((MainActivity) pageFragment.getActivity()).resetSection();
    }

    @Override
    public final com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor() {
        // A new extractor is built on each call, from the object held in c.
        return com.applovin.exoplayer2.h.u_2.a_2.b((l_2) this.c);
    }

    @Override
    public final void invoke(Object obj) {
        // The captured object and the argument are passed straight to the helper.
        a_2.p((b_2.a_2) this.c, (b_2) obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        Function1 onSuccessListener = (Function1) this.c;
        // c must be a Function1. The success result is passed to it unchanged.
        Diagnostics.checkNotNull(onSuccessListener, "$tmp0");
        onSuccessListener.invoke(obj);
    }

    @Override
    public final long timeUsToTargetTime(long j) {
        // The conversion is done entirely by c's a method; this only casts and forwards.
        return ((com.applovin.exoplayer2.e.p_2) this.c).a(j);
    }
}
