/** Stand-in for the ad SDK's default page holder: keeps its parent, listener and source. */
package views;

import android.view.ViewGroup;

public final class DefaultHolder implements Pager.Holder {
    public final ViewGroup parent;
    public final HolderFactory.Listener listener;
    public final HolderFactory.Source source;

    public DefaultHolder(ViewGroup parent, HolderFactory.Listener listener, HolderFactory.Source source) {
        this.parent = parent;
        this.listener = listener;
        this.source = source;
    }
}
