package handlers;

import android.app.Activity;
import android.view.View;

/**
 * The back arrow of BookmarkResultActivity: closes the screen.
 */
public class BackClickListener implements View.OnClickListener {

    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
