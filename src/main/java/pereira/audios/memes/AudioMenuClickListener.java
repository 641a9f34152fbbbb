/*
 * Click handler that downloads the bound item through the adapter. When the activity's
 * PermissionRequester reports missing permissions, it asks for them first and leaves the download
 * to the requester's callback.
 */
package pereira.audios.memes;

import android.view.View;

public final class AudioMenuClickListener implements View.OnClickListener {

    public final AudioListAdapter adapter;

    public final AudioItem item;

    public AudioMenuClickListener(AudioListAdapter adapter, AudioItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // adapter.activity must be a MainActivity, or this cast throws.
        PermissionRequester gate = ((MainActivity) adapter.activity).permissionRequester;
        if (!gate.requester.hasPermissions()) {
            // Run the download once the permission is granted
            gate.callback = new com.applovin.exoplayer2.a.o0_2(adapter, item);
            gate.requester.request();
        } else {
            adapter.download(item);
        }
    }
}
