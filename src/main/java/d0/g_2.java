package d0;

import android.widget.TextView;

import pereira.audios.memes.AudioDownloader;

/**
 * Writes a download's percent into a progress text view.
 */
public final class g_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;

    public g_2(Object view, Object progress, int kind) {
        this.c = kind;
        this.d = view;
        this.e = progress;
    }

    @Override
    public final void run() {
        ((TextView) d).setText(((AudioDownloader.DownloadProgress) e).percent + "%");
    }
}
