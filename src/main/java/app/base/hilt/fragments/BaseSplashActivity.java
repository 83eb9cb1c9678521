/*
 * Injects SplashScreen once, through the component cast to SplashScreenInjector, before the
 * superclass's onCreate runs. Its own injected flag turns any later inject() call into a no-op.
 */
package app.base.hilt.fragments;

import android.os.Bundle;

import app.base.hilt.BaseActivity;

import liveline.matchscores.cricketline.livescores.liveline.activities.main.SplashScreen;

public abstract class BaseSplashActivity extends BaseActivity {
    public boolean injected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((SplashScreenInjector) generatedComponent()).inject((SplashScreen) this);
        }
    }
}
