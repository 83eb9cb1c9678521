/*
 * Application base that owns the app-wide dependency component. componentManager holds a supplier
 * that makes a DaggerAppComponent from an ApplicationContextModule wrapping this application, and
 * generatedComponent() hands it out. onCreate injects the App through that component before the
 * rest of startup runs.
 */
package app.injection;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import liveline.matchscores.cricketline.livescores.liveline.App;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier builds the root component around this application. Subclasses must be App,
     * because onCreate casts this to App.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new DaggerAppComponent(new ApplicationContextModule(BaseApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * Injects before super.onCreate(). generatedComponent() must return an AppComponent or the cast throws.
     */
    @Override
    public void onCreate() {
        ((AppComponent) generatedComponent()).inject((App) this);
        super.onCreate();

    }
}
