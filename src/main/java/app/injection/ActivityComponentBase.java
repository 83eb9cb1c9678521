/*
 * Abstract activity-level component type. It joins Hilt's activity component, its view-model
 * factory entry point and its fragment component builder entry point with the app's activity
 * injector interfaces. ActivityComponentImpl inside DaggerAppComponent extends it and supplies
 * these methods.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.base.hilt.ActivityInjector;
import app.base.hilt.fragments.MainActivityInjector;
import app.base.hilt.fragments.SplashScreenInjector;

public abstract class ActivityComponentBase implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
        ActivityInjector, MainActivityInjector, SplashScreenInjector {


}
