package functions;

/** Stand-in for the Kotlin runtime's one-argument function, as handed a task's result. */
public interface Consumer {
    void invoke(Object value);
}
