/*
 * Runnable that shows a download's percent followed by a percent sign, so 42 becomes 42%. It sets
 * view text, so it must be posted to the UI thread.
 */
package pereira.audios.memes;

import android.widget.TextView;

/**
 * Writes a download's percent into a progress text view.
 */
public final class ProgressTextUpdate implements Runnable {
    public final TextView view;
    public final AudioDownloader.DownloadProgress progress;

    public ProgressTextUpdate(TextView view, AudioDownloader.DownloadProgress progress) {
        this.view = view;
        this.progress = progress;
    }

    @Override
    public final void run() {
        view.setText(progress.percent + "%");
    }
}
