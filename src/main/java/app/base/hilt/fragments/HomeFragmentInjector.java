package app.base.hilt.fragments;

/**
 * The object from generatedComponent() is cast to this to inject LiveFragment.
 */
public interface HomeFragmentInjector {
    void inject(LiveFragment fragment);
}
