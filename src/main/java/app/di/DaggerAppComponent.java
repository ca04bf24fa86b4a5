/*
 * Builds the dependency graph in five linked scopes: an application root, a service scope, an
 * activity-retained scope, an activity scope and a fragment scope. Builder creates
 * AppComponentImpl, which wraps twenty providers in DoubleCheck so each object is made once per
 * root and then shared by App, services, activities and fragments. Each builder factory takes one
 * non-null platform object (service, saved-state holder, activity or fragment) and creates a child
 * component that keeps references to its parents and reads their providers. Inject methods copy
 * the cached objects into targets through static injector helpers. Per-screen view bindings come
 * from smaller SwitchingProviders keyed by an int id.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.elranix.best.language.translator.dictionary.App;
import com.elranix.best.language.translator.dictionary.activity.HistoryActivity;
import com.elranix.best.language.translator.dictionary.activity.LanguageActivity;
import com.elranix.best.language.translator.dictionary.activity.LanguageSelectionActivity;
import com.elranix.best.language.translator.dictionary.activity.MainActivity;
import com.elranix.best.language.translator.dictionary.activity.OnBoardingScreen;
import com.elranix.best.language.translator.dictionary.activity.PremiumActivity;
import com.elranix.best.language.translator.dictionary.activity.SettingActivity;
import com.elranix.best.language.translator.dictionary.activity.SplashActivity;
import com.elranix.best.language.translator.dictionary.common.FirebaseService;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import injection.HistoryInjector;
import injection.LanguageInjector;
import injection.LanguageSelectionInjector;
import injection.OnBoardingInjector;
import injection.PremiumInjector;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import modules.ProvideActivityLanguageBindingFactory;
import modules.ProvideActivityLanguageSelectionBindingFactory;
import modules.ProvideActivityOnBoardingScreenBindingFactory;
import modules.ProvideActivityPremiumBindingFactory;
import modules.ProvideAppPreferencesFactory;
import modules.ProvideClipboardManagerFactory;
import modules.ProvideCommunicateFragmentBindingFactory;
import modules.ProvideConnectivityManagerFactory;
import modules.ProvideConnectivityMonitorFactory;
import modules.ProvideCoroutineJobFactory;
import modules.ProvideCoroutineScopeFactory;
import modules.ProvideDictionaryFragmentBindingFactory;
import modules.ProvideFragmentTranslateBindingFactory;
import modules.ProvideHandlerFactory;
import modules.ProvideHistoryMainBindingFactory;
import modules.ProvideInputMethodManagerFactory;
import modules.ProvideNetworkMonitoringUtilFactory;
import modules.ProvideSharedPreferencesFactory;

import app.communication.CommunicationFragment;
import fragment.CommunicateFragmentInjector;
import app.communication.DictionaryFragment;
import app.communication.DictionaryFragmentInjector;
import app.communication.TranslateFragment;
import app.communication.TranslateFragmentInjector;

import com.elranix.best.language.translator.dictionary.adsplugin.AppOpenManager;
import manager.ConnectivityMonitor;
import manager.InternetController;
import manager.PurchaseManager;
import app.ads.ConsentManager;
import app.ads.InterstitialController;
import ads.AdConfig;
import ads.BaseAdActivity;
import ads.BaseAdFragment;
import base.BaseActivity;
import base.BaseFragment;
import base.BaseInjector;
import base.FragmentInjector;
import base.HomeFragment;
import ads.config.AppPreferences;
import ads.config.HandlerBinder;
import app.config.ClipboardHelper;
import app.config.KeyboardHelper;
import repository.NativeAdPreloader;
import data.NetworkMonitoringUtil;
import data.NetworkState;
import adapter.LanguageAdapter;
import app.ui.binding.ActivityLanguageBinding;
import app.ui.binding.ActivityLanguageSelectionBinding;
import app.ui.binding.ActivityOnBoardingScreenBinding;
import app.ui.binding.ActivityPremiumBinding;
import app.ui.binding.CommunicateFragmentBinding;
import app.ui.binding.DictionaryFragmentBinding;
import app.ui.binding.FragmentTranslateBinding;
import app.ui.binding.HistoryMainBinding;

/**
 * Never instantiated, since the class is abstract and has no fields. Every graph starts from
 * builder(), and all state lives in the nested Impl classes, each of which keeps final references
 * to the components above it.
 */
public abstract class DaggerAppComponent {
    /**
     * Returns a fresh Builder on each call. Two builders share nothing, and each build() gives an
     * independent graph.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one required input, the ApplicationContextModule. That module later supplies
     * the Context for the system services and for the helpers in AppComponentImpl that take a
     * Context.
     */
    public static final class Builder {
        /**
         * Stays null until setApplicationModule() is called; a missing value is reported by
         * build(), not by the constructor.
         */
        public ApplicationContextModule applicationModule;

        /**
         * Rejects null at once with a NullPointerException from checkNotNull, so a null module
         * fails here rather than at the first Context lookup. Returns this for chaining, and a
         * second call replaces the stored module.
         */
        public Builder setApplicationModule(ApplicationContextModule appModule) {
            applicationModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException naming ApplicationContextModule when
            // setApplicationModule() was never called, so no root is built without a Context
            // source.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
            // Each build() makes a new AppComponentImpl with its own DoubleCheck caches. Calling
            // it twice therefore gives two separate sets of shared objects, for example two
            // different AppPreferences instances.
            return new AppComponentImpl(applicationModule);
        }

        public Builder() {
        }
    }

    /**
     * Root scope. Its twenty DoubleCheck-wrapped providers, ids 0 to 19, supply App, the service
     * scope and every activity and fragment component built beneath it. Child components reach
     * these providers through their appComponentImpl reference.
     */
    public static final class AppComponentImpl extends AppComponent {
        /**
         * Provider fields are raw Provider, so get() returns Object and every use site casts. The
         * cast type at each use must match what the SwitchingProvider case for that field's id
         * builds.
         */
        public Provider connectivityManagerProvider;
        public Provider connectivityMonitorProvider;
        public Provider sharedPreferencesProvider;
        public Provider appPreferencesProvider;
        public Provider handlerProvider;
        /**
         * In this file only injectApp reads this provider. Its first get() also builds
         * ConnectivityMonitor, AppPreferences and Handler if they do not exist yet.
         */
        public Provider appOpenManagerProvider;
        public Provider networkStateProvider;
        public Provider networkMonitorProvider;
        public Provider consentManagerProvider;
        public Provider interstitialControllerProvider;
        /**
         * Feeds AdConfig and NativeAdPreloader, and is also injected directly into every activity,
         * though not into fragments.
         */
        public Provider internetControllerProvider;
        public Provider adConfigProvider;
        public Provider purchaseManagerProvider;
        public Provider nativeAdPreloaderProvider;
        public Provider inputMethodManagerProvider;
        public Provider keyboardHelperProvider;
        public Provider clipboardManagerProvider;
        public Provider clipboardHelperProvider;
        /**
         * Cached like the rest, so every fragment injected through any FragmentComponentImpl under
         * this root receives the same Job, and the next provider gives them all the same
         * CoroutineScope.
         */
        public Provider coroutineJobProvider;
        public Provider coroutineScopeProvider;
        /**
         * Java runs field initializers before the constructor body, so this alias is already set
         * when initialize() passes it to each SwitchingProvider. The nested static classes reach
         * the root's providers through it.
         */
        public final AppComponentImpl appComponentImpl = this;
        /**
         * Set in the constructor before initialize(). SwitchingProvider reads it only inside
         * get(), so every case that needs a Context sees the module handed to Builder.build().
         */
        public final ApplicationContextModule applicationModule;

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Each call returns a new builder bound to this root. Each service component it builds
            // is separate, but all of them share the root's Handler.
            return new ServiceComponentBuilderFactory(appComponentImpl);
        }

        @Override
        public void inject(App app) {
            // Only the app-open manager, AppPreferences and the network monitor are filled on App.
            injectApp(app);
        }

        @Override
        public Set getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call starts a new builder. Every retained component it builds has its own
            // lifecycle cache but reads the same root providers.
            return new ActivityRetainedComponentBuilderFactory(appComponentImpl);
        }

        /**
         * Only wires providers, and no object is created here. SwitchingProvider reads the sibling
         * fields inside get(), so the order of these assignments does not matter as long as all
         * twenty are set before the first get().
         */
        public final void initialize(ApplicationContextModule applicationModuleParam) {
            // The id given to SwitchingProvider selects the switch case, not the field's position.
            // This field uses id 2 (ConnectivityManager) and the next field uses id 1. Changing an
            // id here without changing its case makes get() return another type, which then fails
            // at the caller's cast.
            connectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 2));
            connectivityMonitorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 1));
            sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 4));
            appPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 3));
            handlerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 5));
            // Trace of the first appOpenManagerProvider.get(): case 0 asks for id 1, which asks
            // for id 2 and builds the ConnectivityManager. It then asks for id 3, which asks for
            // id 4 (SharedPreferences) to build AppPreferences, and finally id 5 builds the
            // Handler. All of those results are cached, so later requests reuse them.
            appOpenManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 0));
            networkStateProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 7));
            // Id 6 builds NetworkMonitoringUtil from the Context and the cached NetworkState of id
            // 7. App's network monitor and every fragment's NetworkState therefore refer to one
            // NetworkState object.
            networkMonitorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
            consentManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 9));
            interstitialControllerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 8));
            internetControllerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 11));
            adConfigProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 10));
            purchaseManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 12));
            nativeAdPreloaderProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 13));
            inputMethodManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 15));
            keyboardHelperProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 14));
            clipboardManagerProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 17));
            clipboardHelperProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 16));
            coroutineJobProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 18));
            coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 19));
        }

        /**
         * Each get() below creates its value on first use and caches it, so this call during App
         * setup is what first builds AppOpenManager and its inputs. Returns the same app object
         * after the three setters have run.
         */
        public final App injectApp(App app) {
            AppInjector.injectAppOpenManager(app, (AppOpenManager) appOpenManagerProvider.get());
            AppInjector.injectPreferences(app, (AppPreferences) appPreferencesProvider.get());
            AppInjector.injectNetworkMonitor(app, (NetworkMonitoringUtil) networkMonitorProvider.get());
            return app;
        }

        /**
         * Stores the module and then wires the providers. No provider is invoked during
         * initialize(), so construction never reaches a factory or a Context.
         */
        public AppComponentImpl(ApplicationContextModule applicationModuleParam) {
            applicationModule = applicationModuleParam;
            initialize(applicationModuleParam);
        }

        /**
         * One Provider class stands for all twenty root bindings; the int id chosen in
         * initialize() picks which object get() builds. It keeps no cache of its own, so without
         * the DoubleCheck wrapper every get() would build a new instance.
         */
        public static final class SwitchingProvider implements Provider {
            public final AppComponentImpl appComponentImpl;
            /**
             * Fixed at construction. The valid values are 0 through 19, one per case below.
             */
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            // Creates the application-wide dependency registered under id.
            @Override
            public Object get() {
                // Dependencies are always fetched through the root's cached providers and never
                // built inline. A case that needs AppPreferences therefore gets the shared
                // instance rather than a private copy.
                switch (id) {
                    case 0:
                        // Needs three cached providers: ids 1, 3 and 5. Java evaluates arguments
                        // left to right, so any of them built for the first time here is built in
                        // the order monitor, preferences, handler.
                        return new AppOpenManager((ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get(), (Handler) appComponentImpl.handlerProvider.get());
                    case 1:
                        // Cases 0, 8, 10, 12 and 13 all read this ConnectivityMonitor, as does
                        // every activity and fragment injector, so they all hold one instance
                        // built on one ConnectivityManager.
                        return ProvideConnectivityMonitorFactory.provideConnectivityMonitor((ConnectivityManager) appComponentImpl.connectivityManagerProvider.get());
                    case 2:
                        // The system services and several helpers all take their input from
                        // ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule). That call is repeated in each case, not
                        // kept by this class.
                        return ProvideConnectivityManagerFactory.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));
                    case 3:
                        // Sits on top of the cached SharedPreferences from id 4, so every reader
                        // of preferences goes through a single SharedPreferences object per root.
                        return ProvideAppPreferencesFactory.provideAppPreferences((SharedPreferences) appComponentImpl.sharedPreferencesProvider.get());
                    case 4:
                        return ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));
                    case 5:
                        // The Handler needs no Context. The same cached Handler goes to
                        // AppOpenManager and to each FirebaseService through ServiceComponentImpl.
                        return ProvideHandlerFactory.provideHandler();
                    case 6:
                        return ProvideNetworkMonitoringUtilFactory.provideNetworkMonitoringUtil(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule), (NetworkState) appComponentImpl.networkStateProvider.get());
                    case 7:
                        // NetworkState has no dependencies. NetworkMonitoringUtil (case 6) and every fragment
                        // injector read it.
                        return new NetworkState();
                    case 8:
                        // Waits on ConsentManager (id 9), which is built from the Context on first
                        // use. This controller is also injected into every activity and fragment.
                        return new InterstitialController((ConsentManager) appComponentImpl.consentManagerProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get(), (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
                    case 9:
                        // In this file only case 8 reads this provider, and no inject method hands
                        // ConsentManager to a screen directly.
                        return new ConsentManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));
                    case 10:
                        // AdConfig and NativeAdPreloader (case 13) take the same three inputs:
                        // InternetController (case 11), ConnectivityMonitor and AppPreferences.
                        return new AdConfig((InternetController) appComponentImpl.internetControllerProvider.get(), (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get());
                    case 11:
                        // Needs only the Context. The one instance is then shared by AdConfig,
                        // NativeAdPreloader and every activity injector.
                        return new InternetController(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));
                    case 12:
                        // Built from the Context plus the shared monitor and preferences.
                        // Activities and fragments both receive this single instance.
                        return new PurchaseManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule), (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get());
                    case 13:
                        return new NativeAdPreloader((InternetController) appComponentImpl.internetControllerProvider.get(), (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get(), (AppPreferences) appComponentImpl.appPreferencesProvider.get());
                    case 14:
                        // Wraps the InputMethodManager from id 15, so the first activity or
                        // fragment injection creates the two together.
                        return new KeyboardHelper((InputMethodManager) appComponentImpl.inputMethodManagerProvider.get());
                    case 15:
                        return ProvideInputMethodManagerFactory.provideInputMethodManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));
                    case 16:
                        // Wraps the ClipboardManager from id 17, in the same way as the keyboard
                        // pair above.
                        return new ClipboardHelper((ClipboardManager) appComponentImpl.clipboardManagerProvider.get());
                    case 17:
                        return ProvideClipboardManagerFactory.provideClipboardManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationModule));
                    case 18:
                        // Neither id 18 nor id 19 takes any input. Repeated factory calls could
                        // yield new values, and the DoubleCheck wrapper is what keeps a single Job
                        // and scope per root.
                        return ProvideCoroutineJobFactory.provideCoroutineJob();
                    case 19:
                        return ProvideCoroutineScopeFactory.provideCoroutineScope();
                    default:
                        // Reached only when a SwitchingProvider holds an id outside 0 to 19. The
                        // failure shows at the first get(), not when the provider is created, and
                        // the bad id becomes the error's message.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service scope. It has no providers of its own and only forwards the root's Handler. A new
     * instance is made on each build() of ServiceComponentBuilderFactory.
     */
    public static final class ServiceComponentImpl extends ServiceComponent {
        public final ServiceComponentImpl serviceComponentImpl = this;
        public final AppComponentImpl appComponentImpl;

        @Override
        public void inject(FirebaseService service) {
            injectFirebaseServiceMembers(service);
        }

        public final FirebaseService injectFirebaseServiceMembers(FirebaseService service) {
            // The Handler is the root's cached instance, so the service and AppOpenManager hold
            // the same Handler object.
            HandlerBinder.bindHandler(service, (Handler) appComponentImpl.handlerProvider.get());
            return service;
        }

        /**
         * Keeps the root reference that the inject method reads. The builder has already rejected
         * a null service before this runs.
         */
        public ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Retained scope between application and activity. Its one provider backs the object returned
     * by getActivityRetainedLifecycle().
     */
    public static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
        /**
         * Wrapped in DoubleCheck, so repeated getActivityRetainedLifecycle() calls on one retained
         * component return a single object.
         */
        public Provider activityRetainedLifecycleProvider;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        public final AppComponentImpl appComponentImpl;

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast matches the only case, id 0, of the nested SwitchingProvider.
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each activity component built from here keeps both this retained component and the
            // root.
            return new ActivityComponentBuilderFactory(appComponentImpl, activityRetainedComponentImpl);
        }

        public final void initialize(SavedStateHandleHolder savedStateHandleHolder) {
            // The lifecycle is not created here but on the first getActivityRetainedLifecycle()
            // call.
            activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, 0));
        }

        public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl, SavedStateHandleHolder savedStateHandleHolder) {
            this.appComponentImpl = appComponentImpl;
            initialize(savedStateHandleHolder);
        }

        public static final class SwitchingProvider implements Provider {
            public final AppComponentImpl appComponentImpl;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.id = id;
            }

            @Override
            public Object get() {
                // Guard for the single binding: any id other than 0 throws AssertionError carrying
                // that id.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                // Delegates to the lifecycle factory from the imported Hilt module. The
                // DoubleCheck around this provider keeps the result, so the factory runs once per
                // retained component.
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * Activity scope. It has five view-binding providers cached per activity component, plus the
     * Activity that those bindings and LanguageAdapter are built from. Every other injected value
     * comes from the root.
     */
    public static final class ActivityComponentImpl extends ActivityComponent {
        /**
         * Each binding provider is cached per ActivityComponentImpl, so a binding is built at most
         * once per activity component and a second activity gets its own.
         */
        public Provider historyBindingProvider;
        public Provider languageBindingProvider;
        public Provider languageSelectionBindingProvider;
        public Provider onBoardingBindingProvider;
        public Provider premiumBindingProvider;
        public final ActivityComponentImpl activityComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        /**
         * Set in the constructor before initialize(). SwitchingProvider.get() and
         * languageAdapter() read it whenever a binding or an adapter is built.
         */
        public final Activity activity;

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivityMembers(activity);
        }

        @Override
        public void injectOnBoardingScreen(OnBoardingScreen screen) {
            injectOnBoardingScreenMembers(screen);
        }

        /**
         * BaseAdActivity and BaseActivity receive identical members through BaseInjector; only the
         * target type differs.
         */
        @Override
        public void injectActivity(BaseAdActivity activity) {
            injectBaseAdActivityMembers(activity);
        }

        @Override
        public void injectLanguageSelectionActivity(LanguageSelectionActivity activity) {
            injectLanguageSelectionActivityMembers(activity);
        }

        @Override
        public void injectLanguageActivity(LanguageActivity activity) {
            injectLanguageActivityMembers(activity);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            injectSplashActivityMembers(activity);
        }

        @Override
        public void injectHistoryActivity(HistoryActivity activity) {
            injectHistoryActivityMembers(activity);
        }

        @Override
        public void injectPremiumActivity(PremiumActivity activity) {
            injectPremiumActivityMembers(activity);
        }

        @Override
        public void injectSettingActivity(SettingActivity activity) {
            injectSettingActivityMembers(activity);
        }

        @Override
        public void injectBaseActivity(BaseActivity activity) {
            injectBaseActivityMembers(activity);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment components built here keep this activity component, so their bindings are
            // made from this component's Activity.
            return new FragmentComponentBuilderFactory(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
        }

        /**
         * Only wires providers, and no binding exists until an inject method calls get(). Ids 0 to
         * 4 must stay aligned with the nested switch.
         */
        public final void initialize(Activity activityParam) {
            historyBindingProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 0));
            languageBindingProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 1));
            languageSelectionBindingProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 2));
            onBoardingBindingProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 3));
            premiumBindingProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 4));
        }

        /**
         * Base set for activities: nine shared root objects, set in a fixed order through
         * BaseInjector. Every other activity injector below repeats these nine calls first, so a
         * new base member has to be added to each of them.
         */
        public final BaseActivity injectBaseActivityMembers(BaseActivity activity) {
            BaseInjector.injectConnectivityMonitor(activity, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            BaseInjector.injectInterstitialController(activity, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            // A first get() here can build a whole chain: AdConfig pulls InternetController,
            // ConnectivityMonitor and AppPreferences. Later activities reuse the cached objects.
            BaseInjector.injectAdConfig(activity, (AdConfig) appComponentImpl.adConfigProvider.get());
            BaseInjector.injectAppPreferences(activity, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            BaseInjector.injectPurchaseManager(activity, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            BaseInjector.injectNativeAdPreloader(activity, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            BaseInjector.injectKeyboardHelper(activity, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            BaseInjector.injectClipboardHelper(activity, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            BaseInjector.injectInternetController(activity, (InternetController) appComponentImpl.internetControllerProvider.get());
            return activity;
        }

        public final BaseAdActivity injectBaseAdActivityMembers(BaseAdActivity activity) {
            BaseInjector.injectConnectivityMonitor(activity, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            BaseInjector.injectInterstitialController(activity, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            BaseInjector.injectAdConfig(activity, (AdConfig) appComponentImpl.adConfigProvider.get());
            BaseInjector.injectAppPreferences(activity, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            BaseInjector.injectPurchaseManager(activity, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            BaseInjector.injectNativeAdPreloader(activity, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            BaseInjector.injectKeyboardHelper(activity, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            BaseInjector.injectClipboardHelper(activity, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            BaseInjector.injectInternetController(activity, (InternetController) appComponentImpl.internetControllerProvider.get());
            return activity;
        }

        /**
         * History screen: the nine base members, then its view binding from id 0.
         */
        public final HistoryActivity injectHistoryActivityMembers(HistoryActivity activity) {
            BaseInjector.injectConnectivityMonitor(activity, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            BaseInjector.injectInterstitialController(activity, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            BaseInjector.injectAdConfig(activity, (AdConfig) appComponentImpl.adConfigProvider.get());
            BaseInjector.injectAppPreferences(activity, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            BaseInjector.injectPurchaseManager(activity, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            BaseInjector.injectNativeAdPreloader(activity, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            BaseInjector.injectKeyboardHelper(activity, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            BaseInjector.injectClipboardHelper(activity, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            BaseInjector.injectInternetController(activity, (InternetController) appComponentImpl.internetControllerProvider.get());
            // Cached per activity component, so injecting the same activity component again hands
            // back the same HistoryMainBinding.
            HistoryInjector.injectBinding(activity, (HistoryMainBinding) historyBindingProvider.get());
            return activity;
        }

        /**
         * Language screen: the nine base members, then the binding from id 1.
         */
        public final LanguageActivity injectLanguageActivityMembers(LanguageActivity activity) {
            BaseInjector.injectConnectivityMonitor(activity, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            BaseInjector.injectInterstitialController(activity, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            BaseInjector.injectAdConfig(activity, (AdConfig) appComponentImpl.adConfigProvider.get());
            BaseInjector.injectAppPreferences(activity, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            BaseInjector.injectPurchaseManager(activity, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            BaseInjector.injectNativeAdPreloader(activity, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            BaseInjector.injectKeyboardHelper(activity, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            BaseInjector.injectClipboardHelper(activity, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            BaseInjector.injectInternetController(activity, (InternetController) appComponentImpl.internetControllerProvider.get());
            LanguageInjector.injectBinding(activity, (ActivityLanguageBinding) languageBindingProvider.get());
            return activity;
        }

        /**
         * Language selection screen: the nine base members, then an adapter and the binding from
         * id 2.
         */
        public final LanguageSelectionActivity injectLanguageSelectionActivityMembers(LanguageSelectionActivity activity) {
            BaseInjector.injectConnectivityMonitor(activity, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            BaseInjector.injectInterstitialController(activity, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            BaseInjector.injectAdConfig(activity, (AdConfig) appComponentImpl.adConfigProvider.get());
            BaseInjector.injectAppPreferences(activity, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            BaseInjector.injectPurchaseManager(activity, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            BaseInjector.injectNativeAdPreloader(activity, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            BaseInjector.injectKeyboardHelper(activity, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            BaseInjector.injectClipboardHelper(activity, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            BaseInjector.injectInternetController(activity, (InternetController) appComponentImpl.internetControllerProvider.get());
            // Unlike the bindings, the adapter is not cached: languageAdapter() builds a new one
            // on each call from the shared AppPreferences and this component's Activity. It is
            // injected before the binding.
            LanguageSelectionInjector.injectLanguageAdapter(activity, languageAdapter());
            LanguageSelectionInjector.injectBinding(activity, (ActivityLanguageSelectionBinding) languageSelectionBindingProvider.get());
            return activity;
        }

        /**
         * MainActivity, SettingActivity and SplashActivity each receive only the nine base members
         * and no binding.
         */
        public final MainActivity injectMainActivityMembers(MainActivity activity) {
            BaseInjector.injectConnectivityMonitor(activity, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            BaseInjector.injectInterstitialController(activity, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            BaseInjector.injectAdConfig(activity, (AdConfig) appComponentImpl.adConfigProvider.get());
            BaseInjector.injectAppPreferences(activity, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            BaseInjector.injectPurchaseManager(activity, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            BaseInjector.injectNativeAdPreloader(activity, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            BaseInjector.injectKeyboardHelper(activity, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            BaseInjector.injectClipboardHelper(activity, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            BaseInjector.injectInternetController(activity, (InternetController) appComponentImpl.internetControllerProvider.get());
            return activity;
        }

        /**
         * OnBoardingScreen gets the nine base members, its binding from id 3, and the
         * InterstitialController a second time through OnBoardingInjector.
         */
        public final OnBoardingScreen injectOnBoardingScreenMembers(OnBoardingScreen screen) {
            BaseInjector.injectConnectivityMonitor(screen, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            BaseInjector.injectInterstitialController(screen, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            BaseInjector.injectAdConfig(screen, (AdConfig) appComponentImpl.adConfigProvider.get());
            BaseInjector.injectAppPreferences(screen, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            BaseInjector.injectPurchaseManager(screen, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            BaseInjector.injectNativeAdPreloader(screen, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            BaseInjector.injectKeyboardHelper(screen, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            BaseInjector.injectClipboardHelper(screen, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            BaseInjector.injectInternetController(screen, (InternetController) appComponentImpl.internetControllerProvider.get());
            OnBoardingInjector.injectBinding(screen, (ActivityOnBoardingScreenBinding) onBoardingBindingProvider.get());
            // This is the same cached InterstitialController instance as in the BaseInjector call
            // above, because the root provider returns one object per root.
            OnBoardingInjector.injectInterstitialController(screen, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            return screen;
        }

        /**
         * Premium screen: the nine base members, then the binding from id 4.
         */
        public final PremiumActivity injectPremiumActivityMembers(PremiumActivity activity) {
            BaseInjector.injectConnectivityMonitor(activity, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            BaseInjector.injectInterstitialController(activity, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            BaseInjector.injectAdConfig(activity, (AdConfig) appComponentImpl.adConfigProvider.get());
            BaseInjector.injectAppPreferences(activity, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            BaseInjector.injectPurchaseManager(activity, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            BaseInjector.injectNativeAdPreloader(activity, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            BaseInjector.injectKeyboardHelper(activity, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            BaseInjector.injectClipboardHelper(activity, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            BaseInjector.injectInternetController(activity, (InternetController) appComponentImpl.internetControllerProvider.get());
            PremiumInjector.injectBinding(activity, (ActivityPremiumBinding) premiumBindingProvider.get());
            return activity;
        }

        public final SettingActivity injectSettingActivityMembers(SettingActivity activity) {
            BaseInjector.injectConnectivityMonitor(activity, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            BaseInjector.injectInterstitialController(activity, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            BaseInjector.injectAdConfig(activity, (AdConfig) appComponentImpl.adConfigProvider.get());
            BaseInjector.injectAppPreferences(activity, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            BaseInjector.injectPurchaseManager(activity, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            BaseInjector.injectNativeAdPreloader(activity, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            BaseInjector.injectKeyboardHelper(activity, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            BaseInjector.injectClipboardHelper(activity, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            BaseInjector.injectInternetController(activity, (InternetController) appComponentImpl.internetControllerProvider.get());
            return activity;
        }

        public final SplashActivity injectSplashActivityMembers(SplashActivity activity) {
            BaseInjector.injectConnectivityMonitor(activity, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            BaseInjector.injectInterstitialController(activity, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            BaseInjector.injectAdConfig(activity, (AdConfig) appComponentImpl.adConfigProvider.get());
            BaseInjector.injectAppPreferences(activity, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            BaseInjector.injectPurchaseManager(activity, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            BaseInjector.injectNativeAdPreloader(activity, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            BaseInjector.injectKeyboardHelper(activity, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            BaseInjector.injectClipboardHelper(activity, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            BaseInjector.injectInternetController(activity, (InternetController) appComponentImpl.internetControllerProvider.get());
            return activity;
        }

        /**
         * Not cached, so each call builds a fresh LanguageAdapter. The activity field is already
         * set, because the constructor assigns it before any inject method can be called.
         */
        public final LanguageAdapter languageAdapter() {
            return new LanguageAdapter((AppPreferences) appComponentImpl.appPreferencesProvider.get(), activity);
        }

        /**
         * Stores the parents and the activity before initialize(), because the binding cases read
         * activityComponentImpl.activity whenever get() runs.
         */
        public ActivityComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activity = activityParam;
            initialize(activityParam);
        }

        /**
         * Activity-level version of the root's id switch, with ids 0 to 4.
         */
        public static final class SwitchingProvider implements Provider {
            public final AppComponentImpl appComponentImpl;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            public final ActivityComponentImpl activityComponentImpl;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.activityComponentImpl = activityComponentImpl;
                this.id = id;
            }

            // Creates the activity-scoped binding registered under id.
            @Override
            public Object get() {
                switch (id) {
                    case 0:
                        // Each case passes the host Activity to a binding factory, and the id
                        // alone decides the type. For example, id 0 always yields a
                        // HistoryMainBinding, which matches the cast in
                        // injectHistoryActivityMembers.
                        return ProvideHistoryMainBindingFactory.provideHistoryMainBinding(activityComponentImpl.activity);
                    case 1:
                        return ProvideActivityLanguageBindingFactory.provideActivityLanguageBinding(activityComponentImpl.activity);
                    case 2:
                        return ProvideActivityLanguageSelectionBindingFactory.provideActivityLanguageSelectionBinding(activityComponentImpl.activity);
                    case 3:
                        return ProvideActivityOnBoardingScreenBindingFactory.provideActivityOnBoardingScreenBinding(activityComponentImpl.activity);
                    case 4:
                        return ProvideActivityPremiumBindingFactory.provideActivityPremiumBinding(activityComponentImpl.activity);
                    default:
                        // An id outside 0 to 4 fails here on first use, with that id as the
                        // message.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Fragment scope. It has three binding providers cached per fragment component. Every other
     * member comes from the root through appComponentImpl, so fragments in different activities
     * still share those objects.
     */
    public static final class FragmentComponentImpl extends FragmentComponent {
        public Provider dictionaryBindingProvider;
        public Provider communicateBindingProvider;
        public Provider translateBindingProvider;
        public final FragmentComponentImpl fragmentComponentImpl = this;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityComponentImpl activityComponentImpl;

        @Override
        public void inject(CommunicationFragment fragment) {
            // CommunicationFragment is handled by injectCommunicateFragmentMembers, the method
            // named after its binding.
            injectCommunicateFragmentMembers(fragment);
        }

        @Override
        public void inject(DictionaryFragment fragment) {
            injectDictionaryFragmentMembers(fragment);
        }

        @Override
        public void injectBaseFragment(BaseFragment fragment) {
            injectBaseFragmentMembers(fragment);
        }

        @Override
        public void injectHomeFragment(HomeFragment fragment) {
            injectHomeFragmentMembers(fragment);
        }

        @Override
        public void inject(TranslateFragment fragment) {
            injectTranslateFragmentMembers(fragment);
        }

        @Override
        public void injectFragment(BaseAdFragment fragment) {
            injectBaseAdFragmentMembers(fragment);
        }

        /**
         * As at the other levels, nothing is created here. Ids 0 to 2 map to the dictionary,
         * communicate and translate bindings in the nested switch.
         */
        public final void initialize(Fragment fragmentParam) {
            dictionaryBindingProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, 0));
            communicateBindingProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, 1));
            translateBindingProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, 2));
        }

        /**
         * Eleven base members, set in this order, that every fragment injector below repeats
         * first. Fragments also receive NetworkState and the coroutine Job and scope, which activities
         * do not. Only activities receive the InternetController.
         */
        public final BaseFragment injectBaseFragmentMembers(BaseFragment fragment) {
            FragmentInjector.injectNetworkState(fragment, (NetworkState) appComponentImpl.networkStateProvider.get());
            FragmentInjector.injectNativeAdPreloader(fragment, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            FragmentInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            FragmentInjector.injectInterstitialController(fragment, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            FragmentInjector.injectAdConfig(fragment, (AdConfig) appComponentImpl.adConfigProvider.get());
            FragmentInjector.injectAppPreferences(fragment, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            FragmentInjector.injectKeyboardHelper(fragment, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            FragmentInjector.injectPurchaseManager(fragment, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            // The casts to Job and CoroutineScope must match what ProvideCoroutineJobFactory and
            // ProvideCoroutineScopeFactory return through ids 18 and 19.
            FragmentInjector.injectCoroutineJob(fragment, (Job) appComponentImpl.coroutineJobProvider.get());
            FragmentInjector.injectCoroutineScope(fragment, (CoroutineScope) appComponentImpl.coroutineScopeProvider.get());
            FragmentInjector.injectClipboardHelper(fragment, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            return fragment;
        }

        /**
         * BaseAdFragment and HomeFragment each get exactly the eleven base members and no binding.
         */
        public final BaseAdFragment injectBaseAdFragmentMembers(BaseAdFragment fragment) {
            FragmentInjector.injectNetworkState(fragment, (NetworkState) appComponentImpl.networkStateProvider.get());
            FragmentInjector.injectNativeAdPreloader(fragment, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            FragmentInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            FragmentInjector.injectInterstitialController(fragment, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            FragmentInjector.injectAdConfig(fragment, (AdConfig) appComponentImpl.adConfigProvider.get());
            FragmentInjector.injectAppPreferences(fragment, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            FragmentInjector.injectKeyboardHelper(fragment, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            FragmentInjector.injectPurchaseManager(fragment, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            FragmentInjector.injectCoroutineJob(fragment, (Job) appComponentImpl.coroutineJobProvider.get());
            FragmentInjector.injectCoroutineScope(fragment, (CoroutineScope) appComponentImpl.coroutineScopeProvider.get());
            FragmentInjector.injectClipboardHelper(fragment, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            return fragment;
        }

        public final HomeFragment injectHomeFragmentMembers(HomeFragment fragment) {
            FragmentInjector.injectNetworkState(fragment, (NetworkState) appComponentImpl.networkStateProvider.get());
            FragmentInjector.injectNativeAdPreloader(fragment, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            FragmentInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            FragmentInjector.injectInterstitialController(fragment, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            FragmentInjector.injectAdConfig(fragment, (AdConfig) appComponentImpl.adConfigProvider.get());
            FragmentInjector.injectAppPreferences(fragment, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            FragmentInjector.injectKeyboardHelper(fragment, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            FragmentInjector.injectPurchaseManager(fragment, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            FragmentInjector.injectCoroutineJob(fragment, (Job) appComponentImpl.coroutineJobProvider.get());
            FragmentInjector.injectCoroutineScope(fragment, (CoroutineScope) appComponentImpl.coroutineScopeProvider.get());
            FragmentInjector.injectClipboardHelper(fragment, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            return fragment;
        }

        /**
         * DictionaryFragment: the eleven base members, then its binding from id 0.
         */
        public final DictionaryFragment injectDictionaryFragmentMembers(DictionaryFragment fragment) {
            FragmentInjector.injectNetworkState(fragment, (NetworkState) appComponentImpl.networkStateProvider.get());
            FragmentInjector.injectNativeAdPreloader(fragment, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            FragmentInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            FragmentInjector.injectInterstitialController(fragment, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            FragmentInjector.injectAdConfig(fragment, (AdConfig) appComponentImpl.adConfigProvider.get());
            FragmentInjector.injectAppPreferences(fragment, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            FragmentInjector.injectKeyboardHelper(fragment, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            FragmentInjector.injectPurchaseManager(fragment, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            FragmentInjector.injectCoroutineJob(fragment, (Job) appComponentImpl.coroutineJobProvider.get());
            FragmentInjector.injectCoroutineScope(fragment, (CoroutineScope) appComponentImpl.coroutineScopeProvider.get());
            FragmentInjector.injectClipboardHelper(fragment, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            // Cached per fragment component, so one FragmentComponentImpl always hands out the
            // same DictionaryFragmentBinding.
            DictionaryFragmentInjector.injectBinding(fragment, (DictionaryFragmentBinding) dictionaryBindingProvider.get());
            return fragment;
        }

        /**
         * CommunicationFragment: the eleven base members, then the binding from id 1.
         */
        public final CommunicationFragment injectCommunicateFragmentMembers(CommunicationFragment fragment) {
            FragmentInjector.injectNetworkState(fragment, (NetworkState) appComponentImpl.networkStateProvider.get());
            FragmentInjector.injectNativeAdPreloader(fragment, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            FragmentInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            FragmentInjector.injectInterstitialController(fragment, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            FragmentInjector.injectAdConfig(fragment, (AdConfig) appComponentImpl.adConfigProvider.get());
            FragmentInjector.injectAppPreferences(fragment, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            FragmentInjector.injectKeyboardHelper(fragment, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            FragmentInjector.injectPurchaseManager(fragment, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            FragmentInjector.injectCoroutineJob(fragment, (Job) appComponentImpl.coroutineJobProvider.get());
            FragmentInjector.injectCoroutineScope(fragment, (CoroutineScope) appComponentImpl.coroutineScopeProvider.get());
            FragmentInjector.injectClipboardHelper(fragment, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            CommunicateFragmentInjector.injectBinding(fragment, (CommunicateFragmentBinding) communicateBindingProvider.get());
            return fragment;
        }

        /**
         * TranslateFragment: the eleven base members, then the binding from id 2.
         */
        public final TranslateFragment injectTranslateFragmentMembers(TranslateFragment fragment) {
            FragmentInjector.injectNetworkState(fragment, (NetworkState) appComponentImpl.networkStateProvider.get());
            FragmentInjector.injectNativeAdPreloader(fragment, (NativeAdPreloader) appComponentImpl.nativeAdPreloaderProvider.get());
            FragmentInjector.injectConnectivityMonitor(fragment, (ConnectivityMonitor) appComponentImpl.connectivityMonitorProvider.get());
            FragmentInjector.injectInterstitialController(fragment, (InterstitialController) appComponentImpl.interstitialControllerProvider.get());
            FragmentInjector.injectAdConfig(fragment, (AdConfig) appComponentImpl.adConfigProvider.get());
            FragmentInjector.injectAppPreferences(fragment, (AppPreferences) appComponentImpl.appPreferencesProvider.get());
            FragmentInjector.injectKeyboardHelper(fragment, (KeyboardHelper) appComponentImpl.keyboardHelperProvider.get());
            FragmentInjector.injectPurchaseManager(fragment, (PurchaseManager) appComponentImpl.purchaseManagerProvider.get());
            FragmentInjector.injectCoroutineJob(fragment, (Job) appComponentImpl.coroutineJobProvider.get());
            FragmentInjector.injectCoroutineScope(fragment, (CoroutineScope) appComponentImpl.coroutineScopeProvider.get());
            FragmentInjector.injectClipboardHelper(fragment, (ClipboardHelper) appComponentImpl.clipboardHelperProvider.get());
            TranslateFragmentInjector.injectBinding(fragment, (FragmentTranslateBinding) translateBindingProvider.get());
            return fragment;
        }

        /**
         * Keeps the activity component so that the binding cases can read its Activity. All three
         * references are set before initialize() wires the providers.
         */
        public FragmentComponentImpl(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
            initialize(fragmentParam);
        }

        /**
         * Fragment-level id switch, ids 0 to 2. It holds references to all three parent
         * components.
         */
        public static final class SwitchingProvider implements Provider {
            public final AppComponentImpl appComponentImpl;
            public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            public final ActivityComponentImpl activityComponentImpl;
            public final FragmentComponentImpl fragmentComponentImpl;
            public final int id;

            public SwitchingProvider(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.activityComponentImpl = activityComponentImpl;
                this.fragmentComponentImpl = fragmentComponentImpl;
                this.id = id;
            }

            // Creates the fragment binding registered under id from the host activity.
            @Override
            public Object get() {
                switch (id) {
                    case 0:
                        // The binding is built from the host activity in activityComponentImpl,
                        // not from the Fragment given to the builder. All three bindings therefore
                        // depend on the activity this fragment component was built under.
                        return ProvideDictionaryFragmentBindingFactory.provideDictionaryFragmentBinding(activityComponentImpl.activity);
                    case 1:
                        return ProvideCommunicateFragmentBindingFactory.provideCommunicateFragmentBinding(activityComponentImpl.activity);
                    case 2:
                        return ProvideFragmentTranslateBindingFactory.provideFragmentTranslateBinding(activityComponentImpl.activity);
                    default:
                        // An id outside 0 to 2 fails here on the first get().
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Two-step builder: service() stores the service and returns this, and build() creates the component.
     * Calling build() again creates another component; calling service() again replaces the stored service.
     */
    public static final class ServiceComponentBuilderFactory implements ServiceComponentBuilder {
        /**
         * Null until service() is called, and then reused by every build() until service()
         * replaces it.
         */
        public Service service;
        public final AppComponentImpl appComponentImpl;

        @Override
        public ServiceComponent build() {
            // The service field starts as null, so service() must be called before build().
            Preconditions.checkBuilderRequirement(service, Service.class);
            // The root reference passed on here is what gives the service its access to the shared
            // Handler.
            return new ServiceComponentImpl(appComponentImpl, service);
        }

        @Override
        public ServiceComponentBuilderFactory service(Service service) {
            // A null service is rejected here with NullPointerException, so build() reports only
            // the case where service() was never called.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        public ServiceComponentBuilderFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * Two-step builder for fragment components: fragment() must be called before build(). The
     * three parent components it passes on were captured when
     * ActivityComponentImpl.fragmentComponentBuilder() created this builder.
     */
    public static final class FragmentComponentBuilderFactory implements FragmentComponentBuilder {
        public Fragment fragment;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        public final ActivityComponentImpl activityComponentImpl;

        @Override
        public FragmentComponent build() {
            // Throws IllegalStateException naming Fragment when fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            // Each build() returns a new FragmentComponentImpl with fresh binding caches, even for
            // the same fragment.
            return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
        }

        @Override
        public FragmentComponentBuilderFactory fragment(Fragment fragment) {
            // A null fragment fails here with NullPointerException, and a second call replaces the
            // stored fragment.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        public FragmentComponentBuilderFactory(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }

    /**
     * Same two-step pattern for activities. The activity field starts as null, so activity() must precede
     * build().
     */
    public static final class ActivityComponentBuilderFactory implements ActivityComponentBuilder {
        /**
         * Null until activity() is called. The stored value becomes the Activity behind every
         * binding and LanguageAdapter of the built component.
         */
        public Activity activity;
        public final AppComponentImpl appComponentImpl;
        public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

        @Override
        public ActivityComponentBuilderFactory activity(Activity activity) {
            // A null activity fails here with NullPointerException, not later at build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // The retained component captured at construction is shared by every activity
            // component this builder produces. Each call still makes a new ActivityComponentImpl
            // with its own binding caches.
            return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
        }

        public ActivityComponentBuilderFactory(AppComponentImpl appComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }
    }

    /**
     * Same two-step pattern for retained scopes. The holder given to savedStateHandleHolder() is passed on to
     * ActivityRetainedComponentImpl.
     */
    public static final class ActivityRetainedComponentBuilderFactory implements ActivityRetainedComponentBuilder {
        /**
         * Null until savedStateHandleHolder() is called.
         */
        public SavedStateHandleHolder savedStateHandleHolder;
        public final AppComponentImpl appComponentImpl;

        @Override
        public ActivityRetainedComponent build() {
            // Throws IllegalStateException naming SavedStateHandleHolder when the holder was never
            // set.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(appComponentImpl, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedComponentBuilderFactory savedStateHandleHolder(SavedStateHandleHolder holder) {
            // A null holder fails here with NullPointerException. Returns this so that build() can
            // be chained.
            savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        public ActivityRetainedComponentBuilderFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }
}
