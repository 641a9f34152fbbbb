package templates;

/** Stand-in for the layout-template SDK's registry of one template spec. */
public final class SpecRegistry {
    public final String name;

    public SpecRegistry(String name) {
        this.name = name;
    }
}
