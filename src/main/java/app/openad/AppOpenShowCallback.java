package app.openad;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A new instance is made for each show and keeps the presenting manager.
 */
public class AppOpenShowCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager manager){
        this.manager = manager;
    }


}
