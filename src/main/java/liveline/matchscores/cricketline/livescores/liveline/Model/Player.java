/*
 * Pairs a player string with a player_country string. Both are public fields with plain getters
 * and setters, and both stay null until they are set.
 */
package liveline.matchscores.cricketline.livescores.liveline.Model;

public class Player {
    public String player;
    public String player_country;

    public String getPlayer() {
        return player;
    }

    public String getPlayer_country() {
        return player_country;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public void setPlayer_country(String player_country) {
        this.player_country = player_country;
    }
}
