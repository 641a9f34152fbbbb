/*
 * Timer tick for a playing row. It posts a PlaybackProgressUpdate to the UI thread, so view
 * changes happen there whichever thread the tick runs on.
 */
package pereira.audios.memes;

import android.media.MediaPlayer;

public final class PlaybackTickListener implements AudioItem.PlayerState.TickListener {

    public final AudioListAdapter adapter;

    public final AudioListAdapter.AudioViewHolder viewHolder;

    public final AudioItem item;

    public PlaybackTickListener(AudioListAdapter adapter, AudioListAdapter.AudioViewHolder viewHolder, AudioItem item) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onTick() {
        // The player is read at each tick rather than held, so the update gets whatever
        // PlayerState holds at that moment, possibly null.
        MediaPlayer player = item.playerState.player.get();

        adapter.activity.runOnUiThread(
                new PlaybackProgressUpdate(
                        adapter,
                        viewHolder,
                        player
                )
        );
    }
}
