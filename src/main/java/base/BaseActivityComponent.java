package base;

/**
 * Injection entry point that BaseActivity uses for itself.
 */
public interface BaseActivityComponent {
    void injectBaseActivity(BaseActivity activity);
}
