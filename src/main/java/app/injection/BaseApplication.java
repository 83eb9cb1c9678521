package app.injection;

import android.app.Application;

import liveline.matchscores.cricketline.livescores.liveline.App;

public abstract class BaseApplication extends Application implements i.a.b.b {
    public final i.a.a.c.c.c componentManager = new i.a.a.c.c.c(new i.a.a.c.c.d() {
    });

    @Override
    public final Object d() {
        return componentManager.d();
    }

    /**
     * Injects before super.onCreate(). d() must return an AppComponent or the cast throws.
     */
    @Override
    public void onCreate() {
        ((AppComponent) d()).inject((App) this);
        super.onCreate();

    }
}
