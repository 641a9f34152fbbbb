/*
 * Mutable record for one audio entry, shared by the list adapter and by its click, download,
 * favorite and playback listeners, which read and write its public fields directly. Besides
 * catalogue data it carries UI flags and a PlayerState.
 */
package pereira.audios.memes;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

public final class AudioItem {

    public int id;

    public int order;

    public String slug;

    public String title;

    public int shared;

    public String description;

    public String fileType;

    public boolean expanded = false;

    public long sizeBytes = 0;

    public long durationMs = 0;

    public String imageUrl;

    public String audioUrl;

    public String previewUrl;

    public boolean isNew = false;

    public boolean isFavorite = false;

    public boolean hidden = false;

    public ArrayList tags = new ArrayList<>();

    public PlayerState playerState = new PlayerState();

    /**
     * Player, progress timer and bound view holder of this item
     */
    public static final class PlayerState {
        public PlayerState() {
            // The timer exists from construction, so it is never null before the first play.
            timer = new Timer();
        }
        public AudioListAdapter.AudioViewHolder viewHolder;
        /**
         * Holds null until a player is created or after loading fails; PlayPauseClickListener
         * tests this to decide between creating a player and toggling one.
         */
        public AtomicReference<MediaPlayer> player = new AtomicReference<>();
        public Timer timer;

        public interface TickListener {
            void onTick();
        }
    }
}
