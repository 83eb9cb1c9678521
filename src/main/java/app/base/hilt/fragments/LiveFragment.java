/*
 * Shows one live match: onCreate binds a fixed layout and reads a saved event key, and
 * onCreateView subscribes to the Realtime Database and places two banner ads. With no saved key it
 * watches the liveEventKey node through HomeValueListener. Otherwise loadEvent watches
 * events/<key>, and each time that node exists it shows the progress bar and hands the snapshot to
 * SnapshotLoader on an IO coroutine. The binding is built once per fragment instance and reused
 * each time onCreateView runs, so the ad frames are emptied before new banners go in.
 * onDestroyView removes the database listeners that the current view added.
 */
package app.base.hilt.fragments;

import android.content.Context;
import android.os.Bundle;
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

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import liveline.matchscores.cricketline.livescores.liveline.Model.BallByBallInning;
import liveline.matchscores.cricketline.livescores.liveline.Model.ExtraInning;
import liveline.matchscores.cricketline.livescores.liveline.Model.Player;
import liveline.matchscores.cricketline.livescores.liveline.Model.ScorecardInning;
import liveline.matchscores.cricketline.livescores.liveline.Model.WicketsInning;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment that shows live match data. onCreate builds the view binding and database handle;
 * onCreateView starts the data and ad loading and returns the root. onCreateView reads fragBinding
 * and database, so it fails if onCreate has not run first.
 */
public final class LiveFragment extends BaseHomeFragment {

    /**
     * Each list starts empty when the fragment is constructed, and none of the lifecycle methods
     * here clear or replace them, so their contents outlive a destroyed view of the same instance.
     */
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
     * Set only at the end of onCreate. onCreateView and loadEvent fail with an exception while it is still null.
     */
    public FirebaseDatabase database;
    /**
     * 0 means no event key is stored. onCreateView then listens on "liveEventKey" instead of loading an event
     * directly.
     */
    public int eventKey = 0;

    /**
     * The listeners that this view added, with the references they listen on. onDestroyView
     * removes them, and onCreateView adds them again.
     */
    public DatabaseReference liveKeyRef;
    /**
     * Holds the same object that was passed to addValueEventListener, so onDestroyView can remove
     * exactly that listener.
     */
    public ValueEventListener liveKeyListener;
    public DatabaseReference eventRef;
    public ValueEventListener eventListener;

    /**
     * Assigned in onCreate and never cleared in onDestroyView, so every later onCreateView returns
     * the same view tree built here.
     */
    public FragmentLiveBinding fragBinding;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Created inside the ad callback in onCreateView. getAdSize reads this field for both banners, so it must
     * be assigned before either banner is sized.
     */
    public AdView adView;
    /**
     * Built in the same ad callback as adView, right after it, and added to the binding's adView2
     * frame.
     */
    public AdView adView2;

    /**
     * Never returns null. Before onCreate has bound the views, this fails with an exception instead.
     */
    public final FragmentLiveBinding getFragBinding() {
        // throwUninitializedPropertyAccessException always throws. The unreachable throw null that
        // follows only keeps Java's flow analysis from letting the method fall through without a
        // return.
        FragmentLiveBinding binding = this.fragBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragBinding");
            throw null;
        }
        return binding;
    }

    /**
     * The layout is inflated here rather than in onCreateView, so the view tree belongs to the
     * fragment instance and is not rebuilt each time the view is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the root keeps no layout params from a
        // container until the framework adds it.
        View view = getLayoutInflater().inflate(R.layout.fragment_live, null, false);
        // Id of the view being looked up, reported if it is missing from the layout
        int missingId = R.id.adView2;
        // Each lookup first stores its id in missingId and then breaks out on null, so after a
        // break missingId names the view that was not found. If home_team_logo is absent, for
        // example, the loop stops there with missingId set to R.id.home_team_logo.
        bind:
        {
            FrameLayout adView2Frame = view.findViewById(missingId);
            if (adView2Frame == null) break bind;
            missingId = R.id.adView_layout;
            FrameLayout adViewLayout = view.findViewById(missingId);
            if (adViewLayout == null) break bind;
            missingId = R.id.away_ball_by_ball_team_name;
            TextView awayBallByBallTeamName = view.findViewById(missingId);
            if (awayBallByBallTeamName == null) break bind;
            missingId = R.id.away_ball_card;
            MaterialCardView awayBallCard = view.findViewById(missingId);
            if (awayBallCard == null) break bind;
            missingId = R.id.away_ball_container;
            LinearLayout awayBallContainer = view.findViewById(missingId);
            if (awayBallContainer == null) break bind;
            missingId = R.id.away_score_card;
            LinearLayout awayScoreCard = view.findViewById(missingId);
            if (awayScoreCard == null) break bind;
            missingId = R.id.away_team_logo;
            ImageView awayTeamLogo = view.findViewById(missingId);
            if (awayTeamLogo == null) break bind;
            missingId = R.id.away_team_name_for_score_data_lay;
            TextView awayTeamNameForScoreDataLay = view.findViewById(missingId);
            if (awayTeamNameForScoreDataLay == null) break bind;
            missingId = R.id.away_team_run;
            TextView awayTeamRun = view.findViewById(missingId);
            if (awayTeamRun == null) break bind;
            missingId = R.id.away_wicket_lay;
            LinearLayout awayWicketLay = view.findViewById(missingId);
            if (awayWicketLay == null) break bind;
            missingId = R.id.home_ball_by_ball_team_name;
            TextView homeBallByBallTeamName = view.findViewById(missingId);
            if (homeBallByBallTeamName == null) break bind;
            missingId = R.id.home_ball_card;
            MaterialCardView homeBallCard = view.findViewById(missingId);
            if (homeBallCard == null) break bind;
            missingId = R.id.home_ball_container;
            LinearLayout homeBallContainer = view.findViewById(missingId);
            if (homeBallContainer == null) break bind;
            missingId = R.id.home_score_card;
            LinearLayout homeScoreCard = view.findViewById(missingId);
            if (homeScoreCard == null) break bind;
            missingId = R.id.home_team_logo;
            ImageView homeTeamLogo = view.findViewById(missingId);
            if (homeTeamLogo == null) break bind;
            missingId = R.id.home_team_name_for_score_data_lay;
            TextView homeTeamNameForScoreDataLay = view.findViewById(missingId);
            if (homeTeamNameForScoreDataLay == null) break bind;
            missingId = R.id.home_team_run;
            TextView homeTeamRun = view.findViewById(missingId);
            if (homeTeamRun == null) break bind;
            missingId = R.id.home_wicket_lay;
            LinearLayout homeWicketLay = view.findViewById(missingId);
            if (homeWicketLay == null) break bind;
            missingId = R.id.progress_bar;
            ProgressBar progressBar = view.findViewById(missingId);
            if (progressBar == null) break bind;
            missingId = R.id.run_text;
            TextView runText = view.findViewById(missingId);
            if (runText == null) break bind;
            missingId = R.id.scorecard_away_batsman_no_data_text;
            TextView scorecardAwayBatsmanNoDataText = view.findViewById(missingId);
            if (scorecardAwayBatsmanNoDataText == null) break bind;
            missingId = R.id.scorecard_away_bowler_no_data_text;
            TextView scorecardAwayBowlerNoDataText = view.findViewById(missingId);
            if (scorecardAwayBowlerNoDataText == null) break bind;
            missingId = R.id.scorecard_away_partnership_no_data_text;
            TextView scorecardAwayPartnershipNoDataText = view.findViewById(missingId);
            if (scorecardAwayPartnershipNoDataText == null) break bind;
            missingId = R.id.scorecard_home_batsman_no_data_text;
            TextView scorecardHomeBatsmanNoDataText = view.findViewById(missingId);
            if (scorecardHomeBatsmanNoDataText == null) break bind;
            missingId = R.id.scorecard_home_bowler_no_data_text;
            TextView scorecardHomeBowlerNoDataText = view.findViewById(missingId);
            if (scorecardHomeBowlerNoDataText == null) break bind;
            missingId = R.id.scorecard_home_partnership_no_data_text;
            TextView scorecardHomePartnershipNoDataText = view.findViewById(missingId);
            if (scorecardHomePartnershipNoDataText == null) break bind;
            missingId = R.id.scorecard_inning_away_batsman_container;
            LinearLayout scorecardInningAwayBatsmanContainer = view.findViewById(missingId);
            if (scorecardInningAwayBatsmanContainer == null) break bind;
            missingId = R.id.scorecard_inning_away_bowler_container;
            LinearLayout scorecardInningAwayBowlerContainer = view.findViewById(missingId);
            if (scorecardInningAwayBowlerContainer == null) break bind;
            missingId = R.id.scorecard_inning_away_partnership_container;
            LinearLayout scorecardInningAwayPartnershipContainer = view.findViewById(missingId);
            if (scorecardInningAwayPartnershipContainer == null) break bind;
            missingId = R.id.scorecard_inning_home_batsman_container;
            LinearLayout scorecardInningHomeBatsmanContainer = view.findViewById(missingId);
            if (scorecardInningHomeBatsmanContainer == null) break bind;
            missingId = R.id.scorecard_inning_home_bowler_container;
            LinearLayout scorecardInningHomeBowlerContainer = view.findViewById(missingId);
            if (scorecardInningHomeBowlerContainer == null) break bind;
            missingId = R.id.scorecard_inning_home_partnership_container;
            LinearLayout scorecardInningHomePartnershipContainer = view.findViewById(missingId);
            if (scorecardInningHomePartnershipContainer == null) break bind;
            missingId = R.id.tv_top_text;
            TextView tvTopText = view.findViewById(missingId);
            if (tvTopText == null) break bind;
            missingId = R.id.vs_match;
            TextView vsMatch = view.findViewById(missingId);
            if (vsMatch == null) break bind;
            missingId = R.id.wicket_away_partnership_no_data_text;
            TextView wicketAwayPartnershipNoDataText = view.findViewById(missingId);
            if (wicketAwayPartnershipNoDataText == null) break bind;
            missingId = R.id.wicket_home_partnership_no_data_text;
            TextView wicketHomePartnershipNoDataText = view.findViewById(missingId);
            if (wicketHomePartnershipNoDataText == null) break bind;
            missingId = R.id.wicket_inning_away_container;
            LinearLayout wicketInningAwayContainer = view.findViewById(missingId);
            if (wicketInningAwayContainer == null) break bind;
            missingId = R.id.wicket_inning_home_container;
            LinearLayout wicketInningHomeContainer = view.findViewById(missingId);
            if (wicketInningHomeContainer == null) break bind;

            // The root is cast to ConstraintLayout, so a layout whose root is another type fails
            // here with ClassCastException. The argument order must match the constructor's
            // parameter order, because many of the parameters share a type and a swap would still
            // compile.
            FragmentLiveBinding binding = new FragmentLiveBinding((ConstraintLayout) view,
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
            Intrinsics.checkNotNullExpressionValue(binding, "FragmentLiveBinding.inflate(layoutInflater)");
            this.fragBinding = binding;
            // The provider is scoped to the host activity, so fragments of that activity get the
            // same MainViewModel instance.
            ViewModel viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026ainViewModel::class.java)");
            // Read once per onCreate call with private mode and default 0. A key saved later is not seen
            // until the fragment is created again.
            this.eventKey = requireActivity().getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE).getInt("eventKey", 0);

            // Assigned only after every view was found and the binding stored. A missing view
            // therefore leaves database null as well as fragBinding.
            this.database = FirebaseDatabase.getInstance();
            // Returning here skips the exception below, which is reached only through a break out
            // of the bind block.
            return;
        }
        // getResourceName gives the form package:type/entry, so the message names the layout id
        // that was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreate, and again each time the view is recreated. Every run registers a new
     * database listener and starts a new round of ad loading.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Fails with a named exception if the framework passes a null inflater. The inflater is
        // otherwise unused, because the view was already inflated in onCreate.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int key = eventKey;
        if (key == 0) {
            // The listener gets this fragment instance. It is registered on the root-level
            // liveEventKey path, not under events.
            HomeValueListener homeValueListener = new HomeValueListener(this);
            FirebaseDatabase database = this.database;
            if (database != null) {
                this.liveKeyRef = database.getReference("liveEventKey");
                // addValueEventListener returns the listener it was given, and this is stored so
                // that the exact object can be removed later.
                this.liveKeyListener = this.liveKeyRef.addValueEventListener(homeValueListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("database");
                throw null;
            }
        } else {
            // A nonzero key skips the liveEventKey lookup and subscribes directly to that event.
            loadEvent(key);
        }

        // Initialization completes asynchronously. The callback can therefore run after this
        // method has returned the root, and each view creation asks for it again.
        MobileAds.initialize(this.requireActivity(), new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete(InitializationStatus status) {
                // A tab left before the SDK was ready gets its banners when its view is built again.
                if (!isAdded()) return;
                {
                    // Builds the first banner in full (create, attach, size, load) before starting
                    // the second. getAdSize reads adView, so it must be created and attached
                    // before it is sized.
                    LiveFragment liveFragment = LiveFragment.this;
                    (liveFragment.adView = new AdView(liveFragment.requireActivity()))
                            .setAdUnitId(liveFragment.getString(R.string.banner_ad_id));
                    FragmentLiveBinding binding = liveFragment.fragBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragBinding");
                        throw null;
                    } else {
                        // The frame may still hold a banner from an earlier onCreateView, because
                        // the binding is reused. Clearing it first keeps each frame to a single
                        // banner.
                        binding.adViewLayout.removeAllViews();
                        binding = liveFragment.fragBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fragBinding");
                            throw null;
                        } else {
                            FrameLayout adContainer = binding.adViewLayout;
                            AdView banner = liveFragment.adView;
                            if (banner == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adView");
                                throw null;
                            } else {
                                adContainer.addView(banner);
                                banner = liveFragment.adView;
                                if (banner == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                                    throw null;
                                } else {
                                    // Sized after being attached. The new banner has not been laid
                                    // out yet, so its width is 0 and getAdSize falls back to the
                                    // screen width.
                                    banner.setAdSize(liveFragment.getAdSize());
                                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                                    AdRequest request = requestBuilder.build();
                                    // The same AdView object seen through its base type, which
                                    // declares loadAd.
                                    BaseAdView bannerLoader = liveFragment.adView;
                                    if (bannerLoader == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                                        throw null;
                                    } else {
                                        bannerLoader.loadAd(request);
                                        // Reassigns the same outer instance, so the second banner
                                        // is built on the same fragment as the first.
                                        liveFragment = LiveFragment.this;
                                        (liveFragment.adView2 = new AdView(liveFragment.requireActivity()))
                                                .setAdUnitId(liveFragment.getString(R.string.banner_ad_id));
                                        binding = liveFragment.fragBinding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("fragBinding");
                                            throw null;
                                        } else {
                                            // Cleared for the same reason as the first frame: a
                                            // reused binding can still hold the banner from a
                                            // previous view.
                                            binding.adView2.removeAllViews();
                                            binding = liveFragment.fragBinding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("fragBinding");
                                                throw null;
                                            } else {
                                                FrameLayout secondAdContainer = binding.adView2;
                                                AdView secondBanner = liveFragment.adView2;
                                                if (secondBanner == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adView2");
                                                    throw null;
                                                } else {
                                                    secondAdContainer.addView(secondBanner);
                                                    secondBanner = liveFragment.adView2;
                                                    if (secondBanner == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("adView2");
                                                        throw null;
                                                    } else {
                                                        // This call measures adView again, which by now is
                                                        // attached but may still be unmeasured, so the
                                                        // screen-width fallback can apply again.
                                                        secondBanner.setAdSize(liveFragment.getAdSize());
                                                        requestBuilder = new AdRequest.Builder();
                                                        request = requestBuilder.build();
                                                        BaseAdView secondBannerLoader = liveFragment.adView2;
                                                        if (secondBannerLoader == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("adView2");
                                                            throw null;
                                                        } else {
                                                            secondBannerLoader.loadAd(request);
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
        // Returns the root inflated in onCreate. On a second view creation this is the same
        // ConstraintLayout instance that was returned before.
        FragmentLiveBinding binding = this.fragBinding;
        if (binding != null) {
            ConstraintLayout root = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "fragBinding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragBinding");
        throw null;
    }

    /**
     * Removes only the listeners the view added, so that database callbacks stop touching this
     * view. The references are nulled so a later onDestroyView or loadEvent does not try to remove
     * the same listener again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the view started with a saved event key, because then only eventRef was set.
        if (liveKeyRef != null) {
            liveKeyRef.removeEventListener(liveKeyListener);
            liveKeyRef = null;
        }
        if (eventRef != null) {
            eventRef.removeEventListener(eventListener);
            eventRef = null;
        }
    }

    /**
     * Works out the anchored adaptive banner size from adView's width in density-independent
     * pixels, and falls back to the full screen width when that width is 0.
     */
    public final AdSize getAdSize() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        // If no display is returned, outMetrics keeps the default values of a new DisplayMetrics
        // instance.
        Display display = requireActivity().getDisplay();
        if (display != null) {
            display.getMetrics(outMetrics);
        }

        // Pixels per dp, used to turn the pixel width into the dp width that the ad size call
        // takes.
        final float density = outMetrics.density;
        ViewGroup banner = this.adView;
        if (banner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }

        // Reads the first banner's laid-out width in pixels, which is 0 until layout has run.
        final float adWidthPixels = banner.getWidth();
        // Fall back to the screen width while the banner has not been laid out yet
        int adWidth = (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density);
        // With width 0, a 1080-pixel-wide screen and density 2.75, adWidth is (int)(1080 / 2.75) =
        // (int) 392.7 = 392 dp. The returned height suits the current orientation for that width.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.requireActivity(), adWidth);
        Intrinsics.checkNotNullExpressionValue(adSize, "AdSize.getCurrentOrienta\u2026quireActivity(), adWidth)");
        return adSize;

    }


    /**
     * Subscribes to events/<key> and keeps the listener in eventRef and eventListener. Called from
     * onCreateView when a saved key exists, and it replaces any event subscription made before.
     */
    public final void loadEvent(final int key) {
        ValueEventListener homeLoadEvent = new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // Shows the database error text briefly. requireActivity throws if the fragment is
                // no longer attached when the cancellation arrives.
                Toast.makeText(LiveFragment.this.requireActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Intrinsics.checkNotNullParameter(snapshot, "snapshot");
                // A snapshot that does not exist is ignored. Nothing is shown or loaded for it.
                if (snapshot.exists()) {
                    LiveFragment liveFragment = LiveFragment.this;

                    // getFragBinding throws if the binding was never built. It stays non-null
                    // after onCreate, so this also works after the view has been destroyed.
                    ProgressBar progressBar = liveFragment.getFragBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "fragBinding.progressBar");
                    progressBar.setVisibility(View.VISIBLE);

                    // Starts right away in a new scope on the IO dispatcher. The returned job is
                    // not kept, so nothing here cancels the load when the view or the fragment
                    // goes away.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new SnapshotLoader(liveFragment, snapshot).load(continuation));
                }

            }
        };

        // A local copy, so the null check and the getReference call see the same value.
        FirebaseDatabase database = this.database;
        if (database != null) {
            // A new key takes the place of the event listened to before.
            if (this.eventRef != null) {
                // Removes the previous listener first, so that a changed key leaves exactly one
                // active event subscription instead of two that would both start loaders.
                this.eventRef.removeEventListener(this.eventListener);
            }
            // The key becomes a child path segment, so key 1234 subscribes to events/1234.
            this.eventRef = database.getReference("events").child(String.valueOf(key));
            // Every later change to this node calls onDataChange again, and each existing snapshot
            // starts another load.
            this.eventListener = this.eventRef.addValueEventListener(homeLoadEvent);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("database");
            throw null;
        }

    }


}
