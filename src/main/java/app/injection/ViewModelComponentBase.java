package app.injection;

import i.a.b.a;

/**
 * View-model-level base with no members; everything comes from its interfaces.
 */
public abstract class ViewModelComponentBase implements i.a.a.c.b.d.b, a {
}
