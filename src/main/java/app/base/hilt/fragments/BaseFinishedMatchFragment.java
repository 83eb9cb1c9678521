package app.base.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import g.p.c0;

/**
 * Only FinishedMatchFragment may extend this: initComponent casts to it and would fail for another
 * subclass.
 */
public abstract class BaseFinishedMatchFragment extends Fragment implements i.a.b.b {
    public ContextWrapper componentContext;
    public volatile i.a.a.c.c.e_2 componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initComponent() {
        // componentContext marks the first attach. It wraps super.m(), because m() here returns
        // componentContext itself, still null at this point.
        if (componentContext == null) {
            componentContext = new i.a.a.c.c.f_2(super.m(), this);
            if (!injected) {
                injected = true;
                ((FinishedMatchFragmentInjector) d()).inject((FinishedMatchFragment) this);
            }
        }
    }

    @Override
    public final Object d() {
        // Volatile double-checked creation: at most one manager per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new i.a.a.c.c.e_2(this);
                }
            }
        }
        return componentManager.d();
    }


    @Override
    public void K(Context context) {
        super.K(context);
        initComponent();
    }

    @Override
    public void J(Activity activity) {
        G = true;
        ContextWrapper componentContext = this.componentContext;
        // Passes on first attach while componentContext is unset; a later attach to a different
        // activity fails.
        h.d.b.b.a.k(componentContext == null || i.a.a.c.c.e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
    }

    @Override
    public LayoutInflater U(Bundle savedInstanceState) {
        LayoutInflater cachedLayoutInflater = t();
        return LayoutInflater.from(new i.a.a.c.c.f_2(cachedLayoutInflater, this));
    }

    @Override
    public c0.b h() {
        return h.d.b.b.a.I(this);
    }

    @Override
    public Context m() {
        // Null until the first attach has run initComponent.
        return componentContext;
    }
}
