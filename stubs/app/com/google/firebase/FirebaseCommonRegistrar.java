package com.google.firebase;

/** Stand-in for the app-platform SDK's registrar: only its version-string cleaner. */
public final class FirebaseCommonRegistrar {
    /** The name made safe for a version string: spaces and slashes become underscores. */
    public static String b(String name) {
        return name.replace(' ', '_').replace('/', '_');
    }
}
