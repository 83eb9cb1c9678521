package app.base.hilt.fragments;

/**
 * The object from generatedComponent() is cast to this to inject the fragment.
 */
public interface FinishedMatchFragmentInjector {
    void inject(FinishedMatchFragment fragment);
}
