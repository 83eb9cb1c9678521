/*
 * Converts match events between the Room entity LocalEvent and the network model EventRetroModel,
 * field by field in constructor order. The only real conversion is on the start and stop dates.
 * The entity holds Date objects and the network model holds text, so mapFromEntity formats the
 * dates and mapToEntity parses them through DateFormatUtil. Every other field is copied unchanged,
 * including the nullable Integer keys and strings. mapToEntityList applies mapToEntity to each
 * element of a list.
 */
package liveline.matchscores.cricketline.livescores.liveline.data.room;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.openad.DateFormatUtil;

import liveline.matchscores.cricketline.livescores.liveline.data.retrofitManager.EventRetroModel;

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
public final class LocalMapper implements EntityMapper<LocalEvent, EventRetroModel> {

    @Override
    public EventRetroModel mapFromEntity(LocalEvent entity) {
        int event_key = entity.getEvent_key();
        Date event_date_start = entity.getEvent_date_start();
        // A new formatter is made per call because SimpleDateFormat keeps mutable state and is not
        // thread-safe. The pattern keeps only the calendar day in the default time zone, so a
        // start at 23:30 becomes just that day's year-month-day text and the time of day is
        // dropped.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String event_date_start_text = simpleDateFormat.format(event_date_start);

        Date event_date_stop = entity.getEvent_date_stop();
        // The stop date reuses the same formatter within this call, so both dates share one
        // pattern and time zone.
        String event_date_stop_text = simpleDateFormat.format(event_date_stop);

        String event_time = entity.getEvent_time();
        String event_home_team = entity.getEvent_home_team();
        Integer home_team_key = entity.getHome_team_key();
        String event_away_team = entity.getEvent_away_team();
        Integer away_team_key = entity.getAway_team_key();
        String event_service_home = entity.getEvent_service_home();
        String event_service_away = entity.getEvent_service_away();
        String event_home_final_result = entity.getEvent_home_final_result();
        String event_away_final_result = entity.getEvent_away_final_result();
        String event_home_rr = entity.getEvent_home_rr();
        String event_away_rr = entity.getEvent_away_rr();
        String event_status = entity.getEvent_status();
        String event_status_info = entity.getEvent_status_info();
        String country_name = entity.getCountry_name();
        String league_name = entity.getLeague_name();
        Integer league_key = entity.getLeague_key();
        String league_round = entity.getLeague_round();
        String league_season = entity.getLeague_season();
        Integer event_live = entity.getEvent_live();
        String event_home_team_logo = entity.getEvent_home_team_logo();
        String event_away_team_logo = entity.getEvent_away_team_logo();
        long lastModified = entity.getLastModified();
        // Argument order must match the EventRetroModel constructor exactly. Many neighbouring
        // arguments share a type (String or Integer), so swapping two of them would still compile
        // but put values in the wrong fields.
        return new EventRetroModel(event_key, event_date_start_text,
                event_date_stop_text, event_time,
                event_home_team, home_team_key,
                event_away_team, away_team_key,
                event_service_home, event_service_away,
                event_home_final_result,
                event_away_final_result,
                event_home_rr, event_away_rr,
                event_status, event_status_info,
                country_name, league_name,
                league_key, league_round,
                league_season, event_live,
                event_home_team_logo,
                event_away_team_logo, lastModified);


    }


    @Override
    public LocalEvent mapToEntity(EventRetroModel domainModel) {
        int eventKey = domainModel.getEventKey();
        // Start and stop are the only values converted, from text into Date through
        // DateFormatUtil. Every other value below is copied as is.
        Date eventDateStart = DateFormatUtil.getDateFromSqlString(domainModel.getEventDateStart());
        Date eventDateStop = DateFormatUtil.getDateFromSqlString(domainModel.getEventDateStop());
        String event_time = domainModel.getEventTime();
        String eventHomeTeam = domainModel.getEventHomeTeam();
        Integer homeTeamKey = domainModel.getHomeTeamKey();
        String eventAwayTeam = domainModel.getEventAwayTeam();
        Integer awayTeamKey = domainModel.getAwayTeamKey();
        String eventServiceHome = domainModel.getEventServiceHome();
        String eventServiceAway = domainModel.getEventServiceAway();
        String eventHomeFinalResult = domainModel.getEventHomeFinalResult();
        String eventAwayFinalResult = domainModel.getEventAwayFinalResult();
        String eventHomeRr = domainModel.getEventHomeRr();
        String eventAwayRr = domainModel.getEventAwayRr();
        String eventStatus = domainModel.getEventStatus();
        String eventStatusInfo = domainModel.getEventStatusInfo();
        String countryName = domainModel.getCountryName();
        String leagueName = domainModel.getLeagueName();
        Integer leagueKey = domainModel.getLeagueKey();
        String leagueRound = domainModel.getLeagueRound();
        String leagueSeason = domainModel.getLeagueSeason();
        Integer eventLive = domainModel.getEventLive();
        String eventHomeTeamLogo = domainModel.getEventHomeTeamLogo();
        String eventAwayTeamLogo = domainModel.getEventAwayTeamLogo();
        // lastModified is read as a primitive long, unlike the nullable Integer keys above.
        long lastModified = domainModel.getLastModified();

        // Arguments follow the LocalEvent constructor order. Swapping two neighbours of the same
        // type would compile but store the wrong values.
        return new LocalEvent(eventKey, eventDateStart,
                eventDateStop, event_time,
                eventHomeTeam, homeTeamKey,
                eventAwayTeam, awayTeamKey,
                eventServiceHome,
                eventServiceAway,
                eventHomeFinalResult,
                eventAwayFinalResult,
                eventHomeRr, eventAwayRr,
                eventStatus, eventStatusInfo,
                countryName, leagueName,
                leagueKey, leagueRound,
                leagueSeason, eventLive,
                eventHomeTeamLogo,
                eventAwayTeamLogo, lastModified);
    }


    /**
     * Keeps the input order and presizes the result to the input size. An empty list gives an
     * empty list, and a null list throws NullPointerException at size().
     */
    public final List<LocalEvent> mapToEntityList(List<EventRetroModel> entities) {
        List<LocalEvent> arrayList = new ArrayList<>(entities.size());
        Iterator<EventRetroModel> iterator = entities.iterator();
        while (iterator.hasNext()) {
            EventRetroModel event = iterator.next();
            arrayList.add(mapToEntity(event));
        }
        return arrayList;
    }
}
