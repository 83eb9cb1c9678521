/*
 * Abstract fragment-level component type. It joins Hilt's fragment component and its view-model
 * factory entry point with the app's fragment injector interfaces. FragmentComponentImpl, nested
 * in DaggerAppComponent, extends it.
 */
package app.injection;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.base.hilt.fragments.FinishedMatchFragmentInjector;
import app.base.hilt.fragments.HomeFragmentInjector;
import app.base.hilt.fragments.MatchListFragmentInjector;

public abstract class FragmentComponentBase implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
        FinishedMatchFragmentInjector,
        HomeFragmentInjector,  MatchListFragmentInjector{

}
