package app.injection;

import i.a.b.a;

/**
 * Application-level base that adds the AppComponent contract to its interfaces.
 */
public abstract class AppComponentBase implements i.a.a.c.c.b.b_2, a, AppComponent {


}
