package templates;

/** Stand-in for the layout-template SDK's variable spec: only its companion, read for class init. */
public final class VariableSpec {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
