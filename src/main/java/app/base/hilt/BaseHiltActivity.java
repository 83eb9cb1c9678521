package app.base.hilt;

import android.os.Bundle;

import g.b.c.e_2;
import g.p.c0;

public abstract class BaseHiltActivity extends e_2 implements i.a.b.b {
    /**
     * Built lazily under componentLock; volatile so the unlocked first check never sees a
     * half-built instance.
     */
    public volatile i.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new i.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public c0.b h() {
        i.a.a.c.b.a entryPoint = h.d.b.b.a.B(this, i.a.a.c.b.a.class);
        i.a.a.c.b.c factories = entryPoint.a();
        // Intent extras, if any, are handed to the factory together with the default one.
        return factories.b(this,
                getIntent() != null ? getIntent().getExtras() : null,
                factories.d);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so fields are already set while the superclass creates
        // the activity.
        inject();
        super.onCreate(savedInstanceState);
    }

    public void inject() {
        // Later calls do nothing once the flag is set.
        if (!injected) {
            injected = true;
            ((ActivityInjector) d()).inject((BaseActivity) this);
        }
    }
}
