package app.injection;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import e.a.l1;

import g.p.b0;
import g.p.y;
import g.p.z;

import h.d.e.j_2;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.base.hilt.BaseActivity;
import app.base.hilt.fragments.FinishedMatchFragment;
import app.injection.hilt.fragments.HomeFragment;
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

import o.c0;

/**
 * Application-wide component. Each holder field starts as an i.b.b sentinel and is replaced once
 * by the object it caches, so every getter returns the same instance for the life of this
 * component.
 */
public final class DaggerAppComponent extends AppComponentBase {
    public final i.a.a.c.d.a appContextModule;
    /**
     * Volatile so the unlocked first read in the getters sees a fully built object once the field
     * has been swapped.
     */
    public volatile Object localDatabaseHolder = new i.b.b();
    public volatile Object localDaoHolder = new i.b.b();
    public volatile Object retrofitHolder = new i.b.b();
    public volatile Object viewModelFactoryHolder = new i.b.b();
    public volatile Object retroApiHolder = new i.b.b();

    public DaggerAppComponent(i.a.a.c.d.a applicationContextModule) {
        this.appContextModule = applicationContextModule;
    }

    @Override
    public void inject(App app) {

    }

    /**
     * Returns a new builder on every call; nothing is cached.
     */
    @Override
    public i.a.a.c.a.b b() {
        return new ActivityRetainedBuilder();
    }

    /**
     * Double-checked lazy init: lock on the sentinel, check again, build, then publish. While
     * holding this lock it may also take retrofitHolder's lock, so keep that order (factory, then
     * retrofit).
     */
    public final c0.a getViewModelFactory() {
        Object localObject1 = viewModelFactoryHolder;
        if ((localObject1 instanceof i.b.b)) {
            synchronized (localObject1) {
                localObject1 = viewModelFactoryHolder;
                if ((localObject1 instanceof i.b.b)) {
                    // The retrofitHolder value is created here on first use and passed to l1.l;
                    // later calls reuse both.
                    Object localObject2 = retrofitHolder;
                    if ((localObject2 instanceof i.b.b)) {
                        synchronized (localObject2) {
                            localObject2 = retrofitHolder;
                            if ((localObject2 instanceof i.b.b)) {
                                localObject2 = l1.k();
                                i.b.a.a(retrofitHolder, localObject2);
                                retrofitHolder = localObject2;
                            }
                        }
                    }
                    localObject1 = l1.l((j_2) localObject2);
                    i.b.a.a(viewModelFactoryHolder, localObject1);
                    viewModelFactoryHolder = localObject1;
                }
            }
        }
        return (c0.a) localObject1;
    }

    /**
     * The DAO comes from the one cached database, so every caller shares it.
     */
    public static LocalDao getLocalDao(DaggerAppComponent daggerAppComponent) {
        Object localObject1 = daggerAppComponent.localDaoHolder;
        if ((localObject1 instanceof i.b.b)) {
            synchronized (localObject1) {
                localObject1 = daggerAppComponent.localDaoHolder;
                if ((localObject1 instanceof i.b.b)) {
                    localObject1 = daggerAppComponent.getLocalDatabase();
                    k.o.c.h_2.e(localObject1, "localDB");
                    localObject1 = ((LocalDatabase) localObject1).localDao();
                    // A null DAO throws here, before caching, so the holder keeps its sentinel and
                    // the next call tries again.
                    Objects.requireNonNull(localObject1, "Cannot return null from a non-@Nullable @Provides method");
                    i.b.a.a(daggerAppComponent.localDaoHolder, localObject1);
                    daggerAppComponent.localDaoHolder = localObject1;
                }
            }
        }
        return (LocalDao) localObject1;
    }

    /**
     * One database per component, stored in the file named LocalDatabase.DB under the application
     * context.
     */
    public final LocalDatabase getLocalDatabase() {
        Object localObject1 = localDatabaseHolder;
        if ((localObject1 instanceof i.b.b)) {
            synchronized (localObject1) {
                localObject1 = localDatabaseHolder;
                if ((localObject1 instanceof i.b.b)) {
                    localObject1 = h.d.b.b.a.j0(appContextModule);
                    k.o.c.h_2.e(localObject1, "appContext");
                    localObject1 = g.i.b.e_2.s((Context) localObject1, LocalDatabase.class, "LocalDatabase.DB").b();
                    k.o.c.h_2.d(localObject1, "Room.databaseBuilder(\n  \u2026ase.DB\"\n        ).build()");
                    localObject1 = (LocalDatabase) localObject1;
                    i.b.a.a(localDatabaseHolder, localObject1);
                    localDatabaseHolder = localObject1;
                }
            }
        }
        return (LocalDatabase) localObject1;
    }

    /**
     * Built from the cached getViewModelFactory result, so the first call also fills that holder
     * and retrofitHolder. Lock order is retroApi, then factory, then retrofit.
     */
    public static RetroApi getRetroApi( DaggerAppComponent daggerAppComponent){
        Object localObject1 = daggerAppComponent.retroApiHolder;
        if ((localObject1 instanceof i.b.b)) {
            synchronized (localObject1) {
                localObject1 = daggerAppComponent.retroApiHolder;
                if ((localObject1 instanceof i.b.b)) {
                    localObject1 = l1.j(daggerAppComponent.getViewModelFactory());
                    i.b.a.a(daggerAppComponent.retroApiHolder, localObject1);
                    daggerAppComponent.retroApiHolder = localObject1;
                }
            }
        }
        return (RetroApi) localObject1;
    }

    public final class ActivityRetainedBuilder implements i.a.a.c.a.b {
        public ActivityRetainedBuilder() {
        }
    }

    public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {

        public volatile Object viewModelCache = new i.b.b();

        public ActivityRetainedComponentImpl() {
        }

        /**
         * Lazily creates one i.a.a.c.c.b.e_2 per retained component, using the same double-checked
         * sentinel pattern.
         */
        @Override
        public i.a.a.a b() {
            Object localObject1 = viewModelCache;
            if ((localObject1 instanceof i.b.b)) {
                synchronized (localObject1) {
                    localObject1 = viewModelCache;
                    if ((localObject1 instanceof i.b.b)) {
                        localObject1 = new i.a.a.c.c.b.e_2();
                        i.b.a.a(viewModelCache, localObject1);
                        viewModelCache = localObject1;
                    }
                }
            }
            return (i.a.a.a) localObject1;
        }

        @Override
        public i.a.a.c.a.a a() {
            return new ActivityBuilder();
        }

        final DaggerAppComponent appComponent() {
            return DaggerAppComponent.this;
        }

        public final class FragmentModule implements i.a.a.c.a.d {

            public y savedStateHandle;

            public FragmentModule() {

            }
        }

        public final class ActivityBuilder implements i.a.a.c.a.a {

            public Activity activity;

            public ActivityBuilder() {

            }
        }


        public final class ActivityComponentImpl extends ActivityComponentBase {
            public final Activity activity;

            public ActivityComponentImpl(Activity activity) {
                this.activity = activity;
            }

            /**
             * The id set holds only MainViewModel's class name, which must equal the map key in
             * ViewModelComponentImpl.a(). No fragment-level factories are added.
             */
            @Override
            public i.a.a.c.b.c a() {
                Application application = h.d.b.b.a.i0(appContextModule);
                Set idSet = Collections.singleton(MainViewModel.class.getName());
                i.a.a.c.a.d activityRetainedComponent = new FragmentModule();
                return new i.a.a.c.b.c(application, idSet, activityRetainedComponent, getFactoryProviders(),
                        Collections.<g.p.c0.b>emptySet());
            }


            @Override
            public i.a.a.c.a.c e() {
                return new FragmentBuilder();
            }

            public final Set<g.p.c0.b> getFactoryProviders() {
                // A null intent gives null extras, and those null extras are passed on.
                Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                // The activity must be a ComponentActivity or the cast throws ClassCastException.
                return Collections.singleton(new g.n.a.a((ComponentActivity) activity, extras,
                        new z(h.d.b.b.a.i0(appContextModule), (ComponentActivity) activity, extras),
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
                // Each injection gets a new CricketRepo and LocalMapper, while the DAO and
                // RetroApi are the component-wide cached ones.
                splashScreen.cricketRepo = new CricketRepo(h.d.b.b.a.j0(appContextModule),
                        getLocalDao(appComponent()), getRetroApi(appComponent()), new LocalMapper());
            }

            public final class FragmentComponentImpl extends FragmentComponentBase {

                public final Fragment fragment;

                public FragmentComponentImpl(Fragment fragment) {

                    this.fragment = fragment;
                }

                /**
                 * Like the activity version, but the last set holds a factory built for this
                 * fragment instead of being empty.
                 */
                @Override
                public i.a.a.c.b.c a() {
                    Application application = h.d.b.b.a.i0(appContextModule);
                    Set idSet = Collections.singleton(MainViewModel.class.getName());
                    // The module comes from the enclosing retained component, the same class the
                    // activity version builds.
                    i.a.a.c.a.d fragmentModule = activityRetainedComponent().new FragmentModule();
                    Set<g.p.c0.b> factoryProviders = getFactoryProviders();
                    Set<g.p.c0.b> delegateFactoryProviders = Collections.singleton(new g.n.a.a(fragment, fragment.j,
                            new z(h.d.b.b.a.i0(appContextModule), fragment, fragment.j),
                            Collections.emptyMap()));
                    return new i.a.a.c.b.c(application, idSet, fragmentModule, factoryProviders, delegateFactoryProviders);
                }

                @Override
                public void inject(FinishedMatchFragment fragment) {

                }

                @Override
                public void inject(HomeFragment fragment) {

                }

                @Override
                public void inject(MatchListFragment fragment) {

                }
            }

            public final class FragmentBuilder implements i.a.a.c.a.c {

                public Fragment fragment;

                public FragmentBuilder() {

                }
            }

            final ActivityRetainedComponentImpl activityRetainedComponent() {
                return ActivityRetainedComponentImpl.this;
            }
        }

        public final class ViewModelComponentImpl extends ViewModelComponentBase {
              public volatile j.a.a<MainViewModel> mainViewModelProvider;

            public ViewModelComponentImpl(y savedStateHandle) {
            }

        
            @Override
            public Map<String, j.a.a<b0>> a()  {
                // Created lazily without a lock: concurrent first calls may each build a provider,
                // and the last write stays. Every provider builds view models the same way.
                j.a.a localObject1 = mainViewModelProvider;
                if(localObject1 == null){
                    localObject1 = new MainViewModelProvider(0);
                    mainViewModelProvider = localObject1;
                }
                // This key must stay equal to MainViewModel.class.getName(), the id used in both
                // a() methods above. Moving or renaming the class requires updating it by hand.
                return Collections.singletonMap("liveline.matchscores.cricketline.livescores.liveline.activities.main.MainViewModel", localObject1);
            }

            public final class MainViewModelProvider<T> implements j.a.a<T> {
                @SuppressWarnings("unchecked")
                @Override
                public T get(){
                    // Each get() builds a new MainViewModel with its own CricketRepo. The DAO and
                    // RetroApi are shared through the app component.
                    return (T) new MainViewModel(new CricketRepo(h.d.b.b.a
                            .j0(activityRetainedComponent().appComponent().appContextModule),
                            DaggerAppComponent.getLocalDao(activityRetainedComponent().appComponent()),
                            DaggerAppComponent.getRetroApi(activityRetainedComponent().appComponent()),
                            new LocalMapper()));

                }

                public MainViewModelProvider(int id) {
                }
            }

            final ActivityRetainedComponentImpl activityRetainedComponent(){
                return ActivityRetainedComponentImpl.this;
            }
        }
    }
}
