/*
 * Holds one match's fields as a mutable value; as a data class it compares, hashes and copies by
 * all constructor properties.
 */
package liveline.matchscores.cricketline.livescores.liveline.data.room

import java.util.Date

/**
 * Only event_key has a default (0); both dates and lastModified must be passed as non-null, and
 * every other field accepts null.
 */
data class LocalEvent(
    var event_key: Int = 0,
    var event_date_start: Date,
    var event_date_stop: Date,
    var event_time: String?,
    var event_home_team: String?,
    var home_team_key: Int?,
    var event_away_team: String?,
    var away_team_key: Int?,
    var event_service_home: String?,
    var event_service_away: String?,
    var event_home_final_result: String?,
    var event_away_final_result: String?,
    var event_home_rr: String?,
    var event_away_rr: String?,
    var event_status: String?,
    var event_status_info: String?,
    var country_name: String?,
    var league_name: String?,
    var league_key: Int?,
    var league_round: String?,
    var league_season: String?,
    var event_live: Int?,
    var event_home_team_logo: String?,
    var event_away_team_logo: String?,
    var lastModified: Long,
)
