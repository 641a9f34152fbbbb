/*
 * Hosts the sound-list screen: a two-page pager (home feed and favourites) and a fragment
 * container that swaps in the categories, category and search lists. State lives in static lists
 * shared with the fragments. `sections` holds one QueryState per list, keyed by its query string,
 * and `currentSectionId` picks the one being shown and paged. loadSection fills a section, either
 * by fetching paged JSON through Volley or by searching a bundled JSON file with RxJava.
 * parseAudios then appends the items and refreshes the fragments. onCreate must build the built-in
 * sections and parse the categories before the first loadSection, since parsing resolves each
 * audio's category ids through `categories`.
 */
package pereira.audios.memes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.exoplayer2.a.k0_2;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import actions.PermissionHost;
import ads.RemoveAdsClickListener;
import config.ConfigKeys;
import config.PreferenceReader;
import listeners.PermissionListeners;
import logging.DebugLog;
import premium.PremiumManager;
import premium.RateDialogCallback;
import rating.RateHelper;
import search.SearchResultConsumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements PermissionHost {

    /**
     * Created in onCreate with the storage permissions for the running SDK level;
     * onPermissionsNeeded reads it and does nothing while it is null.
     */
    public PermissionRequester permissionRequester;
    public RelativeLayout animatedCategoryButton, staticCategoryButton, orderByButton, settingsButton, searchButton, closeSearchButton, searchForButton;
    public ConstraintLayout mainToolbar, toolbarSearch;
    public EditText searchEditText;
    public RelativeLayout initialLoading;
    public RelativeLayout loadingMore;
    public View subMenuContainerLeft, subMenuCircleLeft, subMenuContainerRight, subMenuCircleRight;
    public FrameLayout fragmentsContainer;
    public ViewPager pager;
    public static RipplePulseRelativeLayout removeAdsLayout;
    public boolean categoriesLoaded = false;

    public PageFragment homeFragment, favoritesFragment, searchFragment;
    public CategoriesFragment categoriesFragment;
    public CategoryFragment categoryFragment;
    /**
     * Tag of the top-level screen the user is on; onBackPressed compares it with
     * "categories_fragment" to go home instead of exiting. Only showHome and showCategories write
     * it.
     */
    public static String currentFragmentTag = "home_fragment";
    /**
     * loadingFlag blocks a second concurrent load while a section is loading; searchMode is true
     * between opening the search bar and closing it or pressing back.
     */
    public Boolean loadingFlag = false, searchMode = false;
    /**
     * One entry per list the app can show: "home_x", "search_x" and "favorites_x" from onCreate,
     * plus one per category, keyed by the category name. The lookups below compare `query` with
     * equals, so a null query throws when it is reached.
     */
    public static ArrayList<QueryState> sections = new ArrayList<>();
    public static ArrayList<Category> categories = new ArrayList<>();
    public static ArrayList<CategoriesListener> categoriesListeners = new ArrayList<>();
    /**
     * Query of the section that paging, expansion and resetSection act on; setCurrentSection only
     * changes it to a query that exists in `sections`.
     */
    public static String currentSectionId;
    public AtomicReference<List<JSONObject>> searchResults = new AtomicReference<>(new ArrayList<>());

    /**
     * Notified from parseCategories; onCreate registers one to start the home load when no
     * category data was available at startup.
     */
    public interface CategoriesListener {
        void onCategoriesLoaded();
    }


    /**
     * Writes `section` into every slot whose query matches. If no entry matches, nothing is added,
     * so callers must pass a section that is already registered.
     */
    public static void replaceSection(QueryState section) {
        for (int i = 0; i < sections.size(); i++)
            if (sections.get(i).query.equals(section.query)) sections.set(i, section);
    }

    /**
     * Flips the `expanded` flag of every item with this id in the current section and writes the
     * section back. The item object is mutated in place, so the set calls store the same object
     * again.
     */
    public static void setAudioExpanded(int id, boolean expanded) {
        QueryState section = currentSection();
        int idx = 0;
        for (AudioItem audio : section.results) {
            if (audio.id == id) {
                audio.expanded = expanded;
                section.results.set(idx, audio);
                replaceSection(section);
            }
            idx++;
        }
    }

    /**
     * Rebuilds the favourites section from FavoritesStore, then refreshes all four list fragments
     * so that the favourite marks in other lists follow. All four fragment fields must be assigned
     * before this runs.
     */
    public final void reloadFavorites() {
        QueryState section = findSection("favorites_x");
        section.results.clear();
        section.results.addAll(FavoritesStore.loadFavorites(MainActivity.this));
        MainActivity.replaceSection(section);
        favoritesFragment.refresh();
        homeFragment.refresh();
        categoryFragment.refresh();
        searchFragment.refresh();
    }

    /**
     * Static and app-wide; the lint suppression covers the static reference to a player that holds
     * a context.
     */
    @SuppressLint("StaticFieldLeak")
    public static MediaPlayer mediaPlayer;

    public static com.applovin.exoplayer2.a.m0_2 adHelper;

    /**
     * Replaced by a new instance on each search in loadSection. parseAudios disposes whatever
     * instance the field holds when a non-search load returns no items.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Linear scan by id; returns null when no category has the id, and parseAudios skips such
     * tags.
     */
    public static Category findCategory(int id) {
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            if (category.id == id) return category;
        }
        return null;
    }

    /**
     * Scans the whole list and keeps the last match, so if two sections share a query the later
     * one wins; returns null when none matches.
     */
    public static QueryState findSection(String query) {
        QueryState foundSection = null;
        for (QueryState section : sections) {
            if (section.query.equals(query)) {
                foundSection = section;
            }
        }
        return foundSection;
    }

    /**
     * Same last-match scan as findSection, keyed by currentSectionId; returns null if that id has
     * no section.
     */
    public static QueryState currentSection() {
        QueryState currentSection = null;
        for (QueryState section : sections) {
            if (section.query.equals(currentSectionId)) {
                currentSection = section;
            }
        }
        return currentSection;
    }

    /**
     * Leaves currentSectionId unchanged when `query` names no section, so a caller opening an
     * unknown category keeps paging the previous list.
     */
    public static void setCurrentSection(String query) {
        for (QueryState section : sections) {
            if (section.query.equals(query)) {
                currentSectionId = query;
            }
        }
    }

    /**
     * Pager page 0 is the home feed and every other page is favourites; the current section is
     * switched before the refresh so that the fragment reads the right list.
     */
    public final void refreshCurrentFragment() {
        if (pager.getCurrentItem() == 0) {
            setCurrentSection("home_x");
            homeFragment.refresh();
        } else {
            setCurrentSection("favorites_x");
            favoritesFragment.refresh();
        }
    }

    /**
     * The loading flag is set first so that loadMoreIfAtBottom and resetSection refuse to start a
     * second load. Only onSuccess below, or cancelling the failure dialog, clears it. On the
     * search path it stays set in this method.
     */
    public final void loadSection(QueryState section) {
        loadingFlag = true;
        // Searches run locally over the bundled audio file, with the search text taken from
        // section.url; every other section is fetched over the network by page.
        if (section.query.equals("search_x")) {
            disposables = new CompositeDisposable();
            try {
                String jsonData = DialogUtils.readRawResource(MainActivity.this, R.raw.audios);
                JSONObject jsonObject = new JSONObject(jsonData);
                JSONArray jsonArray = jsonObject.getJSONArray("audios");
                ArrayList<JSONObject> audios = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    audios.add(jsonArray.getJSONObject(i));
                }
                String searchTitle = section.url;
                DebugLog.log("MainMo searchTitle" + searchTitle);

                // The items are split into 50 batches, not batches of 50. With 120 items the
                // quotient is 2 and the remainder 20, so the first 20 batches hold 3 and the other
                // 30 hold 2. With 10 items the first 10 batches hold 1 and the other 40 are empty
                // sublists.
                int batchSize = 50;
                int totalAudios = audios.size();
                int quotient = totalAudios / batchSize;
                int remainder = totalAudios % batchSize;

                ArrayList<List<JSONObject>> batches = new ArrayList<>();
                int startIndex = 0;
                int endIndex = 0;
                for (int i = 0; i < batchSize; i++) {
                    // The end index grows by one extra item while i is below the remainder, so the
                    // batch sizes sum to exactly totalAudios and the last endIndex equals the list
                    // size.
                    endIndex = startIndex + quotient + (i < remainder ? 1 : 0);
                    // subList returns views over `audios`, which is local to this call and is not
                    // changed after this point.
                    List<JSONObject> batch = audios.subList(startIndex, endIndex);
                    batches.add(batch);
                    startIndex = endIndex;
                }

                // The subscription is added to the instance created at the start of this branch,
                // so it is disposed along with that instance.
                CompositeDisposable searchDisposables = disposables;
                // Each batch is mapped through k0_2 with the search text and the results are
                // merged with flatMap, so batch results can arrive in any order.
                Observable searchObservable = Observable.fromIterable(batches).flatMap(new k0_2(searchTitle));
                // SearchSubscribeAction and SearchDisposeAction are handed the activity and run
                // when the subscription starts and when it is disposed.
                Observable filteredObservable = searchObservable
                        .doOnSubscribe(new SearchSubscribeAction(this))
                        .doOnDispose(new SearchDisposeAction(this));

                // Deliver the results on the main thread
                searchDisposables.add(filteredObservable.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SearchResultConsumer(this, section)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The page number is appended to the path. With title "/category/7/" and page 1 the
            // URL is base + "/backend/category/7/1.json".
            String page = String.valueOf(section.page);
            DataFetcher dataFetcher = new DataFetcher(this);
            String url =
                    AppAds.getBaseUrl() + "/backend" +
                            section.title + page + ".json";
            // Both callbacks capture `section`, so a retry or a parse reloads and fills the same
            // QueryState object.
            DataFetcher.Listener listener = new DataFetcher.Listener() {
                @Override
                public void onSuccess(String jsonData) {
                    // Both loaders are hidden before parsing, so a JSON error is printed and then
                    // shown as a failed fetch.
                    loadingFlag = false;
                    initialLoading.setVisibility(View.GONE);
                    loadingMore.setVisibility(View.GONE);
                    try {
                        DebugLog.log("");
                        parseAudios(jsonData, section);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onFailure();
                    }
                }

                @Override
                public void onFailure() {
                    // The retry reloads the section that failed; cancelling the dialog ends the
                    // load.
                    MainActivity context = MainActivity.this;
                    Dialog d = DialogUtils.createDialog(context, R.layout.dialog_failed_fetch, true);
                    d.findViewById(R.id.reload).setOnClickListener(v -> {
                        d.dismiss();
                        context.loadSection(section);
                    });
                    d.setOnCancelListener(dialog -> {
                        loadingFlag = false;
                        initialLoading.setVisibility(View.GONE);
                        loadingMore.setVisibility(View.GONE);
                    });
                    d.show();
                }
            };
            // The fetcher gets its own request queue per call; the request's response and error
            // listeners wrap the fetcher, which carries this listener.
            dataFetcher.listeners.add(listener);
            dataFetcher.requestQueue = Volley.newRequestQueue(dataFetcher.context);
            Log.d("URLJP:", url);
            StringRequest pageRequest = new StringRequest(url, new FetchResponseListener(dataFetcher), new FetchErrorListener(dataFetcher));
            // Register the request with the queue and hand it to the cache or network dispatcher
            dataFetcher.requestQueue.add(pageRequest);
        }
    }

    /**
     * Hides the soft keyboard for the window that holds `view`; flag 0 requests no special hide
     * behaviour.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Width in pixels of the default display, used by selectTab to size the two sub-menu halves.
     */
    public final int getScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * The categories fragment is shown first and the category list 50 ms later. setCurrentSection
     * relies on parseCategories having registered a section whose query is the category name.
     */
    public final void openCategory(Category category) {
        showCategories();
        new Handler().postDelayed(() -> {
            setCurrentSection(category.name);
            showFragment("category_fragment");
            resetSection();
        }, 50);
    }

    /**
     * Shows an animated not-found image through Fresco with autoplay; the back button only
     * dismisses the dialog.
     */
    public final void showNothingFound() {
        Dialog d = DialogUtils.createDialog(this, R.layout.dialog_nothing_found, true);


        d.findViewById(R.id.back_button).setOnClickListener(v -> d.dismiss());
        SimpleDraweeView imageView = d.findViewById(R.id.simpleDraweeView);
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithResourceId(R.drawable.not_found)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(imageRequest.getSourceUri())
                .setAutoPlayAnimations(true)
                .build();
        imageView.setController(controller);
        d.show();
    }

    /**
     * Parses one page of results into AudioItems, appends them to `section` and refreshes the list
     * fragments. Throws JSONException when any required key is missing, which the fetch listener
     * turns into the failed-fetch dialog.
     */
    public final void parseAudios(String jsonData, QueryState section) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonData);
        JSONArray jsonArray = jsonObject.getJSONArray("audios");
        DebugLog.log("MainMo" + jsonArray);

        if (jsonArray.length() > 0) {
            ArrayList<AudioItem> audioItems = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                boolean skipAudio = false;
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                ArrayList<Category> tags = new ArrayList<>();
                // The duration is read as a whole number, and one unit is taken off before it is
                // converted to milliseconds.
                long durationLong = jsonObject1.getLong("duration");
                AudioItem audioItem = new AudioItem();

                audioItem.id = jsonObject1.getInt("id");
                audioItem.shared = jsonObject1.getInt("shared");
                audioItem.title = jsonObject1.getString("title");
                audioItem.description = jsonObject1.getString("description");
                // The icon and file URLs have their fixed host prefix replaced with
                // AppAds.getBaseUrl(), so the media is loaded from the configured base.
                audioItem.imageUrl = jsonObject1
                        .getString("icon")
                        .replace("https://media-cdn.example", AppAds.getBaseUrl());
                audioItem.audioUrl = jsonObject1
                        .getString("filename")
                        .replace("https://media-cdn.example", AppAds.getBaseUrl());
                audioItem.fileType = jsonObject1.getString("filetype");
                audioItem.isNew = jsonObject1.getBoolean("is_new");
                audioItem.sizeBytes = jsonObject1.getLong("size");
                // Duration 5 gives (5 − 1) × 1000 = 4000 ms; a duration of 1 or less leaves the
                // 1000 ms floor.
                long durationRem = 1;
                audioItem.durationMs = 1000;
                if (durationLong > durationRem) audioItem.durationMs = (durationLong - durationRem) * 1000;

                // The favourite mark is read from local storage for each item at parse time, not
                // taken from the JSON.
                audioItem.isFavorite = FavoritesStore.isFavorite(this, audioItem.id);
                // Category ids that findCategory cannot resolve are dropped from the tags, so
                // categories must be parsed before any page.
                JSONArray tagsArray = jsonObject1.getJSONArray("categories");
                for (int t = 0; t < tagsArray.length(); t++) {
                    int tagId = tagsArray.getInt(t);
                    Category cat = findCategory(tagId);
                    if (cat != null) {
                        tags.add(cat);
                        // Any audio that carries category id 14 among its resolved tags is left
                        // out of the results.
                        if (cat.id == 14) skipAudio = true;
                    }
                }
                audioItem.tags = tags;
                // Items whose id is in hiddenAudioIds are also left out; skipped items still count
                // toward the page the server returned.
                if (hiddenAudioIds.contains(audioItem.id)) skipAudio = true;
                if (!skipAudio) audioItems.add(audioItem);
            }

            // Clears the search box only once a search has produced at least one raw item.
            if (searchMode) searchEditText.setText("");
            // Paging state comes from the response: `page` becomes the next page to request and
            // `total` the page count. loadMoreIfAtBottom stops once page is 0 or exceeds total.
            section.page = jsonObject.getInt("next_page");
            section.total = jsonObject.getInt("pages");
            section.results.addAll(audioItems);
            MainActivity.replaceSection(section);
            homeFragment.refresh();
            searchFragment.refresh();
            categoryFragment.refresh();
            // Ends any pull-to-refresh spinner. The null checks cover fragments whose views have
            // not been created yet.
            if (homeFragment.swipeRefresh != null) homeFragment.swipeRefresh.setRefreshing(false);
            if (categoryFragment.swipeRefresh != null) categoryFragment.swipeRefresh.setRefreshing(false);
        } else {
            // An empty page in search mode shows the dialog; otherwise the disposable set is
            // cleared and a toast is shown. In both cases the section's page and total keep their
            // old values.
            if (searchMode) {
                showNothingFound();
            } else {
                disposables.dispose();
                Toast.makeText(this, getString(R.string.nothing_found), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Called on scroll. canScrollVertically(1) is false once the list cannot move further down,
     * and loadingFlag keeps repeated scroll events from queuing more loads.
     */
    public final void loadMoreIfAtBottom(RecyclerView recyclerView) {
        if (!recyclerView.canScrollVertically(1) && !loadingFlag) {
            QueryState section = currentSection();
            Log.d("SCROLL", "xx " + section.page + " - " + section.total);
            // With page 3 and total 3 one more load runs; once the response sets page to 4, or to
            // 0, further loads stop.
            if (section.page > 0 && section.page <= section.total) {
                loadingMore.setVisibility(View.VISIBLE);
                loadSection(section);
            }
        }
    }

    /**
     * Every press clears the previous search results before anything else, even when the new text
     * is empty.
     */
    public final void performSearch() {
        String trimmedSearch = searchEditText.getText().toString().trim();
        QueryState searchSection = findSection("search_x");
        searchSection.results.clear();
        searchSection.url = trimmedSearch;
        MainActivity.replaceSection(searchSection);
        hideKeyboard(searchEditText);
        // Whitespace-only input trims to empty, so no fragment switch or load happens and the
        // search list is just left empty.
        if (searchSection.url.length() > 0) {
            initialLoading.setVisibility(View.VISIBLE);
            MainActivity.setCurrentSection("search_x");
            showFragment("search_fragment");
            homeFragment.refresh();
            loadSection(searchSection);
        }
    }

    /**
     * Audio ids that parseAudios never shows; Arrays.asList gives a fixed-size list, so it cannot
     * be added to at run time.
     */
    public List<Integer> hiddenAudioIds = Arrays.asList(
            601, 602, 598, 577, 573, 561, 653, 654, 642,
            139, 60, 496, 263, 511, 69, 487, 488, 55, 500,
            167, 89, 527, 147, 59, 490, 461, 136, 300, 337, 6, 5, 74
    );

    /**
     * Switches between the pager and the fragment container and sets up the toolbar for the chosen
     * screen; any tag not listed here changes nothing.
     */
    public final void showFragment(String selectedFragmentTag) {
        switch (selectedFragmentTag) {
            case "home_fragment":
                setToolbarVisibility(View.VISIBLE);
                fragmentsContainer.setVisibility(View.GONE);
                pager.setVisibility(View.VISIBLE);
                toolbarSearch.setVisibility(View.GONE);
                mainToolbar.setVisibility(View.VISIBLE);
                break;
            // setToolbarVisibility(GONE) shrinks the toolbar and hides the category name, so this
            // case then restores the full height and shows the breadcrumb and name again.
            // Reversing that order would hide the title.
            case "category_fragment":
                setToolbarVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = mainToolbar.getLayoutParams();
                layoutParams.height = (int) getResources().getDimension(R.dimen.toolbar_total);
                mainToolbar.setLayoutParams(layoutParams);
                findViewById(R.id.sub_menu_bc).setVisibility(View.VISIBLE);
                findViewById(R.id.category_name).setVisibility(View.VISIBLE);

                ((TextView) findViewById(R.id.category_name)).setText(currentSection().query);
                fragmentsContainer.setVisibility(View.VISIBLE);
                pager.setVisibility(View.GONE);
                FragmentManager fragmentCategoryManager = getSupportFragmentManager();
                FragmentTransaction fragmentCategoryTransaction = fragmentCategoryManager.beginTransaction();
                fragmentCategoryTransaction.replace(R.id.fragments, categoryFragment);
                fragmentCategoryTransaction.commit();
                break;
            // The categories fragment replaces whatever fragment is in the container; commit is
            // asynchronous, so the swap runs on a later main-thread pass.
            case "categories_fragment":
                setToolbarVisibility(View.GONE);
                fragmentsContainer.setVisibility(View.VISIBLE);
                pager.setVisibility(View.GONE);
                FragmentManager fragmentCategoriesManager = getSupportFragmentManager();
                FragmentTransaction fragmentCategoriesTransaction = fragmentCategoriesManager.beginTransaction();
                fragmentCategoriesTransaction.replace(R.id.fragments, categoriesFragment);
                fragmentCategoriesTransaction.commit();
                break;
            // The search case swaps toolbars but does not call setToolbarVisibility, so the main
            // toolbar's height and sub-menu state are left as they were.
            case "search_fragment":
                fragmentsContainer.setVisibility(View.VISIBLE);
                pager.setVisibility(View.GONE);
                toolbarSearch.setVisibility(View.VISIBLE);
                mainToolbar.setVisibility(View.GONE);
                FragmentManager fragmentSearchManager = getSupportFragmentManager();
                FragmentTransaction fragmentSearchTransaction = fragmentSearchManager.beginTransaction();
                fragmentSearchTransaction.replace(R.id.fragments, searchFragment);
                fragmentSearchTransaction.commit();
                break;
        }

    }

    /**
     * Highlights one pager tab, left for 0 and right for 1, and dims the other. Both halves get
     * the same width, half the screen minus half the sub-menu item height. With a 1080 px screen
     * and a 120 px item that is 540 − 60 = 480 px.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void selectTab(int idx) {
        ViewGroup.LayoutParams layoutParams;
        if (idx == 0) {
            layoutParams = subMenuContainerRight.getLayoutParams();
            // The dimension is cast to int before it is divided by 2, so a 121.6 px value gives
            // 121 / 2 = 60.
            layoutParams.width = (this.getScreenWidth() / 2) - ((int) getResources().getDimension(R.dimen.sub_menu_item_height) / 2);
            subMenuContainerRight.setLayoutParams(layoutParams);

            layoutParams = subMenuContainerLeft.getLayoutParams();
            layoutParams.width = (this.getScreenWidth() / 2) - ((int) getResources().getDimension(R.dimen.sub_menu_item_height) / 2);
            subMenuContainerLeft.setLayoutParams(layoutParams);

            subMenuContainerLeft.setBackground(getResources().getDrawable(R.drawable.sub_menu_left_side));
            subMenuCircleLeft.setBackground(getResources().getDrawable(R.drawable.button_round_active));
            subMenuContainerRight.setBackgroundColor(0);
            subMenuCircleRight.setBackgroundColor(0);

            ((ImageView) findViewById(R.id.sub_menu_icon_left)).setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            ((TextView) findViewById(R.id.sub_menu_text_left)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

            ((ImageView) findViewById(R.id.sub_menu_icon_right)).setColorFilter(ContextCompat.getColor(this, R.color.fontColorLight));
            ((TextView) findViewById(R.id.sub_menu_text_right)).setTextColor(ContextCompat.getColor(this, R.color.fontColorLight));
            // Favourites are reloaded on each tab change so that the favourites page reflects
            // changes made from the home list.
            reloadFavorites();
        } else if (idx == 1) {
            // Only the favourites tab hides the initial spinner; its list is local and needs no
            // network load.
            initialLoading.setVisibility(View.GONE);
            layoutParams = subMenuContainerLeft.getLayoutParams();
            layoutParams.width = (this.getScreenWidth() / 2) - ((int) getResources().getDimension(R.dimen.sub_menu_item_height) / 2);
            subMenuContainerLeft.setLayoutParams(layoutParams);

            layoutParams = subMenuContainerRight.getLayoutParams();
            layoutParams.width = (this.getScreenWidth() / 2) - ((int) getResources().getDimension(R.dimen.sub_menu_item_height) / 2);
            subMenuContainerRight.setLayoutParams(layoutParams);

            subMenuContainerRight.setBackground(getResources().getDrawable(R.drawable.sub_menu_right_style));
            subMenuCircleRight.setBackground(getResources().getDrawable(R.drawable.button_round_active));
            subMenuContainerLeft.setBackgroundColor(0);
            subMenuCircleLeft.setBackgroundColor(0);

            ((ImageView) findViewById(R.id.sub_menu_icon_right)).setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            ((TextView) findViewById(R.id.sub_menu_text_right)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

            ((ImageView) findViewById(R.id.sub_menu_icon_left)).setColorFilter(ContextCompat.getColor(this, R.color.fontColorLight));
            ((TextView) findViewById(R.id.sub_menu_text_left)).setTextColor(ContextCompat.getColor(this, R.color.fontColorLight));
            reloadFavorites();
        }
        // Runs for any idx, including values other than 0 and 1, and picks the section from the
        // pager's current item rather than from idx.
        refreshCurrentFragment();
    }

    /**
     * Marks the static-category button active and the other two inactive, and gives AppAds a
     * chance to show an interstitial on each switch.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showCategories() {
        currentFragmentTag = "categories_fragment";
        showFragment("categories_fragment");
        setBackgroundRes(staticCategoryButton, R.drawable.button_round_active);
        setBackgroundRes(animatedCategoryButton, R.drawable.button_round_disable);
        setBackgroundRes(orderByButton, R.drawable.button_round_disable);
        AppAds.showInterstitialAd2(this);
    }

    /**
     * refreshCurrentFragment runs before the view switch, so the pager page becomes visible with
     * its section already selected.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showHome() {
        currentFragmentTag = "home_fragment";
        refreshCurrentFragment();
        showFragment("home_fragment");
        setBackgroundRes(animatedCategoryButton, R.drawable.button_round_active);
        setBackgroundRes(staticCategoryButton, R.drawable.button_round_disable);
        setBackgroundRes(orderByButton, R.drawable.button_round_disable);
        AppAds.showInterstitialAd2(this);
    }

    /**
     * GONE shrinks the toolbar to its normal height and any other value expands it to the full
     * height with the sub-menu. The category name is always hidden; only the category case of
     * showFragment shows it again.
     */
    public final void setToolbarVisibility(int visibility) {
        ViewGroup.LayoutParams layoutParams = mainToolbar.getLayoutParams();
        layoutParams.height = (int) getResources().getDimension(visibility == View.GONE ? R.dimen.toolbar_normal : R.dimen.toolbar_total);
        mainToolbar.setLayoutParams(layoutParams);

        subMenuCircleRight.setVisibility(visibility);
        subMenuCircleLeft.setVisibility(visibility);
        subMenuContainerRight.setVisibility(visibility);
        subMenuContainerLeft.setVisibility(visibility);
        findViewById(R.id.sub_menu_name_left).setVisibility(visibility);
        findViewById(R.id.sub_menu_name_right).setVisibility(visibility);
        findViewById(R.id.sub_menu_bc).setVisibility(visibility);
        findViewById(R.id.category_name).setVisibility(View.GONE);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setBackgroundRes(View view, int drawableResId) {
        view.setBackground(getResources().getDrawable(drawableResId));
    }

    /**
     * Requests the missing permissions with the default callback, and does nothing when they are
     * already granted.
     */
    @Override
    public final void onPermissionsNeeded() {
        if (permissionRequester != null) {
            boolean areAllGranted = this.permissionRequester.requester.hasPermissions();
            if (!areAllGranted) {
                permissionRequester.callback = PermissionListeners.DEFAULT;
                permissionRequester.requester.request();
            }
        }
    }

    /**
     * Back first leaves search, then leaves the categories screen, and only on the home screen
     * moves on to the rating and exit logic.
     */
    @Override
    public final void onBackPressed() {
        if (searchMode) {
            searchMode = false;
            showHome();
            hideKeyboard(searchEditText);
        } else if (currentFragmentTag.equals("categories_fragment")) {
            showHome();
        } else {
            PremiumManager premiumManager = PremiumManager.Companion.getInstance();
            RateHelper rateHelper = premiumManager.rateHelper;
            boolean showRateDialog = true;
            boolean exitApp = false;
            // With rating disabled, or in NONE mode, no dialog is shown. VALIDATE_INTENT shows it
            // only when the stored "rate_intent" is "positive", and ALL keeps the default of
            // showing it.
            if (rateHelper.config.getBoolean(ConfigKeys.RATE_ENABLED)) {
                RateHelper.RateMode rateMode = rateHelper.config.get(ConfigKeys.RATE_MODE);
                switch (rateMode) {
                    case VALIDATE_INTENT:
                        showRateDialog = "positive".equals(
                                PreferenceReader.Companion.getString(rateHelper.preferences, "rate_intent", ""));
                        break;
                    case ALL:
                        break;
                    case NONE:
                        showRateDialog = false;
                        break;
                }
            } else {
                showRateDialog = false;
            }
            // When the rate dialog is shown, exitApp stays false, so the activity is not finished
            // here; RateDialogCallback is handed the activity and the premium manager.
            if (showRateDialog) {
                rateHelper.showRateDialog(this, new RateDialogCallback(this, premiumManager));
            } else {
                // handleExit decides whether the default back handling, which finishes the
                // activity, runs.
                exitApp = premiumManager.exitHandler.handleExit(this);
            }
            if (exitApp) {
                super.onBackPressed();
            }
        }
    }

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        animatedCategoryButton = findViewById(R.id.category_animated);
        staticCategoryButton = findViewById(R.id.category_static);
        orderByButton = findViewById(R.id.order_by);
        mainToolbar = findViewById(R.id.main_toolbar);
        searchButton = findViewById(R.id.search);
        settingsButton = findViewById(R.id.settings);
        searchForButton = findViewById(R.id.search_for);
        closeSearchButton = findViewById(R.id.close_search);
        toolbarSearch = findViewById(R.id.toolbar_search);
        searchEditText = findViewById(R.id.search_edit_text);
        initialLoading = findViewById(R.id.initial_loading);
        loadingMore = findViewById(R.id.loading_more);
        removeAdsLayout = findViewById(R.id.openRemoveAds);
        pager = findViewById(R.id.pager);
        subMenuContainerLeft = findViewById(R.id.sub_menu_container_left);
        subMenuCircleLeft = findViewById(R.id.sub_menu_circle_left);
        subMenuContainerRight = findViewById(R.id.sub_menu_container_right);
        subMenuCircleRight = findViewById(R.id.sub_menu_circle_right);
        fragmentsContainer = findViewById(R.id.fragments);
        // SDK 33 and later request no storage permission, SDK 29 to 32 only read access, and older
        // versions both write and read access.
        this.permissionRequester = new PermissionRequester(this, Build.VERSION.SDK_INT >= 33 ? new String[0] : Build.VERSION.SDK_INT >= 29 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"});
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        categoriesFragment = new CategoriesFragment();
        categoryFragment = new CategoryFragment();
        // Built-in sections: home pages from "/audios/", search holds its text in `url`, and
        // favourites start at page 0 so that paging never loads them.
        QueryState home = new QueryState();
        {
            home.query = "home_x";
            home.title = "/audios/";
        }
        QueryState search = new QueryState();
        {
            search.query = "search_x";
            search.title = "/search";
        }
        QueryState favorites = new QueryState();
        {
            favorites.query = "favorites_x";
            favorites.page = 0;
        }
        // These three must be registered before reloadFavorites or any load, since the lookups
        // return null for missing sections.
        sections.add(home);
        sections.add(search);
        sections.add(favorites);
        currentSectionId = home.query;
        searchFragment = new PageFragment();

        Bundle searchArgs = new Bundle();
        searchArgs.putString("category", "search_x");
        searchFragment.setArguments(searchArgs);

        homeFragment = new PageFragment();
        favoritesFragment = new PageFragment();

        Bundle favoritesArgs = new Bundle();
        favoritesArgs.putString("category", "favorites_x");
        favoritesFragment.setArguments(favoritesArgs);
        // The favourites list is filled once before the pager is built, then again on each
        // favourites change through the listener registered next.
        reloadFavorites();
        // Each listener added to FavoritesStore's static lists goes through own(), so onDestroy
        // can remove it and the lists do not keep a destroyed activity.
        FavoritesStore.favoritesListeners.add(own(this::reloadFavorites));

        FavoritesStore.addCallbacks.add(own(item -> {
            favoritesFragment.refresh();
        }));
        FavoritesStore.removeCallbacks.add(own(id -> {
            homeFragment.refresh();
        }));
        FavoritesStore.addCallbacks.add(own(new FavoriteAddListener(this)));
        FavoritesStore.removeCallbacks.add(own(new FavoriteRemovalListener(this)));

        ArrayList<PageFragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(favoritesFragment);
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(pageAdapter);
        // The pager shows the home list at index 0 and favourites at index 1, which is the index
        // order selectTab and refreshCurrentFragment assume.
        pager.setPageTransformer(true, new CarouselPageTransformer());
        pager.addOnPageChangeListener(new PageChangeListener(this));

        // Sizes and highlights the tabs for page 0 and selects the home section before any data
        // arrives.
        selectTab(0);

        initialLoading.setVisibility(View.VISIBLE);
        animatedCategoryButton.setOnClickListener(v -> showHome());
        staticCategoryButton.setOnClickListener(v -> showCategories());
        settingsButton.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, SettingsActivity.class)));
        searchButton.setOnClickListener(v -> {
            searchMode = true;
            showFragment("search_fragment");
        });
        closeSearchButton.setOnClickListener(v -> {
            searchMode = false;
            showHome();
            hideKeyboard(searchEditText);
        });
        searchForButton.setOnClickListener(v -> performSearch());
        // The keyboard's search action runs the same path as the search button; returning true
        // marks the event as consumed.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

        adHelper = new com.applovin.exoplayer2.a.m0_2(this, 5);
        removeAdsLayout.setOnClickListener(new RemoveAdsClickListener(this, 1));

        // Tapping a sub-menu half only moves the pager; the page-change listener is then notified
        // of the new page.
        subMenuContainerLeft.setOnClickListener(v -> pager.setCurrentItem(0));
        subMenuContainerRight.setOnClickListener(v -> pager.setCurrentItem(1));

        // The bundled categories file is parsed and also cached in preferences. If reading or
        // parsing fails, the cached copy from an earlier run is tried below.
        try {
            String jsonData = DialogUtils.readRawResource(this, R.raw.categories);
            SharedPreferences.Editor cachedData = getSharedPreferences("app", Context.MODE_PRIVATE).edit();
            cachedData.putString("app_categories", jsonData);
            cachedData.apply();
            parseCategories(jsonData);
            categoriesLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cached string is parsed again even when the bundled file succeeded. parseCategories
        // clears `categories` first, but it only ever appends to `sections`.
        SharedPreferences prefs = getSharedPreferences("app", Context.MODE_PRIVATE);
        String jsonData = prefs.getString("app_categories", null);
        boolean categoriesReady = categoriesLoaded;
        try {
            if (jsonData != null) {
                parseCategories(jsonData);
                categoriesReady = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If neither source produced categories, the home load waits for a CategoriesListener;
        // otherwise it starts right away.
        if (!categoriesReady) {
            categoriesListeners.add(own(this::loadHomeAfterCategoriesLoaded));
        } else {
            loadSection(findSection("home_x"));
        }
    }

    private void loadHomeAfterCategoriesLoaded() {
        loadSection(findSection("home_x"));
    }

    /**
     * The listeners this instance put in the static lists, which outlive it; onDestroy takes them
     * out again.
     */
    private final ArrayList<Object> ownListeners = new ArrayList<>();

    /**
     * Returns its argument unchanged so that a listener can be registered and recorded in one
     * expression.
     */
    private <T> T own(T listener) {
        ownListeners.add(listener);
        return listener;
    }

    /**
     * Removes only the objects this instance registered, leaving any other instance's listeners in
     * the shared static lists.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        FavoritesStore.favoritesListeners.removeAll(ownListeners);
        FavoritesStore.addCallbacks.removeAll(ownListeners);
        FavoritesStore.removeCallbacks.removeAll(ownListeners);
        categoriesListeners.removeAll(ownListeners);
    }

    @SuppressLint("WrongThread")
    @Override
    public final void onResume() {
        super.onResume();
        // The remove-ads button is hidden on every resume once premium is active; it is never
        // shown again here.
        if (PremiumManager.Companion.getInstance().hasPremium()) removeAdsLayout.setVisibility(View.GONE);
    }

    /**
     * Restarts the current section from page 1 with an empty list. Nothing happens while a load is
     * running, so a pull-to-refresh during a load is ignored.
     */
    public final void resetSection() {
        if (!loadingFlag) {
            QueryState section = currentSection();
            section.results.clear();
            section.page = 1;
            MainActivity.replaceSection(section);
            homeFragment.refresh();
            categoryFragment.refresh();
            loadSection(section);
        }
    }

    public final void parseCategories(String jsonData) throws JSONException {
        // Only the category list is reset; each call appends one QueryState per category to
        // `sections`.
        categories.clear();
        JSONArray jsonArray = new JSONArray(jsonData);
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.getJSONObject(i);
            // The icon URL gets the same host-prefix replacement as the audio URLs in parseAudios.
            Category category = new Category(item.getInt("id"), item.getString("name"), item.getString("icon").replace("https://media-cdn.example", AppAds.getBaseUrl()));
            categories.add(category);

            QueryState querySection = new QueryState();
            querySection.query = category.name;
            // Category pages are fetched from "/backend/category/<id>/<page>.json" by loadSection.
            querySection.title = "/category/" + category.id + "/";
            sections.add(querySection);
            // The listeners are notified after each category is added, so with N categories each
            // listener runs N times in one call.
            for (CategoriesListener listener : categoriesListeners) {
                listener.onCategoriesLoaded();
            }
        }
    }
}
