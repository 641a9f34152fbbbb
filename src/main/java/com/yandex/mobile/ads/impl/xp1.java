/*
 * Bridges a download and its progress dialog. Each progress report is written into the dialog's
 * text, and the report marked finished also closes the dialog and tells the ad helper that an
 * audio was downloaded. The meaning of first and second depends on which interface the object is
 * used as, so both are kept as Object and cast where they are used.
 */
package com.yandex.mobile.ads.impl;

import android.app.Dialog;
import android.widget.TextView;

import pereira.audios.memes.AudioDownloader;
import pereira.audios.memes.AudioEvent;
import pereira.audios.memes.AudioListAdapter;
import pereira.audios.memes.MainActivity;
import pereira.audios.memes.ProgressTextUpdate;

/**
 * Holds an adapter and two values. As a progress listener, first is the dialog's progress text and
 * second the dialog; as a playback callback, first is the view holder and second the item.
 */
public final class xp1 implements AudioDownloader.ProgressListener, AudioListAdapter.AdapterCallback {
    public final AudioListAdapter adapter;
    public final Object first;
    public final Object second;

    public xp1(AudioListAdapter adapter, Object first, Object second) {
        this.adapter = adapter;
        this.first = first;
        this.second = second;
    }

    /**
     * The percent goes into the progress text on the UI thread. When the download is finished the
     * dialog is closed and the download is reported to the ad helper.
     */
    @Override
    public final void onProgress(AudioDownloader.DownloadProgress progress) {
        // View text may only change on the UI thread, so the update is posted there through the
        // adapter's activity rather than set here.
        adapter.activity.runOnUiThread(new ProgressTextUpdate((TextView) first, progress));
        if (progress.finished) {
            ((Dialog) second).dismiss();
            // A download event carries no extra data, so null is passed.
            MainActivity.adHelper.onAudioEvent(AudioEvent.AUDIO_DOWNLOAD, null);
        }
    }
}
