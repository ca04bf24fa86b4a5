/*
 * Chained builder: withActivity supplies the Activity, and build returns an ActivityComponent.
 */
package app.di.factories;

import android.app.Activity;

import app.di.ActivityComponent;

public interface ActivityComponentFactory {
    ActivityComponentFactory withActivity(Activity activity);

    ActivityComponent build();
}
