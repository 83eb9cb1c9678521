package app.openad;

import h.d.b.a.a.m_2;

/**
 * A new instance is made for each show and keeps the presenting manager.
 */
public class AppOpenShowCallback extends m_2 {

    public final AppOpenManager manager;

    public AppOpenShowCallback(AppOpenManager manager){
        this.manager = manager;
    }


}
