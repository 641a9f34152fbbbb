package pages;

/** Stand-in for the ad SDK's page host: only its reload listener. */
public final class PageHost {
    public interface Listener {
        void onRefresh();
    }
}
