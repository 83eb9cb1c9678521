/*
 * Room database type whose abstract localDao() supplies the LocalDao for match data.
 */
package liveline.matchscores.cricketline.livescores.liveline.data.room;

import androidx.room.RoomDatabase;

public abstract class LocalDatabase extends RoomDatabase {
    public abstract LocalDao localDao();
}
