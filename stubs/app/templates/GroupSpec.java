package templates;

/** Stand-in for the layout-template SDK's group spec: only its companion, read for class init. */
public final class GroupSpec {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
