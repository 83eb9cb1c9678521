package liveline.matchscores.cricketline.livescores.liveline.data.room

import java.util.Date

/**
 * The suspend functions, seen from Java, take a Continuation and return either the result or a
 * suspension marker. The other methods run synchronously on the calling thread.
 */
interface LocalDao {
    fun insertMatches(list: List<LocalEvent>)

    suspend fun insertTeamUrl(localTeamImage: LocalTeamImage): Long

    suspend fun insertMatch(localEvent: LocalEvent): Long

    suspend fun getTotalMatchCount(): Int

    suspend fun getOffLineUrlByTeamKey(team_key: Int): String?

    fun getOnlineUrlFromEvent(event_key: Int): String?

    fun getTeamKeyList(): List<Int>

    suspend fun getUpcomingMatch(date: Date): List<LocalEvent>

    suspend fun getFinishedMatchListOrderByDate(date: Date): List<LocalEvent>

    fun deleteDownLoadImage()

    suspend fun getLastModifiedEventTime(): Long?
}
