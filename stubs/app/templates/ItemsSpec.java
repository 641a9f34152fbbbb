package templates;

/** Stand-in for the layout-template SDK's items spec: only its companion, read for class init. */
public final class ItemsSpec {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
