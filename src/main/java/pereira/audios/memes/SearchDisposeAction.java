/*
 * On dispose, posts to the UI thread to hide the loader and clear loadingFlag. This is the same
 * reset that SearchResultConsumer does after its last batch.
 */
package pereira.audios.memes;

import android.view.View;

import io.reactivex.rxjava3.functions.Action;

/**
 * A search was disposed before it ended: the loader hides and loading may start again.
 */
public final class SearchDisposeAction implements Action {
    public final MainActivity activity;

    public SearchDisposeAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(() -> {
            activity.initialLoading.setVisibility(View.GONE);
            activity.loadingFlag = false;
        });
    }
}
