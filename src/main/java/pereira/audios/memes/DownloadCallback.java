/*
 * Sends 0 percent, not finished, to the listener when a failure comes in; creating the object
 * needs the downloader, because DownloadProgress is an inner class.
 */
package pereira.audios.memes;

public final class DownloadCallback implements v9.j_2 {
    public final AudioDownloader downloader;
    public final AudioDownloader.ProgressListener listener;
    public DownloadCallback(AudioDownloader d, AudioDownloader.ProgressListener l) {
        this.downloader = d;
        this.listener = l;
    }
    @Override
    public void a(Object error) {
        this.listener.onProgress(this.downloader.new DownloadProgress(0, false));
    }
}
