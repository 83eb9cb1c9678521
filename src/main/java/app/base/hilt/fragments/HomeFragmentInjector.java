package app.base.hilt.fragments;

/**
 * The object from d() is cast to this to inject LiveFragment.
 */
public interface HomeFragmentInjector {
    void inject(LiveFragment fragment);
}
