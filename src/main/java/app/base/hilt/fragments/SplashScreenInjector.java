/*
 * Declares a single injection entry point that receives a SplashScreen instance.
 */
package app.base.hilt.fragments;

import liveline.matchscores.cricketline.livescores.liveline.activities.main.SplashScreen;

public interface SplashScreenInjector {

    void inject(SplashScreen splashScreen);
}
