package templates;

/** Stand-in for the layout-template SDK's size spec: only its companion, read for class init. */
public final class SizeSpec {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
