/** Stand-in for the ad SDK's view registry: only the provider of its items. */
package views;

import java.util.List;

public final class Registry {
    public interface ItemsProvider {
        List getItems();
    }
}
