package templates;

/** Stand-in for the layout-template SDK's label spec: only its entry's companion, read for class init. */
public final class LabelSpec {
    public static final class Entry {
        public static final Companion Companion = new Companion();

        public static final class Companion {
        }
    }
}
