package app.base.hilt;

/**
 * The object returned by d() is cast to this to inject activities.
 */
public interface ActivityInjector {
    void inject(BaseActivity activity);
}
