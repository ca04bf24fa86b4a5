package base;

/**
 * A plain page with only BaseFragment's members; the graph can inject it.
 */
public class HomeFragment extends BaseFragment {
}
