package app.base.hilt.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import liveline.matchscores.cricketline.livescores.liveline.R;
import app.databinding.FragmentLiveBinding;

import com.google.android.material.card.MaterialCardView;

import e.a.e0;

import g.p.b0;
import g.p.c0;

import java.util.ArrayList;

import liveline.matchscores.cricketline.livescores.liveline.Model.BallByBallInning;
import liveline.matchscores.cricketline.livescores.liveline.Model.ExtraInning;
import liveline.matchscores.cricketline.livescores.liveline.Model.Player;
import liveline.matchscores.cricketline.livescores.liveline.Model.ScorecardInning;
import liveline.matchscores.cricketline.livescores.liveline.Model.WicketsInning;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainViewModel;

/**
 * Fragment that shows live match data. N builds the view binding and database handle; Q starts the
 * data and ad loading and returns the root. Q reads fragBinding and dataRef, so it fails if N has
 * not run first.
 */
public final class LiveFragment extends BaseHomeFragment {

    public ArrayList<ScorecardInning> homeScorecards = new ArrayList<>();
    public ArrayList<ScorecardInning> awayScorecards = new ArrayList<>();
    public ArrayList<BallByBallInning> homeBallByBall = new ArrayList<>();
    public ArrayList<BallByBallInning> awayBallByBall = new ArrayList<>();
    public ArrayList<BallByBallInning> ballByBallInnings = new ArrayList<>();
    public ArrayList<WicketsInning> homeWickets = new ArrayList<>();
    public ArrayList<WicketsInning> awayWickets = new ArrayList<>();
    public ArrayList<ExtraInning> extraInnings = new ArrayList<>();
    public ArrayList<Player> homePlayers = new ArrayList<>();
    public ArrayList<Player> awayPlayers = new ArrayList<>();


    /**
     * Set only at the end of N. Q and loadEvent fail with an exception while it is still null.
     */
    public h.d.d.i.g_2 dataRef;
    /**
     * 0 means no event key is stored. Q then listens on "liveEventKey" instead of loading an event
     * directly.
     */
    public int eventKey = 0;

    public FragmentLiveBinding fragBinding;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Created inside the ad callback in Q. getAdSize reads this field for both banners, so it must
     * be assigned before either banner is sized.
     */
    public h.d.b.a.a.i_2 adView;
    public h.d.b.a.a.i_2 adView2;

    /**
     * Never returns null. Before N has bound the views, this fails with an exception instead.
     */
    public final FragmentLiveBinding getFragBinding() {
        FragmentLiveBinding binding = this.fragBinding;
        if (binding == null) {
            k.o.c.h_2.k("fragBinding");
            throw null;
        }
        return binding;
    }

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        // Inflated with no parent and not attached, so the root's layout params are not resolved
        // against a container here.
        View view = s().inflate(R.layout.fragment_live, null, false);
        // Id of the view being looked up, reported if it is missing from the layout
        int missingId = R.id.adView2;
        // Every view is required. missingId is updated before each lookup, so a break leaves it
        // naming the first absent view, and the exception after the block reports that id.
        bind:
        {
            FrameLayout adView2Frame = (FrameLayout) view.findViewById(missingId);
            if (adView2Frame == null) break bind;
            missingId = R.id.adView_layout;
            FrameLayout adViewLayout = (FrameLayout) view.findViewById(missingId);
            if (adViewLayout == null) break bind;
            missingId = R.id.away_ball_by_ball_team_name;
            TextView awayBallByBallTeamName = (TextView) view.findViewById(missingId);
            if (awayBallByBallTeamName == null) break bind;
            missingId = R.id.away_ball_card;
            MaterialCardView awayBallCard = (MaterialCardView) view.findViewById(missingId);
            if (awayBallCard == null) break bind;
            missingId = R.id.away_ball_container;
            LinearLayout awayBallContainer = (LinearLayout) view.findViewById(missingId);
            if (awayBallContainer == null) break bind;
            missingId = R.id.away_score_card;
            LinearLayout awayScoreCard = (LinearLayout) view.findViewById(missingId);
            if (awayScoreCard == null) break bind;
            missingId = R.id.away_team_logo;
            ImageView awayTeamLogo = (ImageView) view.findViewById(missingId);
            if (awayTeamLogo == null) break bind;
            missingId = R.id.away_team_name_for_score_data_lay;
            TextView awayTeamNameForScoreDataLay = (TextView) view.findViewById(missingId);
            if (awayTeamNameForScoreDataLay == null) break bind;
            missingId = R.id.away_team_run;
            TextView awayTeamRun = (TextView) view.findViewById(missingId);
            if (awayTeamRun == null) break bind;
            missingId = R.id.away_wicket_lay;
            LinearLayout awayWicketLay = (LinearLayout) view.findViewById(missingId);
            if (awayWicketLay == null) break bind;
            missingId = R.id.home_ball_by_ball_team_name;
            TextView homeBallByBallTeamName = (TextView) view.findViewById(missingId);
            if (homeBallByBallTeamName == null) break bind;
            missingId = R.id.home_ball_card;
            MaterialCardView homeBallCard = (MaterialCardView) view.findViewById(missingId);
            if (homeBallCard == null) break bind;
            missingId = R.id.home_ball_container;
            LinearLayout homeBallContainer = (LinearLayout) view.findViewById(missingId);
            if (homeBallContainer == null) break bind;
            missingId = R.id.home_score_card;
            LinearLayout homeScoreCard = (LinearLayout) view.findViewById(missingId);
            if (homeScoreCard == null) break bind;
            missingId = R.id.home_team_logo;
            ImageView homeTeamLogo = (ImageView) view.findViewById(missingId);
            if (homeTeamLogo == null) break bind;
            missingId = R.id.home_team_name_for_score_data_lay;
            TextView homeTeamNameForScoreDataLay = (TextView) view.findViewById(missingId);
            if (homeTeamNameForScoreDataLay == null) break bind;
            missingId = R.id.home_team_run;
            TextView homeTeamRun = (TextView) view.findViewById(missingId);
            if (homeTeamRun == null) break bind;
            missingId = R.id.home_wicket_lay;
            LinearLayout homeWicketLay = (LinearLayout) view.findViewById(missingId);
            if (homeWicketLay == null) break bind;
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) view.findViewById(missingId);
            if (progressBar == null) break bind;
            missingId = R.id.run_text;
            TextView runText = (TextView) view.findViewById(missingId);
            if (runText == null) break bind;
            missingId = R.id.scorecard_away_batsman_no_data_text;
            TextView scorecardAwayBatsmanNoDataText = (TextView) view.findViewById(missingId);
            if (scorecardAwayBatsmanNoDataText == null) break bind;
            missingId = R.id.scorecard_away_bowler_no_data_text;
            TextView scorecardAwayBowlerNoDataText = (TextView) view.findViewById(missingId);
            if (scorecardAwayBowlerNoDataText == null) break bind;
            missingId = R.id.scorecard_away_partnership_no_data_text;
            TextView scorecardAwayPartnershipNoDataText = (TextView) view.findViewById(missingId);
            if (scorecardAwayPartnershipNoDataText == null) break bind;
            missingId = R.id.scorecard_home_batsman_no_data_text;
            TextView scorecardHomeBatsmanNoDataText = (TextView) view.findViewById(missingId);
            if (scorecardHomeBatsmanNoDataText == null) break bind;
            missingId = R.id.scorecard_home_bowler_no_data_text;
            TextView scorecardHomeBowlerNoDataText = (TextView) view.findViewById(missingId);
            if (scorecardHomeBowlerNoDataText == null) break bind;
            missingId = R.id.scorecard_home_partnership_no_data_text;
            TextView scorecardHomePartnershipNoDataText = (TextView) view.findViewById(missingId);
            if (scorecardHomePartnershipNoDataText == null) break bind;
            missingId = R.id.scorecard_inning_away_batsman_container;
            LinearLayout scorecardInningAwayBatsmanContainer = (LinearLayout) view.findViewById(missingId);
            if (scorecardInningAwayBatsmanContainer == null) break bind;
            missingId = R.id.scorecard_inning_away_bowler_container;
            LinearLayout scorecardInningAwayBowlerContainer = (LinearLayout) view.findViewById(missingId);
            if (scorecardInningAwayBowlerContainer == null) break bind;
            missingId = R.id.scorecard_inning_away_partnership_container;
            LinearLayout scorecardInningAwayPartnershipContainer = (LinearLayout) view.findViewById(missingId);
            if (scorecardInningAwayPartnershipContainer == null) break bind;
            missingId = R.id.scorecard_inning_home_batsman_container;
            LinearLayout scorecardInningHomeBatsmanContainer = (LinearLayout) view.findViewById(missingId);
            if (scorecardInningHomeBatsmanContainer == null) break bind;
            missingId = R.id.scorecard_inning_home_bowler_container;
            LinearLayout scorecardInningHomeBowlerContainer = (LinearLayout) view.findViewById(missingId);
            if (scorecardInningHomeBowlerContainer == null) break bind;
            missingId = R.id.scorecard_inning_home_partnership_container;
            LinearLayout scorecardInningHomePartnershipContainer = (LinearLayout) view.findViewById(missingId);
            if (scorecardInningHomePartnershipContainer == null) break bind;
            missingId = R.id.tv_top_text;
            TextView tvTopText = (TextView) view.findViewById(missingId);
            if (tvTopText == null) break bind;
            missingId = R.id.vs_match;
            TextView vsMatch = (TextView) view.findViewById(missingId);
            if (vsMatch == null) break bind;
            missingId = R.id.wicket_away_partnership_no_data_text;
            TextView wicketAwayPartnershipNoDataText = (TextView) view.findViewById(missingId);
            if (wicketAwayPartnershipNoDataText == null) break bind;
            missingId = R.id.wicket_home_partnership_no_data_text;
            TextView wicketHomePartnershipNoDataText = (TextView) view.findViewById(missingId);
            if (wicketHomePartnershipNoDataText == null) break bind;
            missingId = R.id.wicket_inning_away_container;
            LinearLayout wicketInningAwayContainer = (LinearLayout) view.findViewById(missingId);
            if (wicketInningAwayContainer == null) break bind;
            missingId = R.id.wicket_inning_home_container;
            LinearLayout wicketInningHomeContainer = (LinearLayout) view.findViewById(missingId);
            if (wicketInningHomeContainer == null) break bind;

            // Reached only when all lookups succeeded. The binding receives the views in the order
            // its constructor declares, so a reordered argument list would bind views to the wrong
            // fields.
            FragmentLiveBinding inflate = new FragmentLiveBinding((ConstraintLayout) view,
                    adView2Frame, adViewLayout, awayBallByBallTeamName, awayBallCard, awayBallContainer,
                    awayScoreCard, awayTeamLogo, awayTeamNameForScoreDataLay, awayTeamRun, awayWicketLay,
                    homeBallByBallTeamName, homeBallCard, homeBallContainer, homeScoreCard, homeTeamLogo,
                    homeTeamNameForScoreDataLay, homeTeamRun, homeWicketLay, progressBar, runText,
                    scorecardAwayBatsmanNoDataText, scorecardAwayBowlerNoDataText,
                    scorecardAwayPartnershipNoDataText, scorecardHomeBatsmanNoDataText,
                    scorecardHomeBowlerNoDataText, scorecardHomePartnershipNoDataText,
                    scorecardInningAwayBatsmanContainer, scorecardInningAwayBowlerContainer,
                    scorecardInningAwayPartnershipContainer, scorecardInningHomeBatsmanContainer,
                    scorecardInningHomeBowlerContainer, scorecardInningHomePartnershipContainer,
                    tvTopText, vsMatch, wicketAwayPartnershipNoDataText, wicketHomePartnershipNoDataText,
                    wicketInningAwayContainer, wicketInningHomeContainer);
            k.o.c.h_2.d(inflate, "FragmentLiveBinding.inflate(layoutInflater)");
            this.fragBinding = inflate;
            b0 viewModel = new c0(l0()).a(MainViewModel.class);
            k.o.c.h_2.d(viewModel, "ViewModelProvider(requir\u2026ainViewModel::class.java)");
            final MainViewModel mainViewModel = (MainViewModel) viewModel;
            // Read once per N call with private mode and default 0. A key saved later is not seen
            // until the fragment is created again.
            this.eventKey = l0().getSharedPreferences("UserSharedPref", 0).getInt("eventKey", 0);

            // Resolve the database instance of the default app, deriving its URL from the project id if unset
            h.d.d.a app = h.d.d.a.b();
            app.a();
            String databaseUrl = app.c_3.c;
            if (databaseUrl == null) {
                app.a();
                if (app.c_3.g == null) {
                    throw new h.d.d.i.c("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder builder = new StringBuilder().append("https://");
                app.a();
                databaseUrl = h.b.a.a.a.l(builder, app.c_3.g, "-default-rtdb.firebaseio.com");
            }
            h.d.d.i.g_2 database;
            // Validation and lookup run under the class lock, so concurrent callers resolve the
            // database for the same URL one at a time.
            synchronized (h.d.d.i.g_2.class) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new h.d.d.i.c("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                h.d.b.a.b.a.j(app, "Provided FirebaseApp must not be null.");
                app.a();
                h.d.d.i.h_2 component = app.d_3.a(h.d.d.i.h_2.class);
                h.d.b.a.b.a.j(component, "Firebase Database component is not present.");
                h.d.d.i.r.w0.f_2 parsedUrl = h.d.d.i.r.w0.j_2.c(databaseUrl);
                // Only a root URL is accepted. A URL carrying a path, for example ".../scores", is
                // rejected here rather than silently trimmed.
                if (!parsedUrl.b.isEmpty()) {
                    throw new h.d.d.i.c("Specified Database URL '"
                            + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.b.toString());
                }
                database = component.a(parsedUrl.a);
            }
            k.o.c.h_2.d(database, "FirebaseDatabase.getInstance()");
            this.dataRef = database;
            // Skips the missing-view exception below; only a break out of the block falls through
            // to it.
            return;
        }
        // Produces the full resource name, so the message reads like "Missing required view with
        // ID: <package>:id/adView2".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View Q(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        k.o.c.h_2.e(layoutInflater, "inflater");
        // A stored key loads that event directly. Without one, the fragment waits on the
        // "liveEventKey" node through HomeValueListener.
        int key = eventKey;
        if (key == 0) {
            HomeValueListener homeValueListener = new HomeValueListener(this);
            h.d.d.i.g_2 database = this.dataRef;
            if (database != null) {
                database.a("liveEventKey").a(homeValueListener);
            } else {
                k.o.c.h_2.k("dataRef");
                throw null;
            }
        } else {
            loadEvent(key);
        }

        // Both banners are built in this callback, so they appear only after it fires. Each
        // container is cleared before its banner is added, so a repeated callback replaces banners
        // instead of stacking them.
        g.t.a.j(this.l0(), new h.d.b.a.a.z.c() {
            @Override
            public final void a(h.d.b.a.a.z.b status) {
                {
                    LiveFragment liveFragment = LiveFragment.this;
                    (liveFragment.adView = new h.d.b.a.a.i_2(liveFragment.l0()))
                            .setAdUnitId(liveFragment.C(R.string.banner_ad_id));
                    FragmentLiveBinding binding = liveFragment.fragBinding;
                    if (binding == null) {
                        k.o.c.h_2.k("fragBinding");
                        throw null;
                    } else {
                        binding.adViewLayout.removeAllViews();
                        binding = liveFragment.fragBinding;
                        if (binding == null) {
                            k.o.c.h_2.k("fragBinding");
                            throw null;
                        } else {
                            FrameLayout adContainer = binding.adViewLayout;
                            h.d.b.a.a.i_2 banner = liveFragment.adView;
                            if (banner == null) {
                                k.o.c.h_2.k("adView");
                                throw null;
                            } else {
                                adContainer.addView(banner);
                                banner = liveFragment.adView;
                                if (banner == null) {
                                    k.o.c.h_2.k("adView");
                                    throw null;
                                } else {
                                    // The banner was just added and not yet laid out, so its width
                                    // is 0 and getAdSize falls back to the screen width.
                                    banner.setAdSize(liveFragment.getAdSize());
                                    h.d.b.a.a.f_2.a requestBuilder = new h.d.b.a.a.f_2.a();
                                    h.d.b.a.a.f_2 request = new h.d.b.a.a.f_2(requestBuilder);
                                    h.d.b.a.a.k_2 bannerLoader = liveFragment.adView;
                                    if (bannerLoader == null) {
                                        k.o.c.h_2.k("adView");
                                        throw null;
                                    } else {
                                        bannerLoader.a(request);
                                        liveFragment = LiveFragment.this;
                                        (liveFragment.adView2 = new h.d.b.a.a.i_2(liveFragment.l0()))
                                                .setAdUnitId(liveFragment.C(R.string.banner_ad_id));
                                        binding = liveFragment.fragBinding;
                                        if (binding == null) {
                                            k.o.c.h_2.k("fragBinding");
                                            throw null;
                                        } else {
                                            binding.adView2.removeAllViews();
                                            binding = liveFragment.fragBinding;
                                            if (binding == null) {
                                                k.o.c.h_2.k("fragBinding");
                                                throw null;
                                            } else {
                                                FrameLayout secondAdContainer = binding.adView2;
                                                h.d.b.a.a.i_2 secondBanner = liveFragment.adView2;
                                                if (secondBanner == null) {
                                                    k.o.c.h_2.k("adView2");
                                                    throw null;
                                                } else {
                                                    secondAdContainer.addView(secondBanner);
                                                    secondBanner = liveFragment.adView2;
                                                    if (secondBanner == null) {
                                                        k.o.c.h_2.k("adView2");
                                                        throw null;
                                                    } else {
                                                        // getAdSize measures adView, not adView2, so this
                                                        // banner gets the width computed from the first
                                                        // banner.
                                                        secondBanner.setAdSize(liveFragment.getAdSize());
                                                        requestBuilder = new h.d.b.a.a.f_2.a();
                                                        request = new h.d.b.a.a.f_2(requestBuilder);
                                                        h.d.b.a.a.k_2 secondBannerLoader = liveFragment.adView2;
                                                        if (secondBannerLoader == null) {
                                                            k.o.c.h_2.k("adView2");
                                                            throw null;
                                                        } else {
                                                            secondBannerLoader.a(request);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        });
        FragmentLiveBinding binding = this.fragBinding;
        if (binding != null) {
            ConstraintLayout root = binding.rootView;
            k.o.c.h_2.d(root, "fragBinding.root");
            return root;
        }
        k.o.c.h_2.k("fragBinding");
        throw null;
    }

    @Override
    public void S() {
        G = true;
    }

    /**
     * Builds a banner size from a width in density-independent pixels. It reads adView and throws
     * if that field has not been set.
     */
    public final h.d.b.a.a.g_2 getAdSize() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        Activity requireActivity = l0();
        k.o.c.h_2.d(requireActivity, "requireActivity()");
        Display display = requireActivity.getDisplay();
        // With no display, outMetrics keeps its zeroed defaults and the width below is computed
        // from them.
        if (display != null) {
            display.getMetrics(outMetrics);
        }

        final float density = outMetrics.density;
        ViewGroup banner = this.adView;
        if (banner == null) {
            k.o.c.h_2.k("adView");
            throw null;
        }

        final float adWidthPixels = banner.getWidth();
        // Fall back to the screen width while the banner has not been laid out yet
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        h.d.b.a.a.g_2 adSize = h.d.b.a.a.g_2.a(this.l0(), adWidth);
        k.o.c.h_2.d(adSize, "AdSize.getCurrentOrienta\u2026quireActivity(), adWidth)");
        return adSize;

    }


    /**
     * Listens on "events/<key>", with the key written in decimal, so key 57 reads "events/57".
     */
    public final void loadEvent(final int key) {
        h.d.d.i.n_2 homeLoadEvent = new h.d.d.i.n_2() {
            @Override
            public void a(h.d.d.i.b error) {
                k.o.c.h_2.e(error, "error");
                // A failed read only shows a short toast. The progress bar and the lists are left
                // unchanged.
                Toast.makeText(LiveFragment.this.l0(), error.b, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void b(h.d.d.i.a snapshot) {
                k.o.c.h_2.e(snapshot, "snapshot");
                // A snapshot whose a_4.f is empty is ignored. Nothing is shown or loaded for it.
                if (!snapshot.a_4.f.isEmpty()) {
                    LiveFragment liveFragment = LiveFragment.this;

                    ProgressBar progressBar = liveFragment.getFragBinding().progressBar;
                    k.o.c.h_2.d(progressBar, "fragBinding.progressBar");
                    // The progress bar is made visible before the snapshot is handed off for
                    // loading.
                    progressBar.setVisibility(View.VISIBLE);

                    // The fragment and snapshot are passed to SnapshotLoader, which runs through
                    // the launch call here rather than inline in the listener.
                    h.d.b.b.a.V(h.d.b.b.a.a(e0.b_3), null, null, new SnapshotLoader(liveFragment, snapshot, null), 3, null);
                }

            }
        };

        h.d.d.i.g_2 database = this.dataRef;
        if (database != null) {
            database.a("events").b(String.valueOf(key)).a(homeLoadEvent);
        } else {
            k.o.c.h_2.k("dataRef");
            throw null;
        }

    }


}
