package views;

/** Stand-in for the ad SDK's source of a limit. */
public final class LimitSource {
    public final int limit;

    public LimitSource(int limit) {
        this.limit = limit;
    }

    public static int limitOf(LimitSource source) {
        return source.limit;
    }
}
