/*
 * Starts the mobile ads library and creates the app-open ad manager when the application process
 * is created.
 */
package liveline.matchscores.cricketline.livescores.liveline;

import app.injection.BaseApplication;
import app.openad.AppOpenManager;

import com.google.android.gms.ads.MobileAds;

public final class App extends BaseApplication {

    @Override public void onCreate() {
        super.onCreate();
         MobileAds.initialize(this, AppInitListener.INSTANCE);
         new AppOpenManager(this, this);
    }
}
