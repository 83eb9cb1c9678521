package app.openad;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps a fixed reference to the manager that created it.
 */
public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager){
        this.manager = manager;
    }
}
