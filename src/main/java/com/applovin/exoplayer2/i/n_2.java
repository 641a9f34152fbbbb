package com.applovin.exoplayer2.i;

import android.view.View;

import io.reactivex.rxjava3.functions.Action;

import pereira.audios.memes.MainActivity;

/**
 * A search was disposed before it ended: the loader hides and loading may start again.
 */
public final class n_2 implements Action {
    public final Object c;

    public n_2(Object activity) {
        this.c = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = (MainActivity) c;
        activity.runOnUiThread(() -> {
            activity.initialLoading.setVisibility(View.GONE);
            activity.loadingFlag = false;
        });
    }
}
