/*
 * Injects MainActivity once, through the component cast to MainActivityInjector, before the
 * superclass's onCreate runs. Its own injected flag makes any later inject() call do nothing.
 */
package app.base.hilt.fragments;

import android.os.Bundle;

import app.base.hilt.BaseActivity;

import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainActivity;

public abstract class BaseMainActivity extends BaseActivity {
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
            ((MainActivityInjector) generatedComponent()).inject((MainActivity) this);
        }
    }
}
