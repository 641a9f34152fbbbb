/*
 * Single-method callback: the caller's next step, run later by whoever holds it.
 */
package pereira.audios.memes;

/**
 * The action to continue with once the ad pacing lets it through.
 */
public interface AdActionListener {
    void onContinue();
}
