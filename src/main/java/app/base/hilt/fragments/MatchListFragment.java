/*
 * Shows the match list from an activity-scoped MainViewModel in a RecyclerView and fills two
 * frames with adaptive banner ads. onCreate must fetch the view model before onCreateView uses it.
 * onCreateView inflates the layout, checks its three required views and builds the binding. It
 * then triggers a match load and observes the results, and builds both banners once MobileAds
 * finishes initializing. getAdSize reads the adView field, so it may only run after that banner
 * has been created.
 */
package app.base.hilt.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentMatchListBinding;
import app.injection.ui.MatchAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

import liveline.matchscores.cricketline.livescores.liveline.R;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainViewModel;

public final class MatchListFragment extends BaseScoreFragment {

    public FragmentMatchListBinding fragBinding;
    public static final int DEFAULT_INDEX = 0;
    public MatchAdapter upComingMatchAdapter;
    public MainViewModel mainViewModel;
    public AdView adView;
    public AdView adView2;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mainViewModel is assigned here and used in onCreateView, so this must run before it.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_match_list, null, false);
        // id keeps the last ID looked up, so after a break the error below names the view that was
        // missing; the checks run in a fixed order and stop at the first absent view.
        int id;
        missingId: {
            id = R.id.adView2;
            FrameLayout adView2Frame = view.findViewById(id);
            if (adView2Frame == null) {
                break missingId;
            }

            id = R.id.adView_layout;
            FrameLayout adViewLayout = view.findViewById(id);
            if (adViewLayout == null) {
                break missingId;
            }

            id = R.id.rv_upcoming_match;
            RecyclerView rvUpcomingMatch = view.findViewById(id);
            if (rvUpcomingMatch == null) {
                break missingId;
            }

            fragBinding = new FragmentMatchListBinding((ConstraintLayout) view, adView2Frame,
                    adViewLayout, rvUpcomingMatch);

            mainViewModel.loadMatches();

            // The observer is bound to the view lifecycle, so it stops when this view is
            // destroyed. Each emitted list is copied and gets a brand-new adapter rather than
            // updating the old one.
            mainViewModel.matches.observe(getViewLifecycleOwner(), list -> {
                ArrayList matchList = new ArrayList<>(list);
                upComingMatchAdapter = new MatchAdapter(matchList, requireActivity());
                fragBinding.rvUpcomingMatch.setAdapter(upComingMatchAdapter);
            });
            // The banners are built only inside this callback, so no ad is requested before the
            // SDK reports that initialization is done.
            MobileAds.initialize(requireActivity(), initializationStatus -> {
                // A tab left before the SDK was ready gets its banners when its view is built
                // again.
                if (!isAdded()) return;
                adView = new AdView(requireActivity());
                adView.setAdUnitId(getString(R.string.banner_ad_id));
                // The frame is cleared first so that it holds only this one banner.
                fragBinding.adViewLayout.removeAllViews();
                fragBinding.adViewLayout.addView(adView);
                // getAdSize measures adView, which is why adView is assigned above. A banner just
                // added has not been laid out yet, so its width is 0 and the screen width is used.
                AdSize adSize = getAdSize();
                adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                adView2 = new AdView(requireActivity());
                adView2.setAdUnitId(getString(R.string.banner_ad_id));
                fragBinding.adView2.removeAllViews();
                fragBinding.adView2.addView(adView2);
                // This also measures adView, not adView2, so both banners get the same size.
                AdSize adSize2 = getAdSize();
                adView2.setAdSize(adSize2);
                AdRequest adRequest2 = new AdRequest.Builder().build();
                adView2.loadAd(adRequest2);
            });


            return fragBinding.root;
        }
        // This line is reached only through a break above, and it turns the failing ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Computes an anchored adaptive banner size in dp from adView's width, or from the screen
     * width if adView is unmeasured. For example, 1080 px at density 2.75 gives 392.7, which is
     * truncated to 392 dp.
     */
    public final AdSize getAdSize() {

        // Determine the screen width to use for the ad width.
        Display display = requireActivity().getDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (display != null) {
            display.getMetrics(outMetrics);
        }

        float density = outMetrics.density;

        float adWidthPixels = adView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The int cast truncates the value rather than rounding it.
        int adWidth = (int) (adWidthPixels / density);

        // Banner size for the current orientation at the computed width in dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth);
    }
}
