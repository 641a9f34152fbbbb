/*
 * Application subclass whose startup initializes Fresco once for the process, before any activity
 * creates its views.
 */
package pereira.audios.memes;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Starts Fresco, which the nothing-found dialog's image view needs.
 */
public final class AudiosMemesApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }
}
