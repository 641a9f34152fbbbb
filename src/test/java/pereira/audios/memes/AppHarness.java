/*
 * Base class that runs MainActivity under Robolectric against one ContentServer per test class. It
 * points the app at that server through the audio_memes_base_url system property, and clears the
 * static state that would otherwise leak from one test's activity into the next. It also supplies
 * the helpers the tests rely on: launching and waiting for home page 1, polling until background
 * fetches land, reading titles, and laying out lists so rows are bound.
 */
package pereira.audios.memes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.ContentServer;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs MainActivity as the phone would, against the content backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    /**
     * Shared by every test in a class, so its request log keeps growing; tests therefore compare
     * counts rather than absolute totals.
     */
    protected static ContentServer server;
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ContentServer().start();
        System.setProperty("audio_memes_base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so a later test class does not inherit a dead URL.
        System.clearProperty("audio_memes_base_url");
    }

    @Before
    public void resetProcessState() {
        // Static state outlives an activity, as it would in one app process.
        MainActivity.sections.clear();
        // Listener and callback lists are cleared too; without this, entries from a previous
        // activity would survive into the next test.
        MainActivity.categoriesListeners.clear();
        MainActivity.currentFragmentTag = "home_fragment";
        FavoritesStore.addCallbacks.clear();
        FavoritesStore.favoritesListeners.clear();
        FavoritesStore.removeCallbacks.clear();
        // Registers Picasso's provider so image loads made while rows bind have a context.
        Robolectric.setupContentProvider(PicassoProvider.class, "pereira.audios.memes.com.squareup.picasso");
    }

    /** Starts MainActivity and waits for home page 1. */
    protected MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> !activity.loadingFlag);
        return activity;
    }

    /** Runs the main looper until the condition holds, while background threads finish. */
    protected static void idleUntil(BooleanSupplier condition) {
        // At most 300 rounds of 10 ms looper time plus a 10 ms real sleep, about 3 s, because
        // background threads need wall time to finish while the looper needs virtual time to
        // deliver their results.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure, not swallowed.
                throw new AssertionError(e);
            }
        }
        // One last full idle runs anything still queued before the final check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static List<String> titles(QueryState section) {
        List<String> titles = new ArrayList<>();
        for (AudioItem item : section.results) titles.add(item.title);
        return titles;
    }

    /** The bound row views of a fragment's list, laid out. */
    protected static AudioListAdapter.AudioViewHolder row(PageFragment fragment, int position) {
        RecyclerView list = fragment.recyclerView;
        // Lays the list out first so the holder at the position exists; otherwise the lookup
        // returns null.
        layOut(list);
        return (AudioListAdapter.AudioViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Lays a view out tall enough for every row of a list to be bound. */
    protected static void layOut(View view) {
        // A fixed 1080 by 20000 exact size is tall enough to bind every row of the lists used
        // here.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }
}
