/*
 * Click handler that shares an item's audio file. It maps the audio URL to a name in the external
 * cache directory. When that file exists it sends the share event at once; otherwise it shows a
 * progress dialog and downloads the file, and DownloadListener does the sharing.
 */
package pereira.audios.memes;

import android.app.Dialog;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;

public final class DownloadShareListener implements View.OnClickListener {

    public final AudioListAdapter adapter;

    public final AudioItem item;

    public DownloadShareListener(AudioListAdapter adapter, AudioItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Filename from URL

        final String fileName = item.audioUrl.split("/")[item.audioUrl.split("/").length - 1];

        final String name;

        // The last URL segment is split on dots. When the part after the first dot is the text
        // null, the name becomes the part before it plus .mp3, so clip.null becomes clip.mp3; any
        // other segment is kept as is.
        if (fileName.split("\\.")[1].equals("null")) {
            name = fileName.split("\\.")[0] + ".mp3";
        } else {
            name = fileName;
        }

        // Check for downloaded file

        File file = new File(adapter.activity.getExternalCacheDir(), name);

        // A file left by an earlier download is reused, so repeat shares skip the download.
        if (file.exists()) {
            // Already cached
            MainActivity.adHelper.onAudioEvent(AudioEvent.AUDIO_SHARE, new com.applovin.exoplayer2.a.r_2(adapter, file, 2));
        } else {
            // Obtain dialog view
            Dialog loadingDialog = DialogUtils.createDialog(adapter.activity, R.layout.downloading_file, false);
            TextView sizeView = loadingDialog.findViewById(R.id.size);
            TextView progressView = loadingDialog.findViewById(R.id.progress);
            ImageView previewView = loadingDialog.findViewById(R.id.preview);

            // Make dialog info view
            sizeView.setText(Formatter.formatShortFileSize(adapter.activity.getApplicationContext(), item.sizeBytes));

            // Show preview image
            Picasso.get().load(item.imageUrl).into(previewView, null);

            // The dialog is shown before the download starts and cannot be cancelled by the user;
            // DownloadListener dismisses it.
            loadingDialog.show();

            AudioDownloader downloader = new AudioDownloader(adapter.activity);

            downloader.enqueue(
                    item.audioUrl,
                    file.getAbsolutePath(),
                    new DownloadListener(adapter, progressView, item, loadingDialog, file)
            );
        }
    }
}
