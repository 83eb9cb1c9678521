/*
 * Holds six strings for one innings record: innings, nr, percent_over, text, total and
 * total_overs. Each is a public field with a plain getter and setter. Nothing is parsed or
 * validated, so number-like values such as total stay text, and a field never set stays null.
 */
package liveline.matchscores.cricketline.livescores.liveline.Model;

public class ExtraInning {

    public String innings;
    public String nr;
    public String percent_over;
    public String text;
    public String total;
    public String total_overs;

    public String getInnings() {
        return innings;
    }

    public String getNr() {
        return nr;
    }

    public String getPercent_over() {
        return percent_over;
    }

    public String getText() {
        return text;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal_overs() {
        return total_overs;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }

    public void setPercent_over(String percent_over) {
        this.percent_over = percent_over;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_overs(String total_overs) {
        this.total_overs = total_overs;
    }
}
