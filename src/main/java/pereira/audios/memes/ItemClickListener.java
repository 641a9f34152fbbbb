/*
 * Click handler bound to one category; a click passes that category unchanged to the adapter's
 * listener through onCategoryClick.
 */
package pereira.audios.memes;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final AudioListAdapter adapter;

    public final Category category;

    public ItemClickListener(AudioListAdapter adapter, Category category) {
        this.adapter = adapter;
        this.category = category;
    }

    /**
     * Forwards the bound category. The adapter's listener must be set.
     */
    @Override
    public void onClick(View view) {
        adapter.listener.onCategoryClick(category);
    }
}
