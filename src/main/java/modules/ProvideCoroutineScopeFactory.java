package modules;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * A scope on the main thread, for work the fragments start and that touches their views.
 */
public final class ProvideCoroutineScopeFactory {
    public static CoroutineScope provideCoroutineScope() {
        return CoroutineScopeKt.MainScope();
    }
}
