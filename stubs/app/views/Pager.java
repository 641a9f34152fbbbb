package views;

/** Stand-in for the ad SDK's pager: only the holder of one page. */
public final class Pager {
    /** Holds one page's views. */
    public interface Holder {
    }
}
