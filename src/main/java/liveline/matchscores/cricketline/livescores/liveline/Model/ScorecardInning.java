/*
 * Holds one scorecard row as fifteen strings mapped to Firebase Realtime Database keys through
 * PropertyName annotations. The annotations sit on the fields, the getters and the setters. The
 * database mapper matches stored keys against these annotated names, so keys such as 4s and 6s,
 * which cannot start a Java identifier, still reach the _4s and _6s fields. Every value stays
 * text, and none are converted or checked.
 */
package liveline.matchscores.cricketline.livescores.liveline.Model;

import com.google.firebase.database.PropertyName;

/**
 * No constructor is declared, so the implicit no-argument one exists, which the Firebase mapper
 * needs to create an instance before filling it.
 */
public class ScorecardInning {

    /**
     * Each field, its getter and its setter carry the same PropertyName key. Renaming one key without the
     * other two leaves them out of step.
     */
    @PropertyName("B")
    public String B;
    @PropertyName("ER")
    public String ER;
    @PropertyName("M")
    public String M;
    /**
     * Min is its own key, separate from M, so a value stored under one is never read into the
     * other.
     */
    @PropertyName("Min")
    public String Min;
    @PropertyName("O")
    public String O;
    @PropertyName("R")
    public String R;
    @PropertyName("SR")
    public String SR;
    @PropertyName("W")
    public String W;
    /**
     * A Java name cannot start with a digit, so the key 4s lives in _4s. Without the annotation,
     * the mapper would look for a key named _4s, and the stored 4s value would be left unread.
     */
    @PropertyName("4s")
    public String _4s;
    @PropertyName("6s")
    public String _6s;
    @PropertyName("innings")
    public String innings;
    @PropertyName("player")
    public String player;
    @PropertyName("pos")
    public String pos;
    @PropertyName("status")
    public String status;
    @PropertyName("type")
    public String type;

    /**
     * When an object is written to the database, the mapper reads values through these getters.
     * The annotation on each getter sets its key so that it matches the field's key instead of a
     * name derived from the method.
     */
    @PropertyName("B")
    public String getB() {
        return B;
    }

    @PropertyName("ER")
    public String getER() {
        return ER;
    }

    @PropertyName("innings")
    public String getInnings() {
        return innings;
    }

    @PropertyName("M")
    public String getM() {
        return M;
    }

    @PropertyName("Min")
    public String getMin() {
        return Min;
    }

    @PropertyName("O")
    public String getO() {
        return O;
    }

    @PropertyName("player")
    public String getPlayer() {
        return player;
    }

    @PropertyName("pos")
    public String getPos() {
        return pos;
    }


    @PropertyName("R")
    public String getR() {
        return R;
    }

    @PropertyName("SR")
    public String getSR() {
        return SR;
    }

    @PropertyName("status")
    public String getStatus() {
        return status;
    }

    @PropertyName("type")
    public String getType() {
        return type;
    }

    @PropertyName("W")
    public String getW() {
        return W;
    }

    @PropertyName("4s")
    public String get_4s() {
        return _4s;
    }

    @PropertyName("6s")
    public String get_6s() {
        return _6s;
    }

    /**
     * When a snapshot is read into this class, the mapper uses these setters. Each stores the
     * incoming string as it arrives, null included.
     */
    @PropertyName("B")
    public void setB(String b) {
        this.B = b;
    }

    @PropertyName("ER")
    public void setER(String eR) {
        this.ER = eR;
    }

    @PropertyName("innings")
    public void setInnings(String innings) {
        this.innings = innings;
    }

    @PropertyName("M")
    public void setM(String m) {
        this.M = m;
    }

    @PropertyName("Min")
    public void setMin(String min) {
        this.Min = min;
    }

    @PropertyName("O")
    public void setO(String o) {
        this.O = o;
    }

    @PropertyName("player")
    public void setPlayer(String player) {
        this.player = player;
    }

    @PropertyName("pos")
    public void setPos(String pos) {
        this.pos = pos;
    }

    @PropertyName("R")
    public void setR(String r) {
        this.R = r;
    }

    @PropertyName("SR")
    public void setSR(String sR) {
        this.SR = sR;
    }

    @PropertyName("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @PropertyName("type")
    public void setType(String type) {
        this.type = type;
    }

    @PropertyName("W")
    public void setW(String w) {
        this.W = w;
    }

    @PropertyName("4s")
    public void set_4s(String _4s) {
        this._4s = _4s;
    }

    @PropertyName("6s")
    public void set_6s(String _6s) {
        this._6s = _6s;
    }
}
