package f1;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import pereira.audios.memes.AudioListAdapter;
import pereira.audios.memes.DialogUtils;

/**
 * One playback tick: the row shows the elapsed time and a progress bar as wide as the part played.
 */
public final class v_2 implements Runnable {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public v_2(Object adapter, Object viewHolder, Object player, int kind) {
        this.c = kind;
        this.d = adapter;
        this.e = viewHolder;
        this.f = player;
    }

    @Override
    public final void run() {
        AudioListAdapter adapter = (AudioListAdapter) d;
        AudioListAdapter.AudioViewHolder viewHolder = (AudioListAdapter.AudioViewHolder) e;
        MediaPlayer player = (MediaPlayer) f;
        if (player == null) {
            return;
        }
        int position = player.getCurrentPosition();
        int duration = player.getDuration();
        viewHolder.playerProgress.setVisibility(View.VISIBLE);
        viewHolder.progressTime.setText(DialogUtils.formatDuration(position));
        ViewGroup.LayoutParams params = viewHolder.playerProgress.getLayoutParams();
        int played = duration > 0 ? (int) ((long) viewHolder.player.getWidth() * position / duration) : 0;
        params.width = Math.max(adapter.dpToPx(32), played);
        viewHolder.playerProgress.setLayoutParams(params);
    }
}
