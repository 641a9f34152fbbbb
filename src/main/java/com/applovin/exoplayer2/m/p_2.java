package com.applovin.exoplayer2.m;

import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import pereira.audios.memes.MainActivity;

/**
 * A search was subscribed: the loader shows while it runs.
 */
public final class p_2 implements Consumer<Disposable> {
    public final Object c;

    public p_2(Object activity) {
        this.c = activity;
    }

    @Override
    public final void accept(Disposable disposable) {
        ((MainActivity) c).initialLoading.setVisibility(View.VISIBLE);
    }
}
