/*
 * Builds the app's object graph by hand, following Hilt's component layout. The root object caches
 * a Room database, its LocalDao, a Gson, a Retrofit builder and the RetroApi made from that
 * builder. Nested inner classes form the retained, activity, fragment and view-model components.
 * Each is reached from the one above through a builder, and each reads the root's caches through
 * its outer instance. CricketRepo objects are built in two places, SplashScreen injection and
 * MainViewModelProvider, and both use the shared DAO and API.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import app.base.hilt.BaseActivity;
import app.base.hilt.fragments.FinishedMatchFragment;
import app.base.hilt.fragments.LiveFragment;
import app.base.hilt.fragments.MatchListFragment;

import liveline.matchscores.cricketline.livescores.liveline.App;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainActivity;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainViewModel;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.SplashScreen;
import liveline.matchscores.cricketline.livescores.liveline.data.CricketRepo;
import liveline.matchscores.cricketline.livescores.liveline.data.retrofitManager.RetroApi;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalDao;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalDatabase;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalMapper;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Application-wide component. Each holder field starts as a MemoizedSentinel and is replaced once
 * by the object it caches, so every getter returns the same instance for the life of this
 * component.
 */
public final class DaggerAppComponent extends AppComponentBase {
    /**
     * Wraps the application. Every getter here that needs a Context or Application reads it from
     * this module.
     */
    public final ApplicationContextModule appContextModule;
    /**
     * These holders are volatile so that a thread reading a stored object without the lock also
     * sees it fully built. Each holder's sentinel also serves as the lock for that holder's first
     * build.
     */
    public volatile Object localDatabaseHolder = new MemoizedSentinel();
    public volatile Object localDaoHolder = new MemoizedSentinel();
    public volatile Object gsonHolder = new MemoizedSentinel();
    public volatile Object retrofitBuilderHolder = new MemoizedSentinel();
    public volatile Object retroApiHolder = new MemoizedSentinel();

    public DaggerAppComponent(ApplicationContextModule applicationContextModule) {
        this.appContextModule = applicationContextModule;
    }

    @Override
    public void inject(App app) {

    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a fresh builder on each call. Each retained component it builds has its own
        // lifecycle holder but shares this root's caches.
        return new ActivityRetainedBuilder();
    }

    /**
     * Double-checked lazy init: lock on the sentinel, check again, build, then publish. While
     * holding this lock it may also take gsonHolder's lock, so keep that order (builder, then
     * Gson).
     */
    public final Retrofit.Builder getRetrofitBuilder() {
        Object local = retrofitBuilderHolder;
        if ((local instanceof MemoizedSentinel)) {
            synchronized (local) {
                local = retrofitBuilderHolder;
                if ((local instanceof MemoizedSentinel)) {
                    // The Gson in gsonHolder is created here on first use and passed to
                    // provideRetrofitBuilder; later calls reuse both.
                    Object gson = gsonHolder;
                    if ((gson instanceof MemoizedSentinel)) {
                        synchronized (gson) {
                            gson = gsonHolder;
                            if ((gson instanceof MemoizedSentinel)) {
                                gson = NetworkModule.provideGson();
                                DoubleCheck.reentrantCheck(gsonHolder, gson);
                                gsonHolder = gson;
                            }
                        }
                    }
                    local = NetworkModule.provideRetrofitBuilder((Gson) gson);
                    DoubleCheck.reentrantCheck(retrofitBuilderHolder, local);
                    retrofitBuilderHolder = local;
                }
            }
        }
        // By this point the holder contains the Retrofit.Builder, whether this call built it or an
        // earlier one did.
        return (Retrofit.Builder) local;
    }

    /**
     * Static, so the component is passed in explicitly. On the first call the database is opened
     * through getLocalDatabase while this lock is held, so the lock order is DAO, then database.
     * Trace: the first call sees the sentinel, locks it, checks again, builds the DAO and stores
     * it. Later calls return the stored DAO without locking.
     */
    public static LocalDao getLocalDao(DaggerAppComponent daggerAppComponent) {
        Object local = daggerAppComponent.localDaoHolder;
        if ((local instanceof MemoizedSentinel)) {
            synchronized (local) {
                local = daggerAppComponent.localDaoHolder;
                if ((local instanceof MemoizedSentinel)) {
                    local = daggerAppComponent.getLocalDatabase();
                    // Throws if the database is null, before localDao() is called on it.
                    Intrinsics.checkNotNullParameter(local, "localDB");
                    local = ((LocalDatabase) local).localDao();
                    // A null DAO from Room fails here with NullPointerException. The sentinel
                    // stays in place, so the next call tries again.
                    Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                    // Throws IllegalStateException if building the DAO re-entered this getter and
                    // stored a different object in the holder.
                    DoubleCheck.reentrantCheck(daggerAppComponent.localDaoHolder, local);
                    daggerAppComponent.localDaoHolder = local;
                }
            }
        }
        return (LocalDao) local;
    }

    /**
     * Opens the Room database file LocalDatabase.DB with the application context, once per
     * component. If Room throws, the holder keeps its sentinel and a later call tries again.
     */
    public final LocalDatabase getLocalDatabase() {
        Object local = localDatabaseHolder;
        if ((local instanceof MemoizedSentinel)) {
            synchronized (local) {
                local = localDatabaseHolder;
                if ((local instanceof MemoizedSentinel)) {
                    local = ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule);
                    Intrinsics.checkNotNullParameter(local, "appContext");
                    local = Room.databaseBuilder((Context) local, LocalDatabase.class, "LocalDatabase.DB").build();
                    // Throws if build() returned null; the string is only the error text.
                    Intrinsics.checkNotNullExpressionValue(local, "Room.databaseBuilder(\n  \u2026ase.DB\"\n        ).build()");
                    DoubleCheck.reentrantCheck(localDatabaseHolder, local);
                    localDatabaseHolder = local;
                }
            }
        }
        return (LocalDatabase) local;
    }

    /**
     * Built from the cached getRetrofitBuilder result, so the first call also fills that holder
     * and gsonHolder. Lock order is retroApi, then builder, then Gson.
     */
    public static RetroApi getRetroApi( DaggerAppComponent daggerAppComponent){
        Object local = daggerAppComponent.retroApiHolder;
        if ((local instanceof MemoizedSentinel)) {
            synchronized (local) {
                local = daggerAppComponent.retroApiHolder;
                if ((local instanceof MemoizedSentinel)) {
                    // Calls getRetrofitBuilder while this lock is held, so the first call here
                    // also builds the Retrofit builder and the Gson.
                    local = NetworkModule.provideRetroApi(daggerAppComponent.getRetrofitBuilder());
                    DoubleCheck.reentrantCheck(daggerAppComponent.retroApiHolder, local);
                    daggerAppComponent.retroApiHolder = local;
                }
            }
        }
        return (RetroApi) local;
    }

    /**
     * Inner class, so every retained component it builds is tied to this root and its caches.
     */
    public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        public ActivityRetainedBuilder() {
        }

        @Override
        public ActivityRetainedComponentImpl build() {
            return new ActivityRetainedComponentImpl();
        }
    }

    public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

        /**
         * One lifecycle per retained component, not one per app.
         */
        public volatile Object lifecycleHolder = new MemoizedSentinel();

        public ActivityRetainedComponentImpl() {
        }

        /**
         * Lazily creates one ActivityRetainedLifecycle per retained component, using the same double-checked
         * sentinel pattern.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object local = lifecycleHolder;
            if ((local instanceof MemoizedSentinel)) {
                synchronized (local) {
                    local = lifecycleHolder;
                    if ((local instanceof MemoizedSentinel)) {
                        local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(lifecycleHolder, local);
                        lifecycleHolder = local;
                    }
                }
            }
            return (ActivityRetainedLifecycle) local;
        }

        /**
         * Returns a new builder on each call. activity(...) must be called before build(), because
         * ActivityComponentImpl reads the activity in getFactoryProviders.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder();
        }

        /**
         * Lets the nested components reach the root's cached objects.
         */
        final DaggerAppComponent appComponent() {
            return DaggerAppComponent.this;
        }

        public final class ViewModelBuilder implements ViewModelComponentBuilder {

            public SavedStateHandle savedStateHandle;

            public ViewModelBuilder() {

            }

            @Override
            public ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
                // Rejects a null handle with NullPointerException.
                this.savedStateHandle = Objects.requireNonNull(handle);
                return this;
            }

            @Override
            public ViewModelComponentImpl build() {
                return new ViewModelComponentImpl(savedStateHandle);
            }
        }

        public final class ActivityBuilder implements ActivityComponentBuilder {

            public Activity activity;

            public ActivityBuilder() {

            }

            @Override
            public ActivityBuilder activity(Activity activity) {
                this.activity = Objects.requireNonNull(activity);
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                return new ActivityComponentImpl(activity);
            }
        }


        public final class ActivityComponentImpl extends ActivityComponentBase {
            public final Activity activity;

            public ActivityComponentImpl(Activity activity) {
                this.activity = activity;
            }

            /**
             * The id set holds only MainViewModel's class name, which must equal the map key in
             * ViewModelComponentImpl.getHiltViewModelMap(). No fragment-level factories are added.
             */
            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextModule);
                Set idSet = Collections.singleton(MainViewModel.class.getName());
                ViewModelComponentBuilder viewModelBuilder = new ViewModelBuilder();
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, idSet, viewModelBuilder, getFactoryProviders(),
                        Collections.<ViewModelProvider.Factory>emptySet());
            }


            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // Returns a new builder on each call. fragment(...) must be called before build(),
                // because FragmentComponentImpl reads the fragment's arguments.
                return new FragmentBuilder();
            }

            /**
             * Builds a new one-element set on each call. The activity must be a ComponentActivity,
             * or the cast throws ClassCastException. Its intent extras, or null when there is no
             * intent, become the default arguments for saved-state view models. The empty map
             * gives HiltViewModelFactory no assisted factories of its own, so it falls back to the
             * wrapped SavedStateViewModelFactory.
             */
            public final Set<ViewModelProvider.Factory> getFactoryProviders() {
                Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                return Collections.singleton(new HiltViewModelFactory((ComponentActivity) activity, extras,
                        new SavedStateViewModelFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextModule), (ComponentActivity) activity, extras),
                        Collections.emptyMap()));
            }

            @Override
            public void inject(BaseActivity baseActivity) {

            }

            @Override
            public void inject(MainActivity mainActivity) {

            }

            @Override
            public void inject(SplashScreen splashScreen) {
                // Each injection sets a new CricketRepo, but its DAO and RetroApi are the root's
                // cached instances. The first injection also opens the database and builds the
                // Gson, the Retrofit builder and the RetroApi, all on the calling thread.
                splashScreen.cricketRepo = new CricketRepo(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule),
                        getLocalDao(appComponent()), getRetroApi(appComponent()), new LocalMapper());
            }

            /**
             * Fragment-level component. It is an inner class of ActivityComponentImpl, so it can
             * call that activity's getFactoryProviders().
             */
            public final class FragmentComponentImpl extends FragmentComponentBase {

                public final Fragment fragment;

                public FragmentComponentImpl(Fragment fragment) {

                    this.fragment = fragment;
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextModule);
                    Set idSet = Collections.singleton(MainViewModel.class.getName());
                    // The builder comes from the enclosing retained component, the same class the
                    // activity version builds.
                    ViewModelComponentBuilder viewModelBuilder = activityRetainedComponent().new ViewModelBuilder();
                    // Keeps the activity's default factories and adds a fragment-scoped factory as
                    // the delegate. That delegate uses the fragment and its arguments as the
                    // saved-state owner and the defaults.
                    Set<ViewModelProvider.Factory> factoryProviders = getFactoryProviders();
                    Set<ViewModelProvider.Factory> delegateFactoryProviders = Collections.singleton(new HiltViewModelFactory(fragment, fragment.getArguments(),
                            new SavedStateViewModelFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextModule), fragment, fragment.getArguments()),
                            Collections.emptyMap()));
                    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, idSet, viewModelBuilder, factoryProviders, delegateFactoryProviders);
                }

                @Override
                public void inject(FinishedMatchFragment fragment) {

                }

                @Override
                public void inject(LiveFragment fragment) {

                }

                @Override
                public void inject(MatchListFragment fragment) {

                }
            }

            public final class FragmentBuilder implements FragmentComponentBuilder {

                public Fragment fragment;

                public FragmentBuilder() {

                }

                @Override
                public FragmentBuilder fragment(Fragment fragment) {
                    this.fragment = Objects.requireNonNull(fragment);
                    return this;
                }

                @Override
                public FragmentComponentImpl build() {
                    return new FragmentComponentImpl(fragment);
                }
            }

            /**
             * Gives FragmentComponentImpl the retained component, so that it can create a
             * ViewModelBuilder from it.
             */
            final ActivityRetainedComponentImpl activityRetainedComponent() {
                return ActivityRetainedComponentImpl.this;
            }
        }

        /**
         * View-model component. It holds the MainViewModel provider that getHiltViewModelMap
         * exposes.
         */
        public final class ViewModelComponentImpl extends ViewModelComponentBase {
              /**
               * Set lazily in getHiltViewModelMap without a lock. volatile makes the stored
               * provider visible to other threads.
               */
              public volatile Provider<MainViewModel> mainViewModelProvider;

            public ViewModelComponentImpl(SavedStateHandle savedStateHandle) {
            }

        
            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap()  {
                // The first call creates the provider and stores it. Every call returns a new
                // one-entry map around the stored provider.
                Provider provider = mainViewModelProvider;
                if(provider == null){
                    provider = new MainViewModelProvider(0);
                    mainViewModelProvider = provider;
                }
                // This key must stay equal to MainViewModel.class.getName(), the id used in both
                // getHiltInternalFactoryFactory() methods above. Moving or renaming the class requires updating it by hand.
                return Collections.singletonMap("liveline.matchscores.cricketline.livescores.liveline.activities.main.MainViewModel", provider);
            }

            public final class MainViewModelProvider<T> implements Provider<T> {
                @SuppressWarnings("unchecked")
                @Override
                public T get(){
                    // Every get() makes a new MainViewModel with a new CricketRepo and
                    // LocalMapper. The context, LocalDao and RetroApi come from the root component
                    // through the retained one, so all view models share one DAO and one API.
                    return (T) new MainViewModel(new CricketRepo(ApplicationContextModule_ProvideContextFactory
                            .provideContext(activityRetainedComponent().appComponent().appContextModule),
                            DaggerAppComponent.getLocalDao(activityRetainedComponent().appComponent()),
                            DaggerAppComponent.getRetroApi(activityRetainedComponent().appComponent()),
                            new LocalMapper()));

                }

                public MainViewModelProvider(int id) {
                }
            }

            /**
             * Links this view-model component to the retained component and, from there, to the
             * root; MainViewModelProvider uses it.
             */
            final ActivityRetainedComponentImpl activityRetainedComponent(){
                return ActivityRetainedComponentImpl.this;
            }
        }
    }
}
