/*
 * Injection contract for the application object, called from BaseApplication.onCreate().
 */
package app.injection;

import liveline.matchscores.cricketline.livescores.liveline.App;

public interface  AppComponent {
    void inject(App app);
}
