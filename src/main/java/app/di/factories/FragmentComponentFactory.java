/*
 * Chained builder: withFragment supplies the Fragment, and build returns a FragmentComponent.
 */
package app.di.factories;

import androidx.fragment.app.Fragment;

import app.di.FragmentComponent;

public interface FragmentComponentFactory {
    FragmentComponentFactory withFragment(Fragment fragment);

    FragmentComponent build();
}
