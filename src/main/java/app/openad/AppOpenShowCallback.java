package app.openad;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A new instance is made for each show and keeps the presenting manager. While the ad is on
 * screen no other is shown; once it is closed it is used up.
 */
public class AppOpenShowCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager manager){
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
    }
}
