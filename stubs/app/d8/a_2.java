/** Stand-in for the crash report's JSON transform: only its parser of one object. */
package d8;

import android.util.JsonReader;

import java.io.IOException;

public final class a_2 {
    /** Reads one object from the reader. */
    public interface a_3 {
        Object b(JsonReader reader) throws IOException;
    }
}
