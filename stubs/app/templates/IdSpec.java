package templates;

/** Stand-in for the layout-template SDK's id spec: only its companion, read for class init. */
public final class IdSpec {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
