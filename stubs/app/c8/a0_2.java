/** Stand-in for the crash report model's constants: the charset report text is read in. */
package c8;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class a0_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
