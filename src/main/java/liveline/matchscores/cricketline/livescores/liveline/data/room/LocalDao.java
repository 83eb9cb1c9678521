package liveline.matchscores.cricketline.livescores.liveline.data.room;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation are Kotlin suspend functions seen from Java and return either the
 * result or a suspension marker. The other methods run synchronously on the calling thread.
 */
public interface LocalDao {
    public void insertMatches(List<LocalEvent> list);

    public Object insertTeamUrl(LocalTeamImage localTeamImage, Continuation<? super Long> continuation);

    public Object insertMatch(LocalEvent localEvent, Continuation<? super Long> continuation);

    public Object getTotalMatchCount(Continuation<? super Integer> continuation);

    public Object getOffLineUrlByTeamKey(int team_key, Continuation<? super String> continuation);

    public String getOnlineUrlFromEvent(int event_key);

    public List<Integer> getTeamKeyList();

    public Object getUpcomingMatch(Date date, Continuation<? super List<LocalEvent>> continuation);

    public Object getFinishedMatchListOrderByDate(Date date, Continuation<? super List<LocalEvent>> continuation);

    public void deleteDownLoadImage();

    public Object getLastModifiedEventTime(Continuation<? super Long> continuation);
}
