/*
 * Declares a single injection entry point that receives a MatchListFragment.
 */
package app.base.hilt.fragments;

public interface MatchListFragmentInjector {
    void inject(MatchListFragment fragment);
}
