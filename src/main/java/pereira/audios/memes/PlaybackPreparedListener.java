/*
 * Prepared handler for a player that PlayPauseClickListener creates. It starts playback, swaps the
 * loading spinner back to the icon, and only then attaches the completion handler.
 */
package pereira.audios.memes;

import android.media.MediaPlayer;
import android.view.View;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AudioListAdapter adapter;

    public final AudioListAdapter.AudioViewHolder viewHolder;

    public final MediaPlayer player;

    public final AudioListAdapter.AdapterCallback listener;

    public PlaybackPreparedListener(AudioListAdapter adapter, AudioListAdapter.AudioViewHolder viewHolder, MediaPlayer player, AudioListAdapter.AdapterCallback listener) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        viewHolder.playerIcon.setVisibility(View.VISIBLE);
        viewHolder.playerLoading.setVisibility(View.GONE);
        // Attaching the handler here means completion is reported only for a player that has
        // started.
        this.player.setOnCompletionListener(new PlaybackCompletionListener(adapter, listener));
    }
}
