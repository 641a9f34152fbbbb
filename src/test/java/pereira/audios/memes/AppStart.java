/*
 * Launches the app, waits for home page 1, then prints each bound row's title, duration, size and
 * shared count, checking nothing beyond launch's own wait.
 */
package pereira.audios.memes;

import org.junit.Test;

/**
 * The app's start: MainActivity on the phone (Robolectric), with home page 1 served by the
 * content backend stand-in. Prints each row's title. Run with: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppHarness {
    @Test
    public void start() {
        launch();
        System.out.println("Audios Memes home, page 1 of " + server.baseUrl() + ":");
        // Row count comes from the home adapter, and each row is laid out and read through row().
        for (int i = 0; i < activity.homeFragment.adapter.getItemCount(); i++) {
            AudioListAdapter.AudioViewHolder row = row(activity.homeFragment, i);
            System.out.println("  " + row.title.getText() + "  (" + row.totalTime.getText() + ", " + row.size.getText()
                    + ", shared " + row.shared.getText() + ")");
        }
    }
}
