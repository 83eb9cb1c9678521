package app.injection;

import i.a.a.b.a;

/**
 * Abstract base that only gathers interfaces and declares no members.
 */
public abstract class ActivityRetainedComponentBase implements a, i.a.a.c.c.a.a_2, i.a.a.c.c.b.d, i.a.b.a {

}
