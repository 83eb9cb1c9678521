/*
 * Holds five strings for one innings record: balwer, batsman, fall, innings and score. Each is a
 * public field with a plain getter and setter. Values are stored as given, fields never set stay
 * null, and nothing parses the score or fall text.
 */
package liveline.matchscores.cricketline.livescores.liveline.Model;

public class WicketsInning {

    public String balwer;
    public String batsman;
    public String fall;
    public String innings;
    public String score;

    public String getBalwer() {
        return balwer;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getFall() {
        return fall;
    }

    public String getInnings() {
        return innings;
    }

    public String getScore() {
        return score;
    }

    public void setBalwer(String balwer) {
        this.balwer = balwer;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public void setFall(String fall) {
        this.fall = fall;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
