package templates;

/** Stand-in for the layout-template SDK's list spec: only its registry, read for class init. */
public final class ListSpec {
    public static final SpecRegistry registry = new SpecRegistry("list");
}
