/*
 * Called when the search subscribes. Unlike the dispose action, it sets the loader's visibility
 * directly instead of posting to the UI thread.
 */
package pereira.audios.memes;

import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * A search was subscribed: the loader shows while it runs.
 */
public final class SearchSubscribeAction implements Consumer<Disposable> {
    public final MainActivity activity;

    public SearchSubscribeAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Disposable disposable) {
        activity.initialLoading.setVisibility(View.VISIBLE);
    }
}
