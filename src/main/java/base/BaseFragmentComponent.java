package base;

/**
 * Injection entry point that BaseFragment uses for itself.
 */
public interface BaseFragmentComponent {
    void injectBaseFragment(BaseFragment fragment);
}
