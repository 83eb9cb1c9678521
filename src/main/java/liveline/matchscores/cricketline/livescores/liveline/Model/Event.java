/*
 * Carries one match record as twenty-four string fields plus a long lastModified stamp. It has a
 * no-argument constructor, a full constructor and a getter and setter for each field. Nothing is
 * parsed or validated, so dates, times, scores and flags such as event_live all stay text. Unset
 * strings are null and an unset lastModified is 0. toString serializes the object with Gson, which
 * reads the private fields directly, so the JSON keys are the field names, such as event_key, and
 * not the getter names.
 */
package liveline.matchscores.cricketline.livescores.liveline.Model;

import com.google.gson.Gson;

public class Event {

    /**
     * Fields are private and reached only through the accessors below, but their declared names
     * still matter because they become the JSON keys in toString.
     */
    private String event_key;
    private String event_date_start;
    private String event_date_stop;
    private String event_time;
    private String event_home_team;
    private String home_team_key;
    private String event_away_team;
    private String away_team_key;
    private String event_service_home;
    private String event_service_away;
    private String event_home_final_result;
    private String event_away_final_result;
    private String event_home_rr;
    private String event_away_rr;
    private String event_status;
    private String event_status_info;
    private String country_name;
    private String league_name;
    private String league_key;
    private String league_round;
    private String league_season;
    private String event_live;
    private String event_home_team_logo;
    private String event_away_team_logo;

    /**
     * The only non-string field, and the class itself never changes it; only the full constructor
     * and setLastModified assign it, so it stays 0 otherwise.
     */
    private long lastModified;

    /**
     * Leaves every string null and lastModified 0, so an instance can be created first and then
     * filled field by field through the setters.
     */
    public Event() {
    }

    /**
     * Takes twenty-five values in the order the fields are declared. Because twenty-four of them
     * are strings, swapping two neighbouring arguments still compiles and puts the values in the
     * wrong fields. For example, passing the away team name before the home team name makes
     * getEvent_home_team return the away team.
     */
    public Event(String event_key,
                 String event_date_start,
                 String event_date_stop,
                 String event_time,
                 String event_home_team,
                 String home_team_key,
                 String event_away_team,
                 String away_team_key,
                 String event_service_home,
                 String event_service_away,
                 String event_home_final_result,
                 String event_away_final_result,
                 String event_home_rr,
                 String event_away_rr,
                 String event_status,
                 String event_status_info,
                 String country_name,
                 String league_name,
                 String league_key,
                 String league_round,
                 String league_season,
                 String event_live,
                 String event_home_team_logo,
                 String event_away_team_logo,
                 long lastModified) {
        // Every argument is assigned as passed, with no null check or trimming, so a null argument
        // simply gives a null field.
        this.event_key = event_key;
        this.event_date_start = event_date_start;
        this.event_date_stop = event_date_stop;
        this.event_time = event_time;
        this.event_home_team = event_home_team;
        this.home_team_key = home_team_key;
        this.event_away_team = event_away_team;
        this.away_team_key = away_team_key;
        this.event_service_home = event_service_home;
        this.event_service_away = event_service_away;
        this.event_home_final_result = event_home_final_result;
        this.event_away_final_result = event_away_final_result;
        this.event_home_rr = event_home_rr;
        this.event_away_rr = event_away_rr;
        this.event_status = event_status;
        this.event_status_info = event_status_info;
        this.country_name = country_name;
        this.league_name = league_name;
        this.league_key = league_key;
        this.league_round = league_round;
        this.league_season = league_season;
        this.event_live = event_live;
        this.event_home_team_logo = event_home_team_logo;
        this.event_away_team_logo = event_away_team_logo;
        this.lastModified = lastModified;
    }

    /**
     * Getters are ordered alphabetically by name, not by declaration. Each returns the stored
     * value unchanged, or null if it was never set.
     */
    public String getAway_team_key() {
        return away_team_key;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getEvent_away_final_result() {
        return event_away_final_result;
    }

    public String getEvent_away_rr() {
        return event_away_rr;
    }

    public String getEvent_away_team() {
        return event_away_team;
    }

    public String getEvent_away_team_logo() {
        return event_away_team_logo;
    }

    public String getEvent_date_start() {
        return event_date_start;
    }

    public String getEvent_date_stop() {
        return event_date_stop;
    }

    public String getEvent_home_final_result() {
        return event_home_final_result;
    }

    public String getEvent_home_rr() {
        return event_home_rr;
    }

    public String getEvent_home_team() {
        return event_home_team;
    }

    public String getEvent_home_team_logo() {
        return event_home_team_logo;
    }

    public String getEvent_key() {
        return event_key;
    }

    public String getEvent_live() {
        return event_live;
    }

    public String getEvent_service_away() {
        return event_service_away;
    }

    public String getEvent_service_home() {
        return event_service_home;
    }

    public String getEvent_status() {
        return event_status;
    }

    public String getEvent_status_info() {
        return event_status_info;
    }

    public String getEvent_time() {
        return event_time;
    }

    public String getHome_team_key() {
        return home_team_key;
    }

    /**
     * Returns the stamp as stored. No unit or clock is implied here, and 0 results when neither
     * the full constructor nor the setter supplied a value.
     */
    public long getLastModified() {
        return lastModified;
    }

    public String getLeague_key() {
        return league_key;
    }

    public String getLeague_name() {
        return league_name;
    }

    public String getLeague_round() {
        return league_round;
    }

    public String getLeague_season() {
        return league_season;
    }

    /**
     * Setters follow the same alphabetical order. Each overwrites its field with no check, so a
     * later call replaces any value given to the constructor.
     */
    public void setAway_team_key(String away_team_key) {
        this.away_team_key = away_team_key;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setEvent_away_final_result(String event_away_final_result) {
        this.event_away_final_result = event_away_final_result;
    }

    public void setEvent_away_rr(String event_away_rr) {
        this.event_away_rr = event_away_rr;
    }

    public void setEvent_away_team(String event_away_team) {
        this.event_away_team = event_away_team;
    }

    public void setEvent_away_team_logo(String event_away_team_logo) {
        this.event_away_team_logo = event_away_team_logo;
    }

    public void setEvent_date_start(String event_date_start) {
        this.event_date_start = event_date_start;
    }

    public void setEvent_date_stop(String event_date_stop) {
        this.event_date_stop = event_date_stop;
    }

    public void setEvent_home_final_result(String event_home_final_result) {
        this.event_home_final_result = event_home_final_result;
    }

    public void setEvent_home_rr(String event_home_rr) {
        this.event_home_rr = event_home_rr;
    }

    public void setEvent_home_team(String event_home_team) {
        this.event_home_team = event_home_team;
    }

    public void setEvent_home_team_logo(String event_home_team_logo) {
        this.event_home_team_logo = event_home_team_logo;
    }

    public void setEvent_key(String event_key) {
        this.event_key = event_key;
    }

    public void setEvent_live(String event_live) {
        this.event_live = event_live;
    }

    public void setEvent_service_away(String event_service_away) {
        this.event_service_away = event_service_away;
    }

    public void setEvent_service_home(String event_service_home) {
        this.event_service_home = event_service_home;
    }

    public void setEvent_status(String event_status) {
        this.event_status = event_status;
    }

    public void setEvent_status_info(String event_status_info) {
        this.event_status_info = event_status_info;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }

    public void setHome_team_key(String home_team_key) {
        this.home_team_key = home_team_key;
    }

    /**
     * Accepts any long, including zero and negative values, without checking it.
     */
    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setLeague_key(String league_key) {
        this.league_key = league_key;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public void setLeague_round(String league_round) {
        this.league_round = league_round;
    }

    public void setLeague_season(String league_season) {
        this.league_season = league_season;
    }

    /**
     * Each call builds a new Gson and passes it this object, so the text reflects the field values
     * at that moment.
     */
    @Override
    public String toString() {
        // Because Gson reflects over the fields, a field added later appears in this output
        // without changing the method. A default Gson instance leaves null fields out, so a newly
        // built Event prints only lastModified.
        return new Gson().toJson(this);
    }
}
