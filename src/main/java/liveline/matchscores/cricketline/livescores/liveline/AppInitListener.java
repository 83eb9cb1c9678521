package liveline.matchscores.cricketline.livescores.liveline;

import h.d.b.a.a.z.b;
import h.d.b.a.a.z.c;

/**
 * Single shared instance. The status callback ignores its argument.
 */
public final class AppInitListener implements c {

    public static final AppInitListener INSTANCE = new AppInitListener();

    @Override
    public final void a(b initializationStatus) {
    }
}
