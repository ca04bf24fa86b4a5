package app.di;

import ads.ActivityInjector;
import base.BaseActivityComponent;
import components.HistoryComponent;
import components.LanguageComponent;
import components.LanguageSelectionComponent;
import components.MainComponent;
import components.OnBoardingComponent;
import components.PremiumComponent;
import components.SettingComponent;
import components.SplashComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One activity's graph: it injects every screen through the screen's own entry point and builds
 * the graphs of the activity's fragments.
 */
public abstract class ActivityComponent implements GeneratedComponent,
        dagger.hilt.android.components.ActivityComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        HistoryComponent, LanguageComponent, LanguageSelectionComponent, MainComponent,
        OnBoardingComponent, PremiumComponent, SettingComponent, SplashComponent, ActivityInjector,
        BaseActivityComponent {
}
