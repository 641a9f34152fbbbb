/*
 * Page list that takes its category from the activity's shared current section.
 */
package pereira.audios.memes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The list of the category section that is current when the view is made.
 */
public class CategoryFragment extends PageFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read anew each time the view is made, and before the parent's onCreateView runs.
        category = MainActivity.currentSectionId;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
