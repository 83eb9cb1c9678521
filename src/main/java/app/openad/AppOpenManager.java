/*
 * Shows a full-screen app-open ad when an activity starts and a fresh ad is held; otherwise it
 * requests one for a later start. The constructor registers the manager as the application's
 * activity lifecycle listener, and that registration keeps it alive and feeding it callbacks.
 * AppOpenLoadCallback stores each loaded ad and its load time here. AppOpenShowCallback raises the
 * shared isShowingAd flag while an ad is on screen and clears the used ad on close, so the next
 * start loads a new one.
 */
package app.openad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import liveline.matchscores.cricketline.livescores.liveline.App;
import liveline.matchscores.cricketline.livescores.liveline.R;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static, so every manager instance shares this flag; while it is true, a start shows no
     * second ad over the one on screen.
     */
    public static boolean isShowingAd = false;
    public final App app;
    public Context context;


    /**
     * Milliseconds since the epoch at which the held ad loaded; 0 until the first ad loads.
     */
    public long loadTime = 0;


    public AppOpenManager(App app, Context context) {
        this.app = app;
        this.context = context;
        this.app.registerActivityLifecycleCallbacks(this);

    }

    public boolean isAdAvailable() {
        // An ad counts as stale after 4 hours, since 1000*60*60*4 = 14,400,000 ms; an ad loaded at
        // time t is usable until just before t + 14,400,000.
        boolean dateDifference = (new Date().getTime() - this.loadTime < (1000 * 60 * 60 * 4));
        return appOpenAd != null && dateDifference;
    }

    public Activity currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // attach the show callback and present the ad on the current activity
            AppOpenShowCallback showCallback = new AppOpenShowCallback(this);
            appOpenAd.show(currentActivity, showCallback);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // A fresh ad skipped only because another ad is on screen is kept, and no new request
            // is sent in that case.
            if (!isAdAvailable()) {
                loadCallback= new AppOpenLoadCallback(this);

                // build the ad request with the test device registered
                AdRequest request = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build();

                String adUnitId = context.getResources().getString(R.string.open_ad_id);
                AppOpenAd.load(app, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
