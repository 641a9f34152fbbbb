package views;

/** Stand-in for the ad SDK's limit settings: the provider of a limit and a counter read for class init. */
public final class LimitSettings {
    public static int counter;

    public interface Provider {
        int getLimit();
    }
}
