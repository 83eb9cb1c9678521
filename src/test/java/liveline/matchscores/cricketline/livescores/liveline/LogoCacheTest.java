/*
 * Checks the logo cache that starts when MainActivity is set up. For each away team key in the
 * store, it looks at <external files>/Cricket/<key>.png and fetches the row's logo URL when that
 * file is missing or empty. The tests first write rows and prepared files, then launch the
 * activity and poll with AppTesting.waitUntil, because the downloads finish in the background. The
 * second test instead counts lines logged under the "downLoad" tag when logos cannot be had.
 */
package liveline.matchscores.cricketline.livescores.liveline;

import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.app;
import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.dao;
import static liveline.matchscores.cricketline.livescores.liveline.AppTesting.event;
import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainActivity;
import server.EventsServer;

/** The repository that the main screen makes caches the teams' logos in Cricket/<team key>.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LogoCacheTest {

    @Test
    public void missingAndEmptyLogosAreDownloadedAndStoredOnesKept() throws Exception {
        // Port 0 lets the system pick a free port; the rows use server.baseUrl() so they point at
        // this server.
        EventsServer server = AppTesting.startServer(0);
        String logos = server.baseUrl() + "logos/";
        AppTesting.io(() -> {
            dao().insertMatches(Arrays.asList(event(1, 0, 1, 12, logos + "12.png"),
                    event(2, 0, 1, 13, logos + "13.png"), event(3, 0, 1, 14, logos + "14.png")));
            return null;
        });
        // The cache's folder, under the app's external files directory.
        File dir = app().getExternalFilesDir("Cricket");
        File missing = new File(dir, "12.png");
        File empty = new File(dir, "13.png");
        File stored = new File(dir, "14.png");
        // A zero-length file counts as absent and must be replaced by a download.
        empty.createNewFile();
        // Three bytes that are no image: if the cache re-downloaded team 14, they would be
        // overwritten.
        byte[] storedBytes = {1, 2, 3};
        Files.write(stored.toPath(), storedBytes);

        Robolectric.buildActivity(MainActivity.class).setup();

        // Done once both files decode to the same centre colour as the logos the server sends;
        // centre returns 0 while a file is missing, empty or not yet decodable.
        AppTesting.waitUntil(() -> centre(missing) == centre(new File("stubs/server/logos/12.png"))
                && centre(empty) == centre(new File("stubs/server/logos/13.png")));
        // The non-empty file for team 14 is left as it was.
        assertArrayEquals(storedBytes, Files.readAllBytes(stored.toPath()));
        server.stop();
    }

    @Test
    public void logosThatCantBeHadAreSkipped() throws Exception {
        // A served folder holding only logos/15.png, whose bytes are text, so team 15's download
        // yields no image.
        Path served = Files.createTempDirectory("served");
        Files.createDirectory(served.resolve("logos"));
        Files.write(served.resolve("logos/15.png"), "not an image".getBytes("UTF-8"));
        EventsServer server = EventsServer.start(0, served.resolve("events.json"));
        // Starting and then stopping a second server gives a base URL with nothing listening, so
        // team 16's download fails to connect.
        EventsServer gone = EventsServer.start(0, served.resolve("events.json"));
        gone.stop();
        AppTesting.io(() -> {
            dao().insertMatches(Arrays.asList(event(1, 0, 1, 15, server.baseUrl() + "logos/15.png"),
                    event(2, 0, 1, 16, gone.baseUrl() + "logos/16.png")));
            return null;
        });

        Robolectric.buildActivity(MainActivity.class).setup();

        // The list of teams, then one line for each of the two failed downloads.
        AppTesting.waitUntil(() -> ShadowLog.getLogsForTag("downLoad").size() == 3);
        server.stop();
    }

    /** The colour at the centre of a logo file, 0 while it can't be decoded. */
    private static int centre(File logo) {
        Bitmap bitmap = BitmapFactory.decodeFile(logo.getPath());
        // getPixel needs (24, 24) inside the bitmap, so this relies on the logos being at least 25
        // pixels on each side.
        return bitmap == null ? 0 : bitmap.getPixel(24, 24);
    }
}
