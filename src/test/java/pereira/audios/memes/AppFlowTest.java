/*
 * Drives MainActivity through its list flows against the local ContentServer that AppHarness
 * starts, checking both what the screen shows and which paths the server saw. Fetches finish on
 * background threads and post back to the main looper, so every action is followed by idle or
 * idleUntil before asserting. The tests share MainActivity's static sections, looked up by id such
 * as "home_x", whose QueryState holds the results and the next page number. loadingFlag gates new
 * loads: while it is true, refreshes and searches are refused. server.requests() keeps every path
 * fetched, so tests compare its size before and after an action to prove nothing extra was sent.
 */
package pereira.audios.memes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.ContentServer;

import config.ConfigKeys;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import premium.PremiumManager;
import rating.RateHelper;

public class AppFlowTest extends AppHarness {
    /**
     * Titles of home page 1 in served order, shared by the start test and the refresh test.
     */
    private static final List<String> PAGE_1 = Arrays.asList("Air horn", "Sad trombone", "Drum roll", "Crickets");

    @Test
    public void startListsHomePageOneAndCategories() {
        launch();
        assertEquals(PAGE_1, titles(MainActivity.findSection("home_x")));
        assertEquals(6, MainActivity.categories.size());
        // The category list is also persisted in the "app" preferences under "app_categories".
        assertNotNull(activity.getSharedPreferences("app", Context.MODE_PRIVATE).getString("app_categories", null));
        AudioListAdapter.AudioViewHolder row = row(activity.homeFragment, 0);
        assertEquals("Air horn", row.title.getText().toString());
        // The shared count is shown as the raw number, while the duration is formatted as mm:ss,
        // for example "00:02".
        assertEquals("340", row.shared.getText().toString());
        assertEquals("00:02", row.totalTime.getText().toString());
        assertTrue(server.requests().contains("/backend/audios/1.json"));
    }

    @Test
    public void scrollingToTheBottomAppendsPagesUntilTheLast() {
        launch();
        QueryState home = MainActivity.findSection("home_x");
        // page holds the next page to fetch and becomes 0 once the last page has arrived, so each
        // pass loads exactly one page; if it never reaches 0, idleUntil fails with "timed out".
        while (home.page != 0) {
            int before = home.results.size();
            scrollToBottom(activity.homeFragment);
            idleUntil(() -> home.results.size() > before && !activity.loadingFlag);
        }
        // 14 served, one id on the fixed list and one tagged 14 are hidden
        assertEquals(12, home.results.size());
        assertFalse(titles(home).contains("Dog bark"));
        assertFalse(titles(home).contains("Loud burp"));
        // Once paging has ended, another bottom check sends nothing; the test also forces page to
        // 5 and expects still no request.
        int requests = server.requests().size();
        activity.loadMoreIfAtBottom(activity.homeFragment.recyclerView);
        assertEquals(requests, server.requests().size());
        home.page = 5;
        activity.loadMoreIfAtBottom(activity.homeFragment.recyclerView);
        assertEquals(requests, server.requests().size());
    }

    @Test
    public void pullToRefreshRestartsFromPageOneUnlessLoading() throws Exception {
        launch();
        QueryState home = MainActivity.findSection("home_x");
        scrollToBottom(activity.homeFragment);
        // 7 is page 1's four rows plus those kept from page 2.
        idleUntil(() -> home.results.size() == 7);
        // SwipeRefreshLayout offers no getter for its listener, so refreshListener reads the
        // private field to call onRefresh directly.
        SwipeRefreshLayout.OnRefreshListener refresh = refreshListener(activity.homeFragment.swipeRefresh);
        // A refresh during a load is ignored, so the 7 results stay.
        activity.loadingFlag = true;
        refresh.onRefresh();
        assertEquals(7, home.results.size());
        activity.loadingFlag = false;
        // With loading cleared, a refresh empties the results at once and then refetches page 1,
        // leaving page at 2, the next page to fetch.
        refresh.onRefresh();
        assertEquals(0, home.results.size());
        idleUntil(() -> !activity.loadingFlag);
        assertEquals(PAGE_1, titles(home));
        assertEquals(2, home.page);
    }

    @Test
    public void failedFetchOffersAReloadOfTheFailedSection() throws Exception {
        // A server that is started and then stopped yields a URL nothing answers on, so the first
        // home fetch fails.
        ContentServer down = new ContentServer().start();
        String downUrl = down.baseUrl();
        down.stop();
        // The app reads its base URL from this property, so it must be set before the activity is
        // built.
        System.setProperty("audio_memes_base_url", downUrl);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertNotNull(failed.findViewById(R.id.reload));
        // The working URL is restored before reload is clicked, so the retry succeeds.
        System.setProperty("audio_memes_base_url", server.baseUrl());
        // Switching to the favorites tab first shows that reload retries the section that failed
        // (home), not the one on screen.
        activity.pager.setCurrentItem(1);
        idle();
        failed.findViewById(R.id.reload).performClick();
        assertFalse(failed.isShowing());
        idleUntil(() -> MainActivity.findSection("home_x").results.size() == 4);
        // a page the backend does not have is a failure too
        MainActivity.findSection("home_x").page = 9;
        activity.loadSection(MainActivity.findSection("home_x"));
        // A new dialog instance, not the first one, proves the second failure raised its own
        // reload dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != failed);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.reload));
        // cancelling the dialog ends the load, so later loads are not refused
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertFalse(activity.loadingFlag);
        assertEquals(View.GONE, activity.initialLoading.getVisibility());
    }

    @Test
    public void tabsSwitchBetweenHomeAndFavorites() {
        launch();
        // The right sub-menu selects pager item 1, which is the favorites section, and swaps the
        // highlight colour between the two tab labels.
        activity.subMenuContainerRight.performClick();
        idle();
        assertEquals(1, activity.pager.getCurrentItem());
        assertEquals("favorites_x", MainActivity.currentSectionId);
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimaryDark), textColor(R.id.sub_menu_text_right));
        assertEquals(ContextCompat.getColor(activity, R.color.fontColorLight), textColor(R.id.sub_menu_text_left));
        activity.pager.setCurrentItem(0);
        idle();
        assertEquals("home_x", MainActivity.currentSectionId);
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimaryDark), textColor(R.id.sub_menu_text_left));
    }

    @Test
    public void categoriesOpenTheirPageAndBackReturnsHome() {
        launch();
        activity.staticCategoryButton.performClick();
        idle();
        RecyclerView list = activity.categoriesFragment.getView().findViewById(R.id.categories_list);
        assertEquals(6, list.getAdapter().getItemCount());
        // Without a layout pass the list binds no rows, and findViewHolderForAdapterPosition would
        // return null.
        layOut(list);
        // Position 1 is the category served as id 2, named "Animals", so its page 1 is fetched
        // from /backend/category/2/1.json.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idleUntil(() -> server.requests().contains("/backend/category/2/1.json") && !activity.loadingFlag);
        assertEquals("Animals", ((TextView) activity.findViewById(R.id.category_name)).getText().toString());
        assertEquals(Arrays.asList("Crickets", "Cat meow", "Rubber duck squeak"), titles(MainActivity.currentSection()));
        activity.onBackPressed();
        assertEquals("home_fragment", MainActivity.currentFragmentTag);
        assertEquals(View.VISIBLE, activity.pager.getVisibility());
        // a category tag on an audio row opens that category too
        AudioListAdapter.AudioViewHolder row = row(activity.homeFragment, 0);
        // Child 1 of a row's tag group is a category whose page is fetched as id 7; the section id
        // then becomes that category's name.
        row.categories.getChildAt(1).performClick();
        idleUntil(() -> server.requests().contains("/backend/category/7/1.json") && !activity.loadingFlag);
        assertEquals("Games", MainActivity.currentSectionId);
    }

    @Test
    public void searchListsBundledTitlesIgnoringCase() {
        launch();
        activity.searchButton.performClick();
        int requests = server.requests().size();
        // Blank text starts no search, so loadingFlag stays false.
        activity.searchEditText.setText("  ");
        activity.searchForButton.performClick();
        assertFalse(activity.loadingFlag);
        activity.searchEditText.setText("sad");
        activity.searchForButton.performClick();
        idleUntil(() -> !activity.loadingFlag);
        // the batches are filtered in parallel, so the matches come in any order
        List<String> found = titles(MainActivity.findSection("search_x"));
        Collections.sort(found);
        assertEquals(Arrays.asList("SAD violin", "Sad trombone"), found);
        // Search filters bundled titles locally, so it adds no server request.
        assertEquals(requests, server.requests().size());
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.searchEditText.setText("no such sound");
        // The keyboard's search action runs the same search as the button; finding nothing shows
        // one more dialog, the one holding simpleDraweeView.
        activity.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> !activity.loadingFlag);
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.simpleDraweeView));
        activity.closeSearchButton.performClick();
        assertFalse(activity.searchMode);
        assertEquals(View.VISIBLE, activity.pager.getVisibility());
    }

    @Test
    public void backLeavesSearchThenCategoriesThenRatesOrExits() {
        // The RateHelper singleton carries its config across launches, so each step sets the rate
        // mode it needs.
        RateHelper rate = PremiumManager.Companion.getInstance().rateHelper;
        launch();
        activity.searchButton.performClick();
        activity.onBackPressed();
        assertFalse(activity.searchMode);
        activity.staticCategoryButton.performClick();
        activity.onBackPressed();
        assertEquals("home_fragment", MainActivity.currentFragmentTag);
        // Back from search and back from categories each step one level toward home without
        // finishing.
        assertFalse(activity.isFinishing());

        rate.config.set(ConfigKeys.RATE_MODE, RateHelper.RateMode.ALL);
        // In ALL mode, back on home shows a rating dialog instead of exiting, and exit follows
        // only after the dialog is dismissed.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        idle();
        assertTrue(activity.isFinishing());

        rate.config.set(ConfigKeys.RATE_MODE, RateHelper.RateMode.VALIDATE_INTENT);
        // VALIDATE_INTENT exits at once while no rate intent is stored; once "positive" is stored,
        // back shows the dialog again.
        assertExitsWithoutDialog();
        rate.preferences.edit().putString("rate_intent", "positive").commit();
        launch();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        rate.config.set(ConfigKeys.RATE_MODE, RateHelper.RateMode.NONE);
        assertExitsWithoutDialog();
        rate.config.set(ConfigKeys.RATE_MODE, RateHelper.RateMode.ALL);
        // A disabled rating exits directly even when the mode is ALL.
        rate.config.set(ConfigKeys.RATE_ENABLED, false);
        assertExitsWithoutDialog();
    }

    @Test
    public void carouselHidesPagesOutsideTheRangeAndScalesInside() {
        View page = new View(Robolectric.setupActivity(android.app.Activity.class));
        CarouselPageTransformer transformer = new CarouselPageTransformer();
        // Positions outside the range, and NaN, make the page fully transparent.
        transformer.transformPage(page, 1.5f);
        assertEquals(0f, page.getAlpha(), 0f);
        transformer.transformPage(page, Float.NaN);
        assertEquals(0f, page.getAlpha(), 0f);
        transformer.transformPage(page, 0f);
        assertEquals(1f, page.getAlpha(), 1e-6);
        assertEquals(1f, page.getScaleX(), 1e-6);
        transformer.transformPage(page, -0.1f);
        // At -0.1 the expected scale is 0.9, and the expected alpha is 0.9 plus a third of 0.1,
        // about 0.9333.
        assertEquals(0.9f, page.getScaleX(), 1e-6);
        assertEquals(0.9f + 0.1f * (0.05f / 0.15f), page.getAlpha(), 1e-4);
        // At position 1 the expected scale is 0.85 and the expected alpha is 0.9.
        transformer.transformPage(page, 1f);
        assertEquals(0.85f, page.getScaleY(), 1e-6);
        assertEquals(0.9f, page.getAlpha(), 1e-6);
    }

    /**
     * Relaunches and presses back, expecting the activity to finish with the latest alert dialog
     * unchanged, compared by identity, so no rating prompt appeared.
     */
    private void assertExitsWithoutDialog() {
        launch();
        Object before = ShadowAlertDialog.getLatestAlertDialog();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(before == ShadowAlertDialog.getLatestAlertDialog());
    }

    private int textColor(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    private static void idle() {
        // Advances the main looper by 100 ms of virtual time, enough for clicks and fragment
        // changes to post their work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void scrollToBottom(PageFragment fragment) {
        RecyclerView list = fragment.recyclerView;
        // smoothScrollToPosition animates, so 2 s of looper time lets the scroll finish and the
        // bottom listener start the next load.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static SwipeRefreshLayout.OnRefreshListener refreshListener(SwipeRefreshLayout layout) throws Exception {
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        return (SwipeRefreshLayout.OnRefreshListener) field.get(layout);
    }
}
