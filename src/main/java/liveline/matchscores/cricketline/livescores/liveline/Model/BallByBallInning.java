/*
 * Holds five strings for one record of an innings: balls, bowler_to_batsma, innings, nr and runs.
 * Each is a public field with a plain getter and setter. Values are stored exactly as given, none
 * are parsed or checked, and any field never set stays null.
 */
package liveline.matchscores.cricketline.livescores.liveline.Model;

public class BallByBallInning {

    public String balls;
    public String bowler_to_batsma;
    public String innings;
    public String nr;
    public String runs;

    public String getBalls() {
        return balls;
    }

    public String getBowler_to_batsma() {
        return bowler_to_batsma;
    }

    public String getInnings() {
        return innings;
    }

    public String getNr() {
        return nr;
    }

    public String getRuns() {
        return runs;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setBowler_to_batsma(String bowler_to_batsma) {
        this.bowler_to_batsma = bowler_to_batsma;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }
}
