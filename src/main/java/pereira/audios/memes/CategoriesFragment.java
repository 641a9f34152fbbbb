/*
 * Shows the shared MainActivity.categories list as rows of a name and an icon, with Picasso
 * loading each icon from its URL. The adapter reads the static list on every bind and count and
 * keeps no copy of its own. Tapping a row passes that category to the host activity's
 * openCategory.
 */
package pereira.audios.memes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

/**
 * Lists every loaded category; a tap opens that category's page.
 */
public class CategoriesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        RecyclerView list = view.findViewById(R.id.categories_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made, and
                // the row's views are found by id on each bind.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Category category = MainActivity.categories.get(position);
                ((TextView) holder.itemView.findViewById(R.id.title)).setText(category.name);
                Picasso.get().load(category.imageUrl).into((ImageView) holder.itemView.findViewById(R.id.icon));
                // The listener is set again on every bind because recycled rows are reused for
                // other positions. The cast requires the host to be MainActivity.
                holder.itemView.setOnClickListener(v -> ((MainActivity) getActivity()).openCategory(category));
            }

            @Override
            public int getItemCount() {
                return MainActivity.categories.size();
            }
        });
        return view;
    }
}
