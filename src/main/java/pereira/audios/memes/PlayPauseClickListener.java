/*
 * Play/pause handler for one row, driven by the item's PlayerState. With no player it creates one
 * that starts after asynchronous preparation. With a playing player it pauses and cancels the
 * progress timer; otherwise it resumes. Starting or resuming pauses the previous
 * MainActivity.mediaPlayer, makes this player the current one, and schedules PlaybackTickListener
 * on a new Timer.
 */
package pereira.audios.memes;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.yandex.mobile.ads.impl.xp1;

import java.io.IOException;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

public final class PlayPauseClickListener implements View.OnClickListener {

    public final AudioListAdapter adapter;

    public final AudioItem item;

    public final AudioListAdapter.AudioViewHolder viewHolder;

    public PlayPauseClickListener(AudioListAdapter adapter, AudioItem item, AudioListAdapter.AudioViewHolder viewHolder) {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        Timer timer;
        JavaTimerTask task;

        // A null reference means no player was created yet or the last load failed, so the item
        // starts from scratch.
        if (item.playerState.player.get() == null) {
            AtomicReference<MediaPlayer> playerRef = item.playerState.player;
            String url = item.audioUrl;
            xp1 callback = new xp1(adapter, viewHolder, item);

            adapter.pauseAll();
            viewHolder.playerIcon.setVisibility(View.GONE);
            // The spinner replaces the icon until PlaybackPreparedListener swaps them back.
            viewHolder.playerLoading.setVisibility(View.VISIBLE);

            MediaPlayer player = null;
            MediaPlayer newPlayer = new MediaPlayer();
            newPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                newPlayer.setDataSource(url);
                newPlayer.prepareAsync();
                newPlayer.setOnPreparedListener(new PlaybackPreparedListener(adapter, viewHolder, newPlayer, callback));
                player = newPlayer;
            } catch (IOException e) {
                e.printStackTrace();
                newPlayer.release();
                viewHolder.playerLoading.setVisibility(View.GONE);
                viewHolder.playerIcon.setVisibility(View.VISIBLE);
                Toast.makeText(adapter.activity.getApplicationContext(), adapter.activity.getString(R.string.error_load_audio), Toast.LENGTH_LONG).show();
            }
            playerRef.set(player);

            if (item.playerState.player.get() == null) {
                return; // Couldn't load
            }

            MediaPlayer current = item.playerState.player.get();

            // Overwrite principal media player
            MediaPlayer previous = MainActivity.mediaPlayer;
            if (previous != null) {
                // Whatever player the activity held is paused before being replaced, so only one
                // player sounds at a time.
                previous.pause();
            }
            MainActivity.mediaPlayer = current;
            item.playerState.viewHolder = viewHolder;

            viewHolder.playerIcon.setImageDrawable(adapter.activity.getApplicationContext().getDrawable(R.drawable.icon_pause));

            // A cancelled java.util.Timer cannot schedule again, so each start gets a fresh Timer,
            // stored on the item for the pause branch to cancel.
            timer = new Timer();
            item.playerState.timer = timer;
            task = new JavaTimerTask(new PlaybackTickListener(adapter, viewHolder, item));

        } else if (item.playerState.player.get().isPlaying()) {
            MainActivity.adHelper.onAudioEvent(AudioEvent.AUDIO_PAUSE, null);

            item.playerState.timer.cancel();

            item.playerState.player.get().pause();

            viewHolder.playerIcon.setImageDrawable(adapter.activity.getApplicationContext().getDrawable(R.drawable.icon_play));
            // Returns before scheduling, so a paused item has no running ticks.
            return;

        } else {
            adapter.pauseAll();

            MediaPlayer player = item.playerState.player.get();

            // Overwrite principal media player
            MediaPlayer previous = MainActivity.mediaPlayer;
            if (previous != null) {
                previous.pause();
            }
            MainActivity.mediaPlayer = player;

            item.playerState.player.get().start();

            viewHolder.playerIcon.setImageDrawable(adapter.activity.getApplicationContext().getDrawable(R.drawable.icon_pause));

            timer = new Timer();
            item.playerState.timer = timer;
            task = new JavaTimerTask(new PlaybackTickListener(adapter, viewHolder, item));
        }
        // Ticks start immediately and repeat every 200 ms, five per second, until the pause branch
        // cancels the timer.
        timer.scheduleAtFixedRate(task, 0L, 200L);
    }
}
