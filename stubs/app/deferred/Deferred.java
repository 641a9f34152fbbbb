package deferred;

/** Stand-in for the component runtime's deferred instance: runs handlers once the instance is available. */
public interface Deferred {
    void whenAvailable(Handler handler);

    /** Called with the provider once the instance is available. */
    interface Handler {
        void handle(Provider provider);
    }
}
