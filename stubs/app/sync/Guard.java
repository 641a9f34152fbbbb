package sync;

/** Stand-in for the event store's guard: only the action it runs. */
public final class Guard {
    public interface Action {
        Object run();
    }
}
