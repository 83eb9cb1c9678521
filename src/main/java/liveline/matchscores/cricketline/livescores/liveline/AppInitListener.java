/*
 * One shared listener is handed to the ads library's initialize call; its completion callback is
 * empty, so the reported status is ignored.
 */
package liveline.matchscores.cricketline.livescores.liveline;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AppInitListener implements OnInitializationCompleteListener {

    public static final AppInitListener INSTANCE = new AppInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
