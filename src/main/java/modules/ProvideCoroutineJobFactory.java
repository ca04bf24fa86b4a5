/*
 * Creates a new top-level Job that has no parent.
 */
package modules;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ProvideCoroutineJobFactory {
    public static Job provideCoroutineJob() {
        return JobKt.Job(null);
    }
}
