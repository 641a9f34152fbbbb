/*
 * Callback with one method that takes no arguments and returns nothing.
 */
package pereira.audios.memes;

public interface PendingAction {
    void run();
}
