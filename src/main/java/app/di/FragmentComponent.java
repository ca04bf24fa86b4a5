/*
 * Abstract graph for a single fragment that gathers the injection entry points of the dictionary,
 * translate and communication pages together with the two plain bases below.
 */
package app.di;

import ads.FragmentInjector;
import app.communication.CommunicationFragmentComponent;
import app.communication.DictionaryFragmentComponent;
import app.communication.TranslateFragmentComponent;
import base.BaseFragment;
import base.HomeFragment;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One fragment's graph: it injects each fragment through the fragment's own entry point.
 */
public abstract class FragmentComponent implements GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent,
        DictionaryFragmentComponent, TranslateFragmentComponent, CommunicationFragmentComponent,
        FragmentInjector {
    public abstract void injectBaseFragment(BaseFragment fragment);

    /**
     * HomeFragment adds no members beyond BaseFragment's, yet it gets its own entry point.
     */
    public abstract void injectHomeFragment(HomeFragment fragment);
}
