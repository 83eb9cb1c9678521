package liveline.matchscores.cricketline.livescores.liveline;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.nio.file.Paths;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;

import app.injection.DaggerAppComponent;
import app.injection.NetworkModule;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainActivity;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalDao;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalEvent;
import server.EventsServer;

/** What the tests share: the app's own component, the events server stand-in and waiting. */
final class AppTesting {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    /** What reached a thread's uncaught exception handler: on a phone, each of these ends the app. */
    private static final List<Throwable> CRASHES = new CopyOnWriteArrayList<>();

    static {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> CRASHES.add(e));
    }

    private AppTesting() {
    }

    static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    static DaggerAppComponent component() {
        return (DaggerAppComponent) app().generatedComponent();
    }

    static LocalDao dao() {
        return DaggerAppComponent.getLocalDao(component());
    }

    /** A stored match of the Home <key> team (key 11) at Away <key> (awayKey), stopping at stop. */
    static LocalEvent event(int key, long stop, long lastModified, int awayKey, String awayLogo) {
        return new LocalEvent(key, new Date(stop), new Date(stop), "10:00", "Home " + key, 11,
                "Away " + key, awayKey, null, null, null, null, null, null, null, null, null,
                "League", 1, null, null, 0, null, awayLogo, lastModified);
    }

    static int count() throws Exception {
        return AppTesting.<Integer>await((scope, c) -> dao().getTotalMatchCount(c));
    }

    /** Starts the events server stand-in (port 0: any free port) and points the app's base URL at it. */
    static EventsServer startServer(int port) throws Exception {
        EventsServer server = EventsServer.start(port, Paths.get("stubs/server/events.json"));
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** Runs work on a worker thread, as Room wants for its blocking calls. */
    static <T> T io(Callable<T> work) throws Exception {
        return WORKER.submit(work).get();
    }

    /** Runs one of the DAO's suspend functions to its end. */
    static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    /** Picks a tab and lets the fragments change at once, before anything that they post runs. */
    static void show(MainActivity main, int tab) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        main.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Lets background work go on in real time, running the main looper, until the check holds;
     * fails when the app crashes meanwhile.
     */
    static void waitUntil(Callable<Boolean> check) throws Exception {
        long end = System.currentTimeMillis() + 15_000;
        while (CRASHES.isEmpty() && !check.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!CRASHES.isEmpty()) {
            Throwable crash = CRASHES.get(0);
            CRASHES.clear();
            throw new AssertionError("the app crashed", crash);
        }
    }
}
