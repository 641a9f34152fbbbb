/*
 * Completion handler for a row's player. It reports the end event, recovers the adapter, view
 * holder and item from the callback, resets the icon to play, and posts PlaybackEndTimeUpdate with
 * the item's stored duration to the UI thread.
 */
package pereira.audios.memes;

import android.media.MediaPlayer;

import com.yandex.mobile.ads.impl.xp1;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioListAdapter adapter;

    public final AudioListAdapter.AdapterCallback callback;

    public PlaybackCompletionListener(AudioListAdapter adapter, AudioListAdapter.AdapterCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        MainActivity.adHelper.onAudioEvent(AudioEvent.AUDIO_END, null);

        // The callback must be an xp1 whose first is the view holder and whose second is the item,
        // as PlayPauseClickListener builds it; any other type throws here.
        xp1 callbackHolder = (xp1) callback;
        AudioListAdapter listAdapter = callbackHolder.adapter;
        AudioListAdapter.AudioViewHolder viewHolder = (AudioListAdapter.AudioViewHolder) callbackHolder.first;
        AudioItem item = (AudioItem) callbackHolder.second;

        listAdapter.pauseAll();
        viewHolder.playerIcon.setImageDrawable(listAdapter.activity.getApplicationContext().getDrawable(R.drawable.icon_play));

        long duration = item.durationMs;
        listAdapter.activity.runOnUiThread(new PlaybackEndTimeUpdate(viewHolder, duration));
    }
}
