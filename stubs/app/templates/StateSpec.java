package templates;

/** Stand-in for the layout-template SDK's state spec: only its registry, read for class init. */
public final class StateSpec {
    public static final SpecRegistry registry = new SpecRegistry("state");
}
