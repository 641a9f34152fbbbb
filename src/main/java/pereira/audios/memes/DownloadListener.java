/*
 * Progress listener for a download that DownloadShareListener starts. Each update is mirrored into
 * the dialog's text view on the UI thread, and the finished update closes the dialog and hands the
 * file to the share event.
 */
package pereira.audios.memes;

import android.app.Dialog;
import android.widget.TextView;

import java.io.File;

public final class DownloadListener implements AudioDownloader.ProgressListener {

    public final AudioListAdapter adapter;

    public final TextView titleView;

    public final AudioItem item;

    public final Dialog dialog;

    public final File file;

    public DownloadListener(AudioListAdapter adapter, TextView titleView, AudioItem item, Dialog dialog, File file) {
        this.adapter = adapter;
        this.titleView = titleView;
        this.item = item;
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public void onProgress(AudioDownloader.DownloadProgress progress) {
        adapter.activity.runOnUiThread(
                new ProgressTextUpdate(titleView, progress)
        );

        // Only the update flagged finished dismisses the dialog and shares; earlier updates only
        // refresh the text.
        if (progress.finished) {
            dialog.dismiss();

            MainActivity.adHelper.onAudioEvent(AudioEvent.AUDIO_SHARE, new com.applovin.exoplayer2.a.r_2(adapter, file, 4));
        }
    }
}
