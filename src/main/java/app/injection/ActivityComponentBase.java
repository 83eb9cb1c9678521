package app.injection;

import i.a.a.c.b.a;

import app.base.hilt.ActivityInjector;
import app.base.hilt.fragments.MainActivityInjector;
import app.base.hilt.fragments.SplashScreenInjector;

/**
 * Activity-level base that only combines the injector interfaces for its activities.
 */
public abstract class ActivityComponentBase implements  a, i.a.a.c.c.e_2.a, i.a.b.a,
        ActivityInjector, MainActivityInjector, SplashScreenInjector {


}
