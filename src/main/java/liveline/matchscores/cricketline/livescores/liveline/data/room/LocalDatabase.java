package liveline.matchscores.cricketline.livescores.liveline.data.room;

import g.s.i_2;

public abstract class LocalDatabase extends i_2 {
    /**
     * This is the only DAO accessor declared; a concrete subclass must supply it.
     */
    public abstract LocalDao localDao();
}
