/** Stand-in for the Fetch2 downloader's namespace setting: whether to use the default, and the namespace name. */
package v9;

public final class e_2 {
    public boolean a;
    public String b;

    public e_2(boolean useDefault, String namespace) {
        this.a = useDefault;
        this.b = namespace;
    }
}
