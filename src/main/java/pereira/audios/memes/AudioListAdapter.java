/*
 * Binds a list of AudioItem objects to RecyclerView rows of layout content_item and handles the
 * row actions. onCreateViewHolder inflates a row, and AudioViewHolder looks up its views once.
 * onBindViewHolder fills those views from items and attaches click listener objects built with
 * this adapter and the item. items is shared state: toggleExpand writes changed items back into
 * it, and pauseAll walks all of it to stop players and reset bound rows. download saves a file
 * into the public Downloads folder and shows a dialog while AudioDownloader runs.
 */
package pereira.audios.memes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.squareup.picasso.Picasso;
import com.yandex.mobile.ads.impl.xp1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AudioListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List<AudioItem> items;
    public final CategoryClickListener listener;

    public final void download(AudioItem item) {
        // The target folder is public Downloads plus /AudiosMemes, created together with any
        // missing parents.
        String directory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                + "/AudiosMemes";
        File directoryFile = new File(directory);
        if (!directoryFile.exists()) {
            directoryFile.mkdirs();
        }
        // The file name is the last '/'-separated segment of audioUrl, and its second '.'-part is
        // the extension. Example: .../sounds/clip.mp3 gives clip.mp3 with extension mp3, which is
        // kept; .../sounds/clip.null gives the parts clip and null, so the name becomes clip.mp3.
        String downloadName = item.audioUrl.split("/")[item.audioUrl.split("/").length-1];
        String[] parts = downloadName.split("\\.");
        String extension = parts[1];
        if (extension.equals("null")) {
            extension = parts[0] + ".mp3";
            downloadName = extension;
        }
        // Continuing the example, the path becomes the Downloads path plus /AudiosMemes/clip.mp3.
        // The same full path serves both as the existence check and as the download target.
        downloadName = directory + "/" + downloadName;
        File file = new File(downloadName);
        // If the file already exists, a toast is shown and the method returns, so no dialog
        // appears and no download starts.
        if(file.exists()) {
            Toast.makeText(
                    activity.getApplicationContext(),
                    activity.getString(R.string.already_download),
                    Toast.LENGTH_LONG).show();
            return;
        }
        // The dialog is shown before enqueueing. Its progress text view and the dialog itself go
        // to the xp1 listener together with this adapter.
        Dialog dialog = DialogUtils
                .createDialog(activity, R.layout.downloading_file, false);
        TextView sizeTextView = dialog.findViewById(R.id.size);
        TextView progressTextView = dialog.findViewById(R.id.progress);
        ImageView imageView = dialog.findViewById(R.id.preview);
        sizeTextView.setText(
                Formatter.formatShortFileSize(activity.getApplicationContext(), item.sizeBytes));
        Picasso.get().load(item.imageUrl).into(imageView, null);
        dialog.show();
        new AudioDownloader(activity).enqueue(item.audioUrl, downloadName, new xp1(this, progressTextView, dialog));
    }

    /**
     * Uses the physical horizontal dpi divided by DENSITY_DEFAULT (160), not the logical density.
     * Example: xdpi 320 gives 32 dp × 2 = 64 px; with xdpi 420, 32 × 2.625 = 84 after Math.round.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Flips expanded and the row's visibility together, and passes the new state to
     * MainActivity.setAudioExpanded. current is then written back into every slot of items with
     * the same id. i must advance on every pass so it stays equal to the element's index.
     */
    public final void toggleExpand(AudioItem current, AudioViewHolder viewHolder) {
        int i = 0;
        if(current.expanded == false) {
            viewHolder.expandContent.setVisibility(View.VISIBLE);
            current.expanded = true;
            MainActivity.setAudioExpanded(current.id, true);
        } else {
            viewHolder.expandContent.setVisibility(View.GONE);
            current.expanded = false;
            MainActivity.setAudioExpanded(current.id, false);
        }
        for (AudioItem item: items) {
            if (current.id == item.id) {
                items.set(i, current);
            }
            i++;
        }
    }

    public final void shareFile(File fileWithinMyDir){
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        // The file is shared as a content URI from the FileProvider with this authority, which
        // must match the provider declared for the app. The read-permission flag lets the chosen
        // app open that URI.
        Uri uri = FileProvider.getUriForFile(activity, "pereira.audios.memes.fileprovider", fileWithinMyDir);
        intentShareFile.setType("audio/*");
        intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intentShareFile, activity.getString(R.string.share_audio)));
    }

    public AudioListAdapter(Activity activity, List<AudioItem> items, CategoryClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void pauseAll() {
        // Walks every item, not only the bound rows. An item with a player has its timer
        // cancelled, then the player is paused. Any item whose playerState still holds a view
        // holder gets that row reset to the play icon with the spinner hidden, player or not.
        for (int i = 0; i < items.size(); i++) {
            AudioItem item = items.get(i);
            if(item.playerState.player.get() != null) {
                item.playerState.timer.cancel();
                item.playerState.player.get().pause();
            }
            if(item.playerState.viewHolder != null) {
                item.playerState.viewHolder.playerIcon.setVisibility(View.VISIBLE);
                item.playerState.viewHolder.playerLoading.setVisibility(View.GONE);
                item.playerState.viewHolder.playerIcon
                        .setImageDrawable(activity.getDrawable(R.drawable.icon_play));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are reused for other positions, so each bind sets expand, favorite and new state
        // in both branches; otherwise a row would keep the previous item's look.
        AudioViewHolder viewHolder = (AudioViewHolder) holder;
        AudioItem current = items.get(position);
        viewHolder.title.setText(current.title.trim());
        viewHolder.icon.setClipToOutline(true);
        viewHolder.totalTime.setText(DialogUtils.formatDuration(current.durationMs));
        viewHolder.size.setText(Formatter.formatShortFileSize(activity.getApplicationContext(), current.sizeBytes));
        viewHolder.shared.setText(String.valueOf(current.shared));
        viewHolder.description.setText(current.description.trim());
        // An item without its own image falls back to its first tag's imageUrl; with no image and
        // no tags, no image is loaded here.
        if (current.imageUrl.length() > 0) {
            Picasso.get().load(current.imageUrl).into(viewHolder.icon, null);
        } else if (current.tags.size() > 0) {
            Picasso.get().load(((Category) current.tags.get(0)).imageUrl).into(viewHolder.icon, null);
        }
        viewHolder.menu.setOnClickListener(new DownloadShareListener(this, current));
        viewHolder.downloads.setOnClickListener(new AudioMenuClickListener(this, current));
        // Tag views are removed first because a recycled holder still holds the previous item's
        // tags; tags with a null name get no view.
        viewHolder.categories.removeAllViews();
        for (Category tag: (ArrayList<Category>) current.tags) {
            if (tag.name != null) {
                LayoutInflater inflater = LayoutInflater.from(activity);
                View v = inflater.inflate(R.layout.category_tag_item, null, false);
                TextView title = v.findViewById(R.id.title);
                title.setText(tag.name);
                v.setOnClickListener(new ItemClickListener(this, tag));
                viewHolder.categories.addView(v);
            }
        }
        viewHolder.favorite.setOnClickListener(new FavoriteToggleListener(this, current));
        // check expanded
        if (current.expanded) {
            viewHolder.expandContent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.expandContent.setVisibility(View.GONE);
        }
        // Title and icon both toggle expansion, each through its own ExpandClickListener holding
        // this holder and item.
        viewHolder.title.setOnClickListener(new ExpandClickListener(this, current, viewHolder));
        viewHolder.icon.setOnClickListener(new ExpandClickListener(this, current, viewHolder));
        // check if is in favorites
        if (current.isFavorite) {
            viewHolder.favorite.setColorFilter(ContextCompat.getColor(activity, R.color.red));
        } else {
            viewHolder.favorite.setColorFilter(ContextCompat.getColor(activity, R.color.background));
        }
        if (current.isNew) {
            viewHolder.isNew.setVisibility(View.VISIBLE);
        } else {
            viewHolder.isNew.setVisibility(View.GONE);
        }
        viewHolder.playerButton.setOnClickListener(new PlayPauseClickListener(
                this,
                current,
                viewHolder
        ));
        // Only rows without a player are reset here: the progress view shrinks to 32 dp, the time
        // shows 00:00 and the play icon returns.
        if(current.playerState.player.get() == null) {
            viewHolder.playerProgress.setVisibility(View.GONE);
            viewHolder.progressTime.setText("00:00");
            ViewGroup.LayoutParams params = viewHolder.playerProgress.getLayoutParams();
            params.width = dpToPx(32);
            viewHolder.playerProgress.setLayoutParams(params);
            viewHolder.playerIcon
                    .setImageDrawable(activity.getApplicationContext().getDrawable(R.drawable.icon_play));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout parameters resolve against it.
        View v = layoutInflater.inflate(R.layout.content_item, parent, false);
        return new AudioViewHolder(v);
    }

    /*
     * View holder of an audio list item
     */
    public static final class AudioViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView size;
        public final TextView shared;
        public final TextView totalTime;
        public final TextView progressTime;
        public final ConstraintLayout player;
        public final View playerProgress;
        public final ImageView playerIcon;
        public final ProgressBar playerLoading;
        public final ImageView favorite;
        public final RelativeLayout playerButton;
        public final RelativeLayout isNew;
        public final ConstraintLayout expandContent;
        public final TextView description;
        public final FlexboxLayout categories;
        public final RelativeLayout menu;
        public final RelativeLayout downloads;

        /**
         * Each view is found once when the row is inflated, so binding needs no findViewById
         * calls.
         */
        public AudioViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);
            icon = v.findViewById(R.id.icon);
            size = v.findViewById(R.id.size);
            shared = v.findViewById(R.id.shared);
            totalTime = v.findViewById(R.id.total_audio_time);
            playerButton = v.findViewById(R.id.player_btn);
            playerIcon = v.findViewById(R.id.player_icon);
            playerLoading = v.findViewById(R.id.player_loading);
            progressTime = v.findViewById(R.id.progress_audio_time);
            player = v.findViewById(R.id.player);
            playerProgress = v.findViewById(R.id.player_progress);
            favorite = v.findViewById(R.id.favorite);
            isNew = v.findViewById(R.id.is_new);
            menu = v.findViewById(R.id.menu);
            expandContent = v.findViewById(R.id.expand_content);
            description = v.findViewById(R.id.description);
            categories = v.findViewById(R.id.categories_tag);
            downloads = v.findViewById(R.id.downloads);
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(Category category);
    }

    public interface AdapterCallback {
    }
}
