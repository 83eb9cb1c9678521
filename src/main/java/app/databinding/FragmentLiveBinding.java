/*
 * Holds the views of the live match screen as public final fields, so the fragment can fill them
 * without looking them up again. Most views come in home and away pairs: score cards and totals,
 * team names, ball-by-ball cards with their circle containers, scorecard containers for batsmen,
 * bowlers and partnerships with a no-data text each, and wicket lists. The constructor only stores
 * its arguments, and the class has no other behaviour.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_live. LiveFragment creates it only after finding every view, so none is null.
 * The logos are home_team_logo and away_team_logo, and the scorecard_inning_* and
 * wicket_inning_* containers carry their team and kind only.
 */
public final class FragmentLiveBinding {

    public final ConstraintLayout rootView;

    /**
     * AdsTest expects adView2 and adViewLayout each to hold exactly one banner once a tab is
     * shown, so any other view added to these frames would break that count.
     */
    public final FrameLayout adView2;

    public final FrameLayout adViewLayout;

    public final TextView awayBallByBallTeamName;

    public final MaterialCardView awayBallCard;

    /**
     * Filled like homeBallContainer, but for the away side; the tests expect 14 circles here for
     * the sample match as well.
     */
    public final LinearLayout awayBallContainer;

    public final LinearLayout awayScoreCard;

    public final ImageView awayLogo;

    public final TextView awayTeamNameForScoreDataLay;

    /**
     * A side's total as runs and wickets, such as "152/9"; the tests expect both totals to be
     * filled for a finished match.
     */
    public final TextView awayTeamRun;

    public final LinearLayout awayWicketLay;

    public final TextView homeBallByBallTeamName;

    public final MaterialCardView homeBallCard;

    /**
     * The tests expect one circle per over number and one per ball, with only the over circles
     * given a background image.
     */
    public final LinearLayout homeBallContainer;

    /**
     * The tests expect this card and homeBallCard to be GONE for a match that has no status yet.
     */
    public final LinearLayout homeScoreCard;

    public final ImageView homeLogo;

    /**
     * The team name followed by the innings, such as "Harbour Hawks 1 INN".
     */
    public final TextView homeTeamNameForScoreDataLay;

    public final TextView homeTeamRun;

    /**
     * The tests expect this to be GONE while there are no wickets to list and VISIBLE once
     * homeWicketContainer has rows.
     */
    public final LinearLayout homeWicketLay;

    /**
     * The live screen tests treat this bar turning GONE as the end of loading.
     */
    public final ProgressBar progressBar;

    /**
     * The tests expect "Live", "Match\nFinished", or the start as day and 12-hour time, such as
     * "12 March : 06:30 PM".
     */
    public final TextView runText;

    public final TextView scorecardAwayBatsmanNoDataText;

    public final TextView scorecardAwayBowlerNoDataText;

    public final TextView scorecardAwayPartnershipNoDataText;

    /**
     * The tests expect each scorecard no-data text to be GONE once its container holds rows.
     */
    public final TextView scorecardHomeBatsmanNoDataText;

    public final TextView scorecardHomeBowlerNoDataText;

    public final TextView scorecardHomePartnershipNoDataText;

    public final LinearLayout awayBatsmanContainer;

    public final LinearLayout awayBowlerContainer;

    public final LinearLayout awayPartnershipContainer;

    /**
     * Each child is a row with the player in player_name and five figures in item_one to
     * item_five.
     */
    public final LinearLayout homeBatsmanContainer;

    public final LinearLayout homeBowlerContainer;

    public final LinearLayout homePartnershipContainer;

    /**
     * The tests expect the result of a finished match, "Live" joined directly to the live status,
     * or the two team names when there is no status.
     */
    public final TextView tvTopText;

    /**
     * The home and away names joined by " Vs ".
     */
    public final TextView vsMatch;

    public final TextView wicketAwayPartnershipNoDataText;

    /**
     * The tests expect this to be shown while there are no wicket rows and hidden once wicket rows
     * arrive, even though its name says partnership.
     */
    public final TextView wicketHomePartnershipNoDataText;

    public final LinearLayout awayWicketContainer;

    /**
     * One row per fallen wicket: the batsman and dismissal share the batsman text on two lines,
     * and the fall has its own text.
     */
    public final LinearLayout homeWicketContainer;

    /**
     * Stores each argument unchecked in the field of the same name. Several neighbouring
     * parameters share a type, so a caller that swaps two of them still compiles but fills the
     * wrong views.
     */
    public FragmentLiveBinding(ConstraintLayout rootView,
            FrameLayout adView2,
            FrameLayout adViewLayout,
            TextView awayBallByBallTeamName,
            MaterialCardView awayBallCard,
            LinearLayout awayBallContainer,
            LinearLayout awayScoreCard,
            ImageView awayLogo,
            TextView awayTeamNameForScoreDataLay,
            TextView awayTeamRun,
            LinearLayout awayWicketLay,
            TextView homeBallByBallTeamName,
            MaterialCardView homeBallCard,
            LinearLayout homeBallContainer,
            LinearLayout homeScoreCard,
            ImageView homeLogo,
            TextView homeTeamNameForScoreDataLay,
            TextView homeTeamRun,
            LinearLayout homeWicketLay,
            ProgressBar progressBar,
            TextView runText,
            TextView scorecardAwayBatsmanNoDataText,
            TextView scorecardAwayBowlerNoDataText,
            TextView scorecardAwayPartnershipNoDataText,
            TextView scorecardHomeBatsmanNoDataText,
            TextView scorecardHomeBowlerNoDataText,
            TextView scorecardHomePartnershipNoDataText,
            LinearLayout awayBatsmanContainer,
            LinearLayout awayBowlerContainer,
            LinearLayout awayPartnershipContainer,
            LinearLayout homeBatsmanContainer,
            LinearLayout homeBowlerContainer,
            LinearLayout homePartnershipContainer,
            TextView tvTopText,
            TextView vsMatch,
            TextView wicketAwayPartnershipNoDataText,
            TextView wicketHomePartnershipNoDataText,
            LinearLayout awayWicketContainer,
            LinearLayout homeWicketContainer) {
        this.rootView = rootView;
        this.adView2 = adView2;
        this.adViewLayout = adViewLayout;
        this.awayBallByBallTeamName = awayBallByBallTeamName;
        this.awayBallCard = awayBallCard;
        this.awayBallContainer = awayBallContainer;
        this.awayScoreCard = awayScoreCard;
        this.awayLogo = awayLogo;
        this.awayTeamNameForScoreDataLay = awayTeamNameForScoreDataLay;
        this.awayTeamRun = awayTeamRun;
        this.awayWicketLay = awayWicketLay;
        this.homeBallByBallTeamName = homeBallByBallTeamName;
        this.homeBallCard = homeBallCard;
        this.homeBallContainer = homeBallContainer;
        this.homeScoreCard = homeScoreCard;
        this.homeLogo = homeLogo;
        this.homeTeamNameForScoreDataLay = homeTeamNameForScoreDataLay;
        this.homeTeamRun = homeTeamRun;
        this.homeWicketLay = homeWicketLay;
        this.progressBar = progressBar;
        this.runText = runText;
        this.scorecardAwayBatsmanNoDataText = scorecardAwayBatsmanNoDataText;
        this.scorecardAwayBowlerNoDataText = scorecardAwayBowlerNoDataText;
        this.scorecardAwayPartnershipNoDataText = scorecardAwayPartnershipNoDataText;
        this.scorecardHomeBatsmanNoDataText = scorecardHomeBatsmanNoDataText;
        this.scorecardHomeBowlerNoDataText = scorecardHomeBowlerNoDataText;
        this.scorecardHomePartnershipNoDataText = scorecardHomePartnershipNoDataText;
        this.awayBatsmanContainer = awayBatsmanContainer;
        this.awayBowlerContainer = awayBowlerContainer;
        this.awayPartnershipContainer = awayPartnershipContainer;
        this.homeBatsmanContainer = homeBatsmanContainer;
        this.homeBowlerContainer = homeBowlerContainer;
        this.homePartnershipContainer = homePartnershipContainer;
        this.tvTopText = tvTopText;
        this.vsMatch = vsMatch;
        this.wicketAwayPartnershipNoDataText = wicketAwayPartnershipNoDataText;
        this.wicketHomePartnershipNoDataText = wicketHomePartnershipNoDataText;
        this.awayWicketContainer = awayWicketContainer;
        this.homeWicketContainer = homeWicketContainer;
    }
}
