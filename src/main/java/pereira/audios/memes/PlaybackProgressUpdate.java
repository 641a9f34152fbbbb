/*
 * Runnable for one playback tick. It reads the player's position and duration, shows the progress
 * bar and the elapsed time, and scales the bar to the played share of the row's width.
 */
package pereira.audios.memes;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

/**
 * One playback tick: the row shows the elapsed time and a progress bar as wide as the part played.
 */
public final class PlaybackProgressUpdate implements Runnable {
    public final AudioListAdapter adapter;
    public final AudioListAdapter.AudioViewHolder viewHolder;
    public final MediaPlayer player;

    public PlaybackProgressUpdate(AudioListAdapter adapter, AudioListAdapter.AudioViewHolder viewHolder, MediaPlayer player) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.player = player;
    }

    @Override
    public final void run() {
        if (player == null) {
            return;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        viewHolder.playerProgress.setVisibility(View.VISIBLE);
        viewHolder.progressTime.setText(DialogUtils.formatDuration(position));
        ViewGroup.LayoutParams params = viewHolder.playerProgress.getLayoutParams();
        // The product is taken as a long so that width times milliseconds cannot overflow an int.
        // For example, width 600, position 15000 and duration 60000 give 150 px, and a zero
        // duration gives 0.
        int played = duration > 0 ? (int) ((long) viewHolder.player.getWidth() * position / duration) : 0;
        // The bar is never narrower than 32 dp, so early ticks and zero-duration ticks still show
        // a bar of that width.
        params.width = Math.max(adapter.dpToPx(32), played);
        viewHolder.playerProgress.setLayoutParams(params);
    }
}
