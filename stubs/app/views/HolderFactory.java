/** Stand-in for the ad SDK's factory of page holders. */
package views;

import android.view.ViewGroup;

public interface HolderFactory {
    Pager.Holder createHolder(ViewGroup parent, Listener listener, Source source);

    /** Told when the page asks to be reloaded. */
    interface Listener {
        void onRefresh();
    }

    /** Where the page's content comes from. */
    interface Source {
    }
}
