package com.yandex.mobile.ads.impl;

import pereira.audios.memes.AudioListAdapter;
import pereira.audios.memes.DialogUtils;

/**
 * Shows a finished row's full duration as its elapsed time.
 */
public final class on1 implements Runnable {
    public final int c;
    public final Object d;
    public final long e;

    public on1(Object viewHolder, long duration, int kind) {
        this.c = kind;
        this.d = viewHolder;
        this.e = duration;
    }

    @Override
    public final void run() {
        ((AudioListAdapter.AudioViewHolder) d).progressTime.setText(DialogUtils.formatDuration(e));
    }
}
