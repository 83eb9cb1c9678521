/*
 * Shows a list of matches from the activity-scoped MainViewModel, along with two adaptive banner
 * ads. onCreate obtains the view model. onCreateView inflates and binds the layout, asks the view
 * model to fetch matches and observes its match list, rebuilding a MatchAdapter on each emission.
 * Once the Mobile Ads SDK reports initialization, a banner goes into each of two containers, sized
 * by getAdSize from the screen width. onCreateView depends on onCreate having run first.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentSecondaryListBinding;
import app.injection.ui.MatchAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

import liveline.matchscores.cricketline.livescores.liveline.R;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FinishedMatchFragment extends BaseFinishedMatchFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreate; onCreateView throws if it is still null.
     */
    public MainViewModel mainViewModel;
    /**
     * Replaced with a fresh binding on every onCreateView; the observer and the ad callback read
     * this field when they run, not a captured binding.
     */
    public FragmentSecondaryListBinding fragBinding;
    /**
     * Rebuilt on each match-list emission and assigned just before it is attached to the
     * RecyclerView.
     */
    public MatchAdapter finishedMatchAdapter;
    /**
     * Also the width source for both banners in getAdSize.
     */
    public AdView adView;
    public AdView adView2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; onCreateView returns the root instead of attaching it here.
        View view = getLayoutInflater().inflate(R.layout.fragment_finished_match, null, false);
        // Bind the layout's views; a missing one is reported by its resource name.
        int missingId = R.id.adView2;
        // Each lookup sets missingId first, so if a view is absent the exception below names
        // exactly that one. For example, with adView2 found but adView_layout missing, the message
        // names adView_layout.
        FrameLayout adView2Container = view.findViewById(R.id.adView2);
        if (adView2Container != null) {
            missingId = R.id.adView_layout;
            FrameLayout adViewContainer = view.findViewById(R.id.adView_layout);
            if (adViewContainer != null) {
                missingId = R.id.rv_upcoming_match;
                RecyclerView matchList = view.findViewById(R.id.rv_upcoming_match);
                if (matchList != null) {
                    // The root view is cast to ConstraintLayout, so a layout with any other root
                    // type throws ClassCastException here.
                    FragmentSecondaryListBinding binding = new FragmentSecondaryListBinding(
                            (ConstraintLayout) view, adView2Container, adViewContainer, matchList);
                    Intrinsics.checkNotNullExpressionValue(binding, "FragmentFinishedMatchBin\u2026g.inflate(layoutInflater)");
                    this.fragBinding = binding;
                    // Needs mainViewModel from onCreate(); if it is still null, onCreateView ends in an exception
                    // instead of returning a view.
                    if (mainViewModel != null) {
                        mainViewModel.fetchMatches();
                        // Tied to the view's lifecycle, so the observer is dropped when the view
                        // is destroyed and a rebuilt view does not stack a second one. LiveData
                        // also delivers the current value right after registration if one is set.
                        mainViewModel.matchList.observe(getViewLifecycleOwner(), new Observer<Object>() {
                            @Override
                            public void onChanged(Object value) {
                                // The value must be a List; a null value makes the ArrayList copy
                                // below throw NullPointerException.
                                List list = (List) value;
                                ArrayList matches = new ArrayList<>(list);
                                // Each emission gets a new adapter holding its own copy of the
                                // list, so later additions or removals on the view model's list
                                // object don't reach it.
                                MatchAdapter adapter = new MatchAdapter(matches, FinishedMatchFragment.this.requireActivity());
                                FinishedMatchFragment.this.finishedMatchAdapter = adapter;
                                FragmentSecondaryListBinding currentBinding = FinishedMatchFragment.this.fragBinding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fragBinding");
                                    throw (RuntimeException) null;
                                }
                                RecyclerView recyclerView = currentBinding.recyclerView;
                                MatchAdapter matchAdapter = FinishedMatchFragment.this.finishedMatchAdapter;
                                if (matchAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("finishedMatchAdapter");
                                    throw (RuntimeException) null;
                                }
                                recyclerView.setAdapter(matchAdapter);
                            }
                        });
                        // The callback reads fragBinding when it fires, so it fills the containers
                        // of the newest view.
                        MobileAds.initialize(requireActivity(), new OnInitializationCompleteListener() {
                            @Override
                            public final void onInitializationComplete(InitializationStatus status) {
                                // A tab left before the SDK was ready gets its banners when its
                                // view is built again.
                                if (!isAdded()) return;
                                FinishedMatchFragment fragment = FinishedMatchFragment.this;
                                adView = new AdView(fragment.requireActivity());
                                adView.setAdUnitId(fragment.getString(R.string.banner_ad_id));

                                // Emptying the container first leaves it holding only the new
                                // banner.
                                fragBinding.adViewLayout.removeAllViews();
                                fragBinding.adViewLayout.addView(adView);
                                // The new AdView has not been laid out yet, so its width is 0 and
                                // getAdSize falls back to the screen width. The size is set before
                                // loadAd.
                                adView.setAdSize(getAdSize());
                                AdRequest.Builder builder = new AdRequest.Builder();
                                AdRequest adRequest = builder.build();
                                adView.loadAd(adRequest);

                                adView2 = new AdView(fragment.requireActivity());
                                adView2.setAdUnitId(fragment.getString(R.string.banner_ad_id));

                                fragBinding.adView2.removeAllViews();
                                fragBinding.adView2.addView(adView2);
                                // Sized from adView's width too, since getAdSize reads only
                                // adView.
                                adView2.setAdSize(getAdSize());
                                AdRequest.Builder builder2 = new AdRequest.Builder();
                                AdRequest adRequest2 = builder2.build();
                                adView2.loadAd(adRequest2);
                            }
                        });
                        // Returns the root of the binding just made; the observer and the ad
                        // callback fill it in later.
                        FragmentSecondaryListBinding rootBinding = this.fragBinding;
                        if (rootBinding != null) {
                            ConstraintLayout root = rootBinding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "fragBinding.root");
                            return root;
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("fragBinding");
                        throw (RuntimeException) null;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw (RuntimeException) null;
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName gives the
        // package:type/name form of that ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built on requireActivity() rather than this fragment, so every user of that same owner gets one
        // shared MainViewModel.
        this.mainViewModel = new ViewModelProvider(this.requireActivity()).get(MainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(this.mainViewModel, "ViewModelProvider(requir\u2026ainViewModel::class.java)");
    }

    /**
     * Converts a pixel width to density-independent pixels and asks for an anchored adaptive
     * banner of that width in the current orientation. Example: with an adView width of 0,
     * widthPixels of 1080 and density of 2.75, the width is 1080 / 2.75 = 392.7, truncated to 392.
     */
    public final AdSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Requires adView to be set; it is assigned in the ads callback before any call here.
        float adWidthPixels = adView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // The int cast truncates toward zero, dropping any fraction of a dp.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth);
    }
}
