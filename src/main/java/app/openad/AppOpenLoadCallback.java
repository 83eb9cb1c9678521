package app.openad;

/**
 * Keeps a fixed reference to the manager that created it.
 */
public class AppOpenLoadCallback extends h.d.b.a.a.v.a.a_2 {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager){
        this.manager = manager;
    }
}
