/*
 * Stand-in for androidx.hilt's ViewModelAssistedFactory (not served here): the type of the factory
 * map that HiltViewModelFactory takes.
 */
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
