package app.base.hilt;

/**
 * The object returned by generatedComponent() is cast to this to inject activities.
 */
public interface ActivityInjector {
    void inject(BaseActivity activity);
}
