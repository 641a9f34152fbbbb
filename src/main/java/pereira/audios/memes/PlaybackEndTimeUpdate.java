/*
 * Runnable that writes the given duration, formatted by DialogUtils, into the row's elapsed-time
 * text, so a finished audio shows its full length.
 */
package pereira.audios.memes;

/**
 * Shows a finished row's full duration as its elapsed time.
 */
public final class PlaybackEndTimeUpdate implements Runnable {
    public final AudioListAdapter.AudioViewHolder viewHolder;
    public final long duration;

    public PlaybackEndTimeUpdate(AudioListAdapter.AudioViewHolder viewHolder, long duration) {
        this.viewHolder = viewHolder;
        this.duration = duration;
    }

    @Override
    public final void run() {
        viewHolder.progressTime.setText(DialogUtils.formatDuration(duration));
    }
}
