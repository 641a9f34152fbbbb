/** Stand-in for the event store's SQLite store: its default encoding and the function it runs on query results. */
package store;

import encoding.Format;

public final class SqlStore {
    public static final Format DEFAULT_FORMAT = new Format("proto");

    public interface Function {
        Object apply(Object input);
    }
}
