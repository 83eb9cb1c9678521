package app.injection;

import i.a.b.a;

import app.base.hilt.fragments.FinishedMatchFragmentInjector;
import app.base.hilt.fragments.HomeFragmentInjector;
import app.base.hilt.fragments.MatchListFragmentInjector;

/**
 * Fragment-level base joining the finished-match, home and match-list fragment injectors.
 */
public abstract class FragmentComponentBase implements i.a.a.c.b.b, a, FinishedMatchFragmentInjector,
        HomeFragmentInjector,  MatchListFragmentInjector{

}
