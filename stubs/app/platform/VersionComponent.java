package platform;

/** Stand-in for the app-platform SDK's version component: only the extractor of a version from the context. */
public final class VersionComponent {
    public interface Extractor {
        String extract(Object context);
    }
}
