/*
 * Hooks a fragment into Hilt. On its first attach, it wraps the host context in a fragment
 * component context, then injects itself once through the component cast to
 * FinishedMatchFragmentInjector. Both onAttach overloads lead to initComponent, and once
 * componentContext is non-null every later run of it does nothing. getContext() and the layout
 * inflater both hand out the wrapped context, and the component manager is created lazily under a
 * lock.
 */
package app.base.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseFinishedMatchFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Created on the first generatedComponent() call under double-checked locking; volatile makes
     * the finished manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void initComponent() {
        // componentContext marks the first attach. It wraps super.getContext(), because getContext() here returns
        // componentContext itself, still null at this point.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The cast to FinishedMatchFragment throws ClassCastException unless this instance is
            // that subclass.
            if (!injected) {
                injected = true;
                ((FinishedMatchFragmentInjector) generatedComponent()).inject((FinishedMatchFragment) this);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the same activity the wrapped context leads to; the first
        // attach, with componentContext still null, always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cachedLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    /**
     * Null until the first attach, then the wrapper rather than the raw host context.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }
}
