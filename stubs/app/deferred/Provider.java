package deferred;

/** Stand-in for the component runtime's provider of an instance. */
public interface Provider {
    Object get();
}
