package liveline.matchscores.cricketline.livescores.liveline;

import g.t.a;

import app.injection.BaseApplication;
import app.openad.AppOpenManager;

public final class App extends BaseApplication {

    @Override public void onCreate() {
        super.onCreate();
         a.j(this, AppInitListener.INSTANCE);
         // The manager registers itself with the app, so no reference is kept here.
         new AppOpenManager(this, this);
    }
}
