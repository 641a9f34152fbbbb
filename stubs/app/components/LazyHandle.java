package components;

/** Stand-in for the component runtime's lazy handle: only its static state, read for class init. */
public final class LazyHandle {
    public static int state;
}
