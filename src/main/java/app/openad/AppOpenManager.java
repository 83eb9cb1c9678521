package app.openad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import h.d.b.a.f.a.cb;
import h.d.b.a.f.a.gm2;
import h.d.b.a.f.a.hl2;
import h.d.b.a.f.a.jh2;
import h.d.b.a.f.a.jl2;
import h.d.b.a.f.a.lh2;
import h.d.b.a.f.a.oo2;
import h.d.b.a.f.a.ro2;
import h.d.b.a.f.a.tl2;
import h.d.b.a.f.a.ul2;
import h.d.b.a.f.a.yl2;
import h.d.b.a.f.a.ym2;

import java.util.Date;

import liveline.matchscores.cricketline.livescores.liveline.App;
import liveline.matchscores.cricketline.livescores.liveline.R;

/**
 * The constructor registers this object for the app's activity callbacks, so creating one instance
 * is enough to follow every activity.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public h.d.b.a.a.v.a appOpenAd = null;
    public h.d.b.a.a.v.a.a_2 loadCallback;
    /**
     * Static, so every manager instance shares this flag.
     */
    public static boolean isShowingAd = false;
    public final App app;
    public Context context;


    /**
     * Milliseconds since the epoch. It stays 0 until something assigns it.
     */
    public long loadTime = 0;


    public AppOpenManager(App app, Context context) {
        this.app = app;
        this.context = context;
        this.app.registerActivityLifecycleCallbacks(this);

    }

    /**
     * An ad counts as usable for four hours after loadTime: 1000 * 60 * 60 * 4 = 14,400,000 ms.
     * While loadTime is still 0, the time test always fails, so no ad is reported.
     */
    public boolean isAdAvailable() {
        boolean dateDifference = (new Date().getTime() - this.loadTime < (1000 * 60 * 60 * 4));
        return appOpenAd != null && dateDifference;
    }

    public Activity currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This is set before the checks so the show call below targets the activity that just
        // started.
        currentActivity = activity;
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // attach the show callback and present the ad on the current activity
            AppOpenShowCallback showCallback = new AppOpenShowCallback(this);
            lh2 ad = (lh2) appOpenAd;
            // The show callback goes onto ad.b before ad.b is handed to the show call.
            ad.b.f = showCallback;
            try {
                ad.a.Z1(new h.d.b.a.d.b<>(currentActivity), ad.b);
            } catch (RemoteException e) {
                h.d.b.a.b.a.e2("#007 Could not call remote method.", e);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // A load starts only when no fresh ad is held. If an ad is fresh but already showing,
            // nothing happens.
            if (!isAdAvailable()) {
                loadCallback= new AppOpenLoadCallback(this);

                // build the ad request with the test device registered
                ro2 requestBuilder = new ro2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                oo2 request = new oo2(requestBuilder);

                String adUnitId = context.getResources().getString(R.string.open_ad_id);
                h.d.b.a.b.a.j(app, "Context cannot be null.");
                h.d.b.a.b.a.j(adUnitId, "adUnitId cannot be null.");
                cb adapterCreator = new cb();
                try {
                    jl2 adSize = jl2.e();
                    ul2 client = gm2.j.b;
                    ym2 adManager = (ym2) new yl2(client, app, adSize, adUnitId, adapterCreator).b(app, false);
                    adManager.g3(new tl2(1));
                    adManager.S1(new jh2(loadCallback, adUnitId));
                    adManager.l3(hl2.a(app, request));
                } catch (RemoteException e) {
                    h.d.b.a.b.a.e2("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Also updated on resume, so returning to an activity makes it the target again.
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
        // Cleared when any activity is destroyed, whether or not it was the current one.
        currentActivity = null;
    }
}
