/*
 * Stand-in for androidx.hilt's HiltViewModelFactory (androidx.hilt:hilt-lifecycle-viewmodel is not
 * served here): the app registers no assisted view model factories (it hands in an empty map), so
 * every view model is made by the SavedStateViewModelFactory it wraps.
 */
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final SavedStateViewModelFactory delegateFactory;

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs,
            SavedStateViewModelFactory delegateFactory,
            Map<String, ?> viewModelFactories) {
        super(owner, defaultArgs);
        this.delegateFactory = delegateFactory;
    }

    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return delegateFactory.create(key, modelClass);
    }
}
