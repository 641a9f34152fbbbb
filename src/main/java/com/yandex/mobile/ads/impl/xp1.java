package com.yandex.mobile.ads.impl;

import android.app.Dialog;
import android.widget.TextView;

import pereira.audios.memes.AudioDownloader;
import pereira.audios.memes.AudioEvent;
import pereira.audios.memes.AudioListAdapter;
import pereira.audios.memes.MainActivity;

/**
 * Holds an adapter and two values. As a progress listener, d is the dialog's progress text and e
 * the dialog; as a playback callback, d is the view holder and e the item.
 */
public final class xp1 implements AudioDownloader.ProgressListener, AudioListAdapter.AdapterCallback {
    public final Object c;
    public final Object d;
    public final Object e;

    public xp1(Object adapter, Object first, Object second) {
        this.c = adapter;
        this.d = first;
        this.e = second;
    }

    /**
     * The percent goes into the progress text on the UI thread. When the download is finished the
     * dialog is closed and the download is reported to the ad helper.
     */
    @Override
    public final void onProgress(AudioDownloader.DownloadProgress progress) {
        AudioListAdapter adapter = (AudioListAdapter) c;
        adapter.activity.runOnUiThread(new d0.g_2((TextView) d, progress, 1));
        if (progress.finished) {
            ((Dialog) e).dismiss();
            MainActivity.adHelper.onAudioEvent(AudioEvent.AUDIO_DOWNLOAD, null);
        }
    }
}
