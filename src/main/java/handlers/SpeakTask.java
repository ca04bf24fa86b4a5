/*
 * Builds a speech URL from the activity's pendingText and the language. The new player is stored
 * in activity.mediaPlayer so the activity's playback controls can reach it, then it is prepared
 * and started on this thread. Completion and error listeners clear isLoading, and any exception
 * during setup clears both isLoading and pendingText.
 */
package handlers;

import android.media.MediaPlayer;
import android.net.Uri;

import java.net.URLEncoder;

import ads.config.TranslatorUtils;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * Runs on a worker thread from BookmarkResultActivity.speakText: plays the activity's pendingText
 * from the text-to-speech service in the given speech language. isLoading is cleared when playback
 * ends or fails.
 */
public class SpeakTask implements Runnable {

    private final BookmarkResultActivity activity;
    private final String language;

    public SpeakTask(BookmarkResultActivity activity, String language) {
        this.activity = activity;
        this.language = language;
    }

    @Override
    public void run() {
        try {
            MediaPlayer player = new MediaPlayer();
            // Stored before setup, so the activity holds this player from the moment it exists.
            activity.mediaPlayer = player;
            // The text is URL-encoded as UTF-8 so that spaces and symbols survive in the query.
            player.setDataSource(activity, Uri.parse(TranslatorUtils.serverUrl("https://translate.google.com")
                    + "/translate_tts?ie=UTF-8&q=" + URLEncoder.encode(activity.pendingText, "UTF-8")
                    + "&tl=" + language + "&client=tw-ob"));
            player.setOnCompletionListener(mp -> activity.isLoading = false);
            player.setOnErrorListener((mp, what, extra) -> {
                activity.isLoading = false;
                // Returning false makes MediaPlayer call the completion listener as well after an
                // error.
                return false;
            });
            // prepare blocks while the stream loads, which is acceptable here because this runs
            // off the main thread.
            player.prepare();
            player.start();
        } catch (Exception e) {
            activity.isLoading = false;
            activity.pendingText = "";
        }
    }
}
