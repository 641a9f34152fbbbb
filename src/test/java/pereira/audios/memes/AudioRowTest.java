/*
 * Drives single home rows through their views and checks the rules those actions rely on:
 * favorites persistence, download naming, cached sharing, settings and remove-ads screens, ad
 * pacing, and FavoritesStore parsing. Before each test, resetCounters zeroes the static Globals
 * pause and end counters and clears premium on the PremiumManager singleton, since both outlive
 * activities. Rows are reached through row(), which lays the list out before returning the holder.
 * Expected file bytes come from served(), which asks the server for the bytes of an item's audio
 * path.
 */
package pereira.audios.memes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceFragmentCompat;

import com.applovin.exoplayer2.a.m0_2;
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import premium.PremiumManager;
import shared.Globals;

/** A home row driven through its views (play, expand, favorite, download, share), then the rules they rest on. */
public class AudioRowTest extends AppHarness {
    @Before
    public void resetCounters() {
        // Static counters that play actions increment, zeroed so each test counts from 0.
        Globals.pauseCount = 0;
        Globals.endCount = 0;
        premium().setPremiumForTest(false);
    }

    private static PremiumManager premium() {
        return PremiumManager.Companion.getInstance();
    }

    private AudioItem item(int position) {
        return activity.homeFragment.adapter.items.get(position);
    }

    private static int iconRes(AudioListAdapter.AudioViewHolder holder) {
        // Icons are compared by the resource id their drawable was created from.
        return shadowOf(holder.playerIcon.getDrawable()).getCreatedFromResId();
    }

    private static byte[] served(AudioItem item) {
        return server.bytesFor(Uri.parse(item.audioUrl).getPath());
    }

    private static MediaPlayer player(AudioItem item) {
        // The player lives in the item's playerState and stays null until a load succeeds.
        return item.playerState.player.get();
    }

    @Test
    public void playPauseResumeOtherRowAndCompletion() {
        launch();
        AudioItem a = item(0), b = item(1);
        for (AudioItem i : List.of(a, b)) {
            // ShadowMediaPlayer needs media info for each source before it can prepare; here each
            // clip lasts 3000 ms.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(i.audioUrl), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        AudioListAdapter.AudioViewHolder first = row(activity.homeFragment, 0), second = row(activity.homeFragment, 1);
        first.playerButton.performClick();
        idleUntil(() -> player(a).isPlaying() && first.playerProgress.getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.icon_pause, iconRes(first));
        // A second click pauses the same player, swaps the icon and counts one pause; a third
        // click resumes it.
        first.playerButton.performClick();
        assertFalse(player(a).isPlaying());
        assertEquals(R.drawable.icon_play, iconRes(first));
        assertEquals(1, Globals.pauseCount);
        first.playerButton.performClick();
        assertTrue(player(a).isPlaying());
        assertEquals(R.drawable.icon_pause, iconRes(first));

        // Starting another row pauses the first, resets its icon, and makes the new player the
        // shared MainActivity.mediaPlayer.
        second.playerButton.performClick();
        idleUntil(() -> player(b).isPlaying());
        assertFalse(player(a).isPlaying());
        assertEquals(R.drawable.icon_play, iconRes(first));
        assertSame(player(b), MainActivity.mediaPlayer);

        // 4 s of looper time runs past the 3000 ms clip, so completion stops the player, counts
        // one end, and shows the full time as progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(player(b).isPlaying());
        assertEquals(R.drawable.icon_play, iconRes(second));
        assertEquals(1, Globals.endCount);
        assertEquals(second.totalTime.getText().toString(), second.progressTime.getText().toString());

        // an audio that cannot be loaded leaves the row ready to play again
        AudioItem c = item(2);
        // A load that throws leaves no player, shows the error toast, and restores the play icon
        // with the spinner hidden.
        ShadowMediaPlayer.addException(DataSource.toDataSource(c.audioUrl), new IOException("unreachable"));
        AudioListAdapter.AudioViewHolder third = row(activity.homeFragment, 2);
        third.playerButton.performClick();
        assertNull(player(c));
        assertEquals(activity.getString(R.string.error_load_audio), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, third.playerIcon.getVisibility());
        assertEquals(View.GONE, third.playerLoading.getVisibility());
    }

    @Test
    public void titleTapExpandsAndCollapses() {
        launch();
        AudioListAdapter.AudioViewHolder holder = row(activity.homeFragment, 0);
        assertEquals(View.GONE, holder.expandContent.getVisibility());
        holder.title.performClick();
        assertEquals(View.VISIBLE, holder.expandContent.getVisibility());
        holder.title.performClick();
        assertEquals(View.GONE, holder.expandContent.getVisibility());
    }

    @Test
    public void recreatedActivityLeavesNoListenersBehind() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> !controller.get().loadingFlag);
        // The listener counts taken after setup must match those after recreate, so the destroyed
        // activity removed what it registered.
        List<Integer> sizes = List.of(FavoritesStore.favoritesListeners.size(), FavoritesStore.addCallbacks.size(),
                FavoritesStore.removeCallbacks.size());
        controller.recreate();
        assertEquals(sizes, List.of(FavoritesStore.favoritesListeners.size(), FavoritesStore.addCallbacks.size(),
                FavoritesStore.removeCallbacks.size()));
    }

    private String savedFavorites() {
        return activity.getSharedPreferences("app", 0).getString("favorites_key", "");
    }

    private void assertHeart(int colorRes, AudioListAdapter.AudioViewHolder holder) {
        int color = ContextCompat.getColor(activity, colorRes);
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), holder.favorite.getColorFilter());
    }

    @Test
    public void heartAddsRemovesAndFavoritesSurviveRestart() {
        launch();
        // Favoriting rows 0 then 1 lists favorites newest first, and the saved JSON holds the
        // second item's id 102.
        row(activity.homeFragment, 0).favorite.performClick();
        row(activity.homeFragment, 1).favorite.performClick();
        assertEquals(activity.getString(R.string.audio_added), ShadowToast.getTextOfLatestToast());
        assertTrue(savedFavorites().contains("\"id\":102"));
        assertTrue(item(1).isFavorite);
        assertHeart(R.color.red, row(activity.homeFragment, 1));
        assertEquals(List.of("Sad trombone", "Air horn"), titles(MainActivity.findSection("favorites_x")));

        row(activity.homeFragment, 1).favorite.performClick();
        assertEquals(activity.getString(R.string.audio_removed), ShadowToast.getTextOfLatestToast());
        assertFalse(savedFavorites().contains("\"id\":102"));
        assertFalse(item(1).isFavorite);
        assertHeart(R.color.background, row(activity.homeFragment, 1));
        assertEquals(List.of("Air horn"), titles(MainActivity.findSection("favorites_x")));

        // Clearing the static state and relaunching acts like a new process, so favorites must
        // come back from preferences alone.
        resetProcessState();
        launch();
        assertTrue(item(0).isFavorite);
        assertHeart(R.color.red, row(activity.homeFragment, 0));
        assertEquals(List.of("Air horn"), titles(MainActivity.findSection("favorites_x")));
    }

    private static File downloaded(String name) {
        // Downloads go to the public Downloads folder under AudiosMemes, named from the title, for
        // example "Air horn" becomes "air-horn.mp3".
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "AudiosMemes/" + name);
    }

    private static void awaitDownload(File file) {
        // A progress dialog shows while downloading; the wait ends once the file exists and the
        // dialog has closed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idleUntil(() -> file.exists() && !dialog.isShowing());
    }

    @Test
    public void downloadSavesServedBytesOnceThenOnlyToasts() throws Exception {
        launch();
        File file = downloaded("air-horn.mp3");
        row(activity.homeFragment, 0).downloads.performClick();
        awaitDownload(file);
        assertArrayEquals(served(item(0)), Files.readAllBytes(file.toPath()));

        // A second download of an existing file only toasts, with no new dialog and no server
        // request.
        Dialog last = ShadowDialog.getLatestDialog();
        int requests = server.requests().size();
        row(activity.homeFragment, 0).downloads.performClick();
        assertEquals(activity.getString(R.string.already_download), ShadowToast.getTextOfLatestToast());
        assertSame(last, ShadowDialog.getLatestDialog());
        assertEquals(requests, server.requests().size());
    }

    @Test
    public void downloadNameRuleTurnsNullExtensionIntoMp3() throws Exception {
        launch();
        for (int page = 2; page <= 3; page++) {
            // Laying out row 0 binds the whole list, so the list counts as scrolled to the bottom
            // and the next page, 2 and then 3, loads.
            row(activity.homeFragment, 0); // the whole list fits: at the bottom
            activity.loadMoreIfAtBottom(activity.homeFragment.recyclerView);
            idleUntil(() -> !activity.loadingFlag);
        }
        int index = titles(MainActivity.findSection("home_x")).indexOf("Cartoon boing");
        // The expected name ends in .mp3 although this item's extension is null, per the test's
        // name.
        File file = downloaded("cartoon-boing.mp3");
        row(activity.homeFragment, index).downloads.performClick();
        awaitDownload(file);
        assertArrayEquals(served(item(index)), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void menuSharesCachedFileThroughChooser() throws Exception {
        launch();
        // Shares are cached in the external cache dir under the same title-based file name.
        File file = new File(activity.getExternalCacheDir(), "drum-roll.mp3");
        row(activity.homeFragment, 2).menu.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertSharedChooser(file);
        assertArrayEquals(served(item(2)), Files.readAllBytes(file.toPath()));

        // A second share reuses the cached file, so no request is sent, and shareCount counts both
        // shares.
        int requests = server.requests().size();
        row(activity.homeFragment, 2).menu.performClick();
        assertSharedChooser(file);
        assertEquals(requests, server.requests().size());
        assertEquals(2, premium().shareCount);

        // a new download of the same file reaches only the new share, not the finished one
        assertTrue(file.delete());
        row(activity.homeFragment, 2).menu.performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertSharedChooser(file);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(3, premium().shareCount);
    }

    private void assertSharedChooser(File file) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", send.getType());
        String uri = send.getParcelableExtra(Intent.EXTRA_STREAM).toString();
        // The stream is a content URI from the app's FileProvider authority, ending with the file
        // name.
        assertTrue(uri, uri.startsWith("content://pereira.audios.memes.fileprovider/") && uri.endsWith("/" + file.getName()));
    }

    @Test
    public void settingsButtonAndItsPreferences() {
        launch();
        activity.settingsButton.performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The settings screen is a preference fragment placed in android.R.id.content.
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Each preference is clicked and checked by the offer source it records or the intent it
        // starts.
        screen.findPreference("premium").performClick();
        assertEquals("preference_settings", premium().lastOfferSource);
        screen.findPreference("support").performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@apps.example", mail.getDataString());
        screen.findPreference("open_settings").performClick();
        assertEquals(PHSettingsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void removeAdsOpensOfferAndHidesOncePremium() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idleUntil(() -> !activity.loadingFlag);
        // removeAdsLayout is static on MainActivity and shown while the user is not premium.
        assertEquals(View.VISIBLE, MainActivity.removeAdsLayout.getVisibility());
        MainActivity.removeAdsLayout.performClick();
        assertEquals("remove_ads_1", premium().lastOfferSource);
        premium().setPremiumForTest(true);
        // Pause and resume make the activity re-check premium, which hides the layout.
        controller.pause().resume();
        assertEquals(View.GONE, MainActivity.removeAdsLayout.getVisibility());
    }

    @Test
    public void adPacingLetsThreeThroughThenShowsInterstitial() {
        launch();
        // The adHelper is called directly, not through rows, so the Globals counters stay at 0.
        m0_2 ads = MainActivity.adHelper;
        yc.j_2 interstitials = yc.j_2.z.a();
        int[] continued = {0};
        AdActionListener next = () -> continued[0]++;
        for (AudioEvent event : List.of(AudioEvent.AUDIO_PAUSE, AudioEvent.AUDIO_END)) {
            int shown = interstitials.shownCount;
            // For pause and for end events alike, four calls let three continue and show one
            // interstitial on the fourth, which does not continue.
            for (int i = 0; i < 4; i++) ads.onAudioEvent(event, next);
            assertEquals(3, continued[0]);
            assertEquals(shown + 1, interstitials.shownCount);
            continued[0] = 0;
        }
        assertEquals(0, Globals.pauseCount + Globals.endCount);
        assertTrue(interstitials.l.h);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(interstitials.l.h);

        int shown = interstitials.shownCount;
        // Download and share events never show an interstitial: all 8 continue, and the 4 shares
        // are counted.
        for (int i = 0; i < 4; i++) {
            ads.onAudioEvent(AudioEvent.AUDIO_DOWNLOAD, next);
            ads.onAudioEvent(AudioEvent.AUDIO_SHARE, next);
        }
        assertEquals(8, continued[0]);
        assertEquals(4, premium().shareCount);
        assertEquals(shown, interstitials.shownCount);
    }

    @Test
    public void favoritesStoreRoundTripAndCorruptEntry() {
        launch();
        AudioItem item = item(0);
        // A save and load round trip keeps every field, including the id of the second tag's
        // Category, and marks the loaded item as a favorite.
        FavoritesStore.saveFavorites(activity, List.of(item));
        AudioItem back = FavoritesStore.loadFavorites(activity).get(0);
        assertEquals(List.of(item.id, item.shared, item.title, item.description, item.imageUrl, item.audioUrl,
                        item.fileType, item.sizeBytes, item.durationMs, ((Category) item.tags.get(1)).id, true),
                List.of(back.id, back.shared, back.title, back.description, back.imageUrl, back.audioUrl,
                        back.fileType, back.sizeBytes, back.durationMs, ((Category) back.tags.get(1)).id, back.isFavorite));

        // Strips the array brackets to get the single saved object as text.
        String one = savedFavorites().substring(1, savedFavorites().length() - 1);
        // Stores three entries: the item twice, with an entry holding only an id between them;
        // loading yields one item, so neither the duplicate nor the incomplete entry adds to the
        // list.
        activity.getSharedPreferences("app", 0).edit().putString("favorites_key", "[" + one + ",{\"id\":1}," + one + "]").commit();
        assertEquals(1, FavoritesStore.loadFavorites(activity).size());
    }
}
