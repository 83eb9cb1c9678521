/*
 * Maps one event record from JSON into a Kotlin object, with each property tied to its JSON key by
 * a @SerializedName annotation. Only eventKey and lastModified are declared non-null. Every other
 * field is nullable, so callers must handle a missing value. The toString override writes the
 * object back out as JSON rather than using the data-class text form.
 */
package liveline.matchscores.cricketline.livescores.liveline.data.retrofitManager

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Team, league and result values arrive as text or numeric keys and are stored as given, without
 * parsing into dates or scores here.
 */
data class EventRetroModel(
    @SerializedName("event_key")
    var eventKey: Int,
    @SerializedName("event_date_start")
    var eventDateStart: String?,
    @SerializedName("event_date_stop")
    var eventDateStop: String?,
    @SerializedName("event_time")
    var eventTime: String?,
    @SerializedName("event_home_team")
    var eventHomeTeam: String?,
    @SerializedName("home_team_key")
    var homeTeamKey: Int?,
    @SerializedName("event_away_team")
    var eventAwayTeam: String?,
    @SerializedName("away_team_key")
    var awayTeamKey: Int?,
    @SerializedName("event_service_home")
    var eventServiceHome: String?,
    @SerializedName("event_service_away")
    var eventServiceAway: String?,
    @SerializedName("event_home_final_result")
    var eventHomeFinalResult: String?,
    @SerializedName("event_away_final_result")
    var eventAwayFinalResult: String?,
    @SerializedName("event_home_rr")
    var eventHomeRr: String?,
    @SerializedName("event_away_rr")
    var eventAwayRr: String?,
    @SerializedName("event_status")
    var eventStatus: String?,
    @SerializedName("event_status_info")
    var eventStatusInfo: String?,
    @SerializedName("country_name")
    var countryName: String?,
    @SerializedName("league_name")
    var leagueName: String?,
    @SerializedName("league_key")
    var leagueKey: Int?,
    @SerializedName("league_round")
    var leagueRound: String?,
    @SerializedName("league_season")
    var leagueSeason: String?,
    @SerializedName("event_live")
    var eventLive: Int?,
    @SerializedName("event_home_team_logo")
    var eventHomeTeamLogo: String?,
    @SerializedName("event_away_team_logo")
    var eventAwayTeamLogo: String?,
    @SerializedName("lastModified")
    var lastModified: Long
){
    override fun toString(): String {
        // A new Gson is built on each call and uses the annotated key names, so the output uses
        // the same keys as the input; with default Gson settings, null fields are left out.
        return Gson().toJson(this)
    }
}
