package app.base.hilt.fragments;

import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainActivity;

/**
 * The object from generatedComponent() is cast to this to inject MainActivity.
 */
public interface MainActivityInjector {
    void inject(MainActivity activity);
}
