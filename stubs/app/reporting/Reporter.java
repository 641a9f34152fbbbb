package reporting;

/** Stand-in for the layout-template SDK's error reporter. */
public interface Reporter {
    void report(Throwable error);
}
