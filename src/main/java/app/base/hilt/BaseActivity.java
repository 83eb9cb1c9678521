package app.base.hilt;

import android.os.Bundle;

/**
 * Base of the app's activities: after the superclass has created the activity, the subclass binds
 * its views and then finishes its setup.
 */
public abstract class BaseActivity extends BaseHiltActivity {

    public abstract void initBinding();

    public abstract void afterViewCreated();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        afterViewCreated();
    }
}
