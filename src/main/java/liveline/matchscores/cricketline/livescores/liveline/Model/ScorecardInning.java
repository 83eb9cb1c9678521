package liveline.matchscores.cricketline.livescores.liveline.Model;

import h.d.d.i.j_2;

/**
 * One player's row within an innings. Every figure is a String, so numeric use needs conversion
 * and must allow for null.
 */
public class ScorecardInning {

    /**
     * Each field, its getter and its setter carry the same j_2 key. Renaming one key without the
     * other two leaves them out of step.
     */
    @j_2("B")
    public String B;
    @j_2("ER")
    public String ER;
    @j_2("M")
    public String M;
    @j_2("Min")
    public String Min;
    @j_2("O")
    public String O;
    @j_2("R")
    public String R;
    @j_2("SR")
    public String SR;
    @j_2("W")
    public String W;
    /**
     * Java identifiers cannot begin with a digit, so the keys "4s" and "6s" sit on fields named
     * _4s and _6s.
     */
    @j_2("4s")
    public String _4s;
    @j_2("6s")
    public String _6s;
    @j_2("innings")
    public String innings;
    @j_2("player")
    public String player;
    @j_2("pos")
    public String pos;
    @j_2("status")
    public String status;
    @j_2("type")
    public String type;

    @j_2("B")
    public String getB() {
        return B;
    }

    @j_2("ER")
    public String getER() {
        return ER;
    }

    @j_2("innings")
    public String getInnings() {
        return innings;
    }

    @j_2("M")
    public String getM() {
        return M;
    }

    @j_2("Min")
    public String getMin() {
        return Min;
    }

    @j_2("O")
    public String getO() {
        return O;
    }

    @j_2("player")
    public String getPlayer() {
        return player;
    }

    @j_2("pos")
    public String getPos() {
        return pos;
    }


    @j_2("R")
    public String getR() {
        return R;
    }

    @j_2("SR")
    public String getSR() {
        return SR;
    }

    @j_2("status")
    public String getStatus() {
        return status;
    }

    @j_2("type")
    public String getType() {
        return type;
    }

    @j_2("W")
    public String getW() {
        return W;
    }

    @j_2("4s")
    public String get_4s() {
        return _4s;
    }

    @j_2("6s")
    public String get_6s() {
        return _6s;
    }

    /**
     * Setter parameters differ from the fields only by case, for example b against B, so each
     * assignment targets the capitalised field.
     */
    @j_2("B")
    public void setB(String b) {
        this.B = b;
    }

    @j_2("ER")
    public void setER(String eR) {
        this.ER = eR;
    }

    @j_2("innings")
    public void setInnings(String innings) {
        this.innings = innings;
    }

    @j_2("M")
    public void setM(String m) {
        this.M = m;
    }

    @j_2("Min")
    public void setMin(String min) {
        this.Min = min;
    }

    @j_2("O")
    public void setO(String o) {
        this.O = o;
    }

    @j_2("player")
    public void setPlayer(String player) {
        this.player = player;
    }

    @j_2("pos")
    public void setPos(String pos) {
        this.pos = pos;
    }

    @j_2("R")
    public void setR(String r) {
        this.R = r;
    }

    @j_2("SR")
    public void setSR(String sR) {
        this.SR = sR;
    }

    @j_2("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @j_2("type")
    public void setType(String type) {
        this.type = type;
    }

    @j_2("W")
    public void setW(String w) {
        this.W = w;
    }

    @j_2("4s")
    public void set_4s(String _4s) {
        this._4s = _4s;
    }

    @j_2("6s")
    public void set_6s(String _6s) {
        this._6s = _6s;
    }
}
