package handlers;

import com.elranix.best.language.translator.dictionary.activity.BookmarkResultActivity;

/**
 * Stops BookmarkResultActivity's playback; started on a worker thread from its onPause.
 */
public class StopSpeakTask implements Runnable {

    private final BookmarkResultActivity activity;

    public StopSpeakTask(BookmarkResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.stopPlayback();
    }
}
