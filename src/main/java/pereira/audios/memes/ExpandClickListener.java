/*
 * Click handler bound to one row: it captures the adapter, the audio item and that row's view
 * holder, and on a click asks the adapter to toggle that item's expanded state within that holder.
 */
package pereira.audios.memes;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {

    public final AudioListAdapter adapter;

    public final AudioItem item;

    public final AudioListAdapter.AudioViewHolder viewHolder;

    public ExpandClickListener(AudioListAdapter adapter, AudioItem item, AudioListAdapter.AudioViewHolder viewHolder) {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    /**
     * This only toggles the row's expanded state. Playback is handled by PlayPauseClickListener.
     */
    @Override
    public void onClick(View view) {
        adapter.toggleExpand(item, viewHolder);
    }
}
