package encoding;

/** Stand-in for the event store's encoding: its name. */
public final class Format {
    public final String name;

    public Format(String name) {
        this.name = name;
    }
}
