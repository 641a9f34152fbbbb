/*
 * Kinds of audio event passed to the ad helper with each report.
 */
package pereira.audios.memes;

/**
 * What happened to an audio, as the ad pacing sees it.
 */
public enum AudioEvent {
    AUDIO_PAUSE,
    AUDIO_END,
    AUDIO_DOWNLOAD,
    AUDIO_SHARE
}
