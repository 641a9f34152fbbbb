/*
 * Pager page that lists the audio items of one section. The section key comes from the category
 * argument and falls back to home_x. The adapter is built over the results list that
 * MainActivity.findSection returns for that key. A PageScrollListener lets the activity load more,
 * and pull-to-refresh is colored and wired.
 */
package pereira.audios.memes;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class PageFragment extends Fragment {
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public AudioListAdapter adapter;

    public String category = "home_x";

    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, container, false);

        Bundle args = getArguments();
        if (args != null) {
            // A missing key also yields home_x, matching the field's initial value.
            category = args.getString("category", "home_x");
        }

        recyclerView = view.findViewById(R.id.contentList);
        swipeRefresh = view.findViewById(R.id.pullToRefresh);

        // Search and favorites lists have no pull-to-refresh
        if (category.equals("search_x")
                || category.equals("favorites_x")) {
            swipeRefresh.setEnabled(false);
        }

        FragmentActivity activity = getActivity();
        ArrayList<AudioItem> items = MainActivity.findSection(category).results;
        final PageCategoryClickListener callback = new PageCategoryClickListener(this);

        adapter = new AudioListAdapter(activity, items, callback);
        recyclerView.setAdapter(adapter);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new PageScrollListener(this));

        if (swipeRefresh != null) {
            final int PRIMARY_COLOR = getResources().getColor(R.color.colorPrimary);
            swipeRefresh.setColorSchemeColors(PRIMARY_COLOR);
            // The refresh listener is attached even on disabled lists; disabling only blocks the
            // pull gesture.
            swipeRefresh.setOnRefreshListener(
                    new com.applovin.exoplayer2.a.s_2(this)
            );
        }

        return view;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
