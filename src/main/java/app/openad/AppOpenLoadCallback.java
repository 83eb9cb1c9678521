package app.openad;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Hands each loaded ad, with the time it loaded, to the manager that created it.
 */
public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager){
        this.manager = manager;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
    }
}
