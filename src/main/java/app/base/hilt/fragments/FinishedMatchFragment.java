package app.base.hilt.fragments;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentFinishedMatchBinding;
import app.injection.ui.MatchAdapter;

import g.p.b0;
import g.p.c0;
import g.p.t;

import java.util.ArrayList;
import java.util.List;

import liveline.matchscores.cricketline.livescores.liveline.R;
import liveline.matchscores.cricketline.livescores.liveline.activities.main.MainViewModel;

/**
 * Lists matches from MainViewModel and fills two banner ad slots once the ad callback fires.
 */
public final class FinishedMatchFragment extends BaseFinishedMatchFragment {
    public static final int DEFAULT_INDEX = 0;
    public MainViewModel mainViewModel;
    public FragmentFinishedMatchBinding fragBinding;
    public MatchAdapter upComingMatchAdapter;
    public h.d.b.a.a.i_2 adView;
    public h.d.b.a.a.i_2 adView2;

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.o.c.h_2.e(inflater, "inflater");
        // Inflated without a parent; Q returns the root instead of attaching it here.
        View view = s().inflate(R.layout.fragment_finished_match, null, false);
        // Bind the layout's views; a missing one is reported by its resource name.
        int missingId = R.id.adView2;
        FrameLayout adView2Container = (FrameLayout) view.findViewById(R.id.adView2);
        if (adView2Container != null) {
            missingId = R.id.adView_layout;
            FrameLayout adViewContainer = (FrameLayout) view.findViewById(R.id.adView_layout);
            if (adViewContainer != null) {
                missingId = R.id.rv_upcoming_match;
                RecyclerView matchList = (RecyclerView) view.findViewById(R.id.rv_upcoming_match);
                if (matchList != null) {
                    FragmentFinishedMatchBinding binding = new FragmentFinishedMatchBinding(
                            (ConstraintLayout) view, adView2Container, adViewContainer, matchList);
                    k.o.c.h_2.d(binding, "FragmentFinishedMatchBin\u2026g.inflate(layoutInflater)");
                    this.fragBinding = binding;
                    // Needs mainViewModel from N(); if it is still null, Q ends in an exception
                    // instead of returning a view.
                    MainViewModel mainViewModel = this.mainViewModel;
                    if (mainViewModel != null) {
                        mainViewModel.fetchMatches();
                        MainViewModel mainViewModel2 = this.mainViewModel;
                        if (mainViewModel2 != null) {
                            // Every emitted list gets a fresh adapter. The copy keeps later
                            // changes to the emitted list out of the adapter, and a null emission
                            // throws.
                            mainViewModel2.matchList.d(l0(), new t() {
                                @Override
                                public void a(Object value) {
                                    List list = (List) value;
                                    ArrayList matches = new ArrayList<>(list);
                                    MatchAdapter adapter = new MatchAdapter(matches, FinishedMatchFragment.this.l0());
                                    k.o.c.h_2.e(adapter, "<set-?>");
                                    FinishedMatchFragment.this.upComingMatchAdapter = adapter;
                                    FragmentFinishedMatchBinding currentBinding = FinishedMatchFragment.this.fragBinding;
                                    if (currentBinding == null) {
                                        k.o.c.h_2.k("fragBinding");
                                        throw (RuntimeException) null;
                                    }
                                    RecyclerView recyclerView = currentBinding.recyclerView;
                                    MatchAdapter matchAdapter = FinishedMatchFragment.this.upComingMatchAdapter;
                                    if (matchAdapter == null) {
                                        k.o.c.h_2.k("upComingMatchAdapter");
                                        throw (RuntimeException) null;
                                    }
                                    recyclerView.setAdapter(matchAdapter);
                                }
                            });
                            // The reported status is ignored: both banners are built whatever it
                            // says, with the same ad unit ID.
                            g.t.a.j(l0(), new h.d.b.a.a.z.c() {
                                @Override
                                public final void a(h.d.b.a.a.z.b status) {
                                    FinishedMatchFragment fragment = FinishedMatchFragment.this;
                                    adView = new h.d.b.a.a.i_2(fragment.l0());
                                    adView.setAdUnitId(fragment.C(R.string.banner_ad_id));

                                    // Clearing first keeps a repeated callback from stacking
                                    // several ad views in one slot.
                                    fragBinding.adViewLayout.removeAllViews();
                                    fragBinding.adViewLayout.addView(adView);
                                    // Set after the view is added to its slot; getAdSize() reads
                                    // adView's width and, at 0, falls back to the screen width.
                                    adView.setAdSize(getAdSize());
                                    h.d.b.a.a.f_2.a builder = new h.d.b.a.a.f_2.a();
                                    h.d.b.a.a.f_2 adRequest = new h.d.b.a.a.f_2(builder);
                                    adView.a(adRequest);

                                    adView2 = new h.d.b.a.a.i_2(fragment.l0());
                                    adView2.setAdUnitId(fragment.C(R.string.banner_ad_id));

                                    fragBinding.adView2.removeAllViews();
                                    fragBinding.adView2.addView(adView2);
                                    // Sized from adView's width too, not adView2's.
                                    adView2.setAdSize(getAdSize());
                                    h.d.b.a.a.f_2.a builder2 = new h.d.b.a.a.f_2.a();
                                    h.d.b.a.a.f_2 adRequest2 = new h.d.b.a.a.f_2(builder2);
                                    adView2.a(adRequest2);
                                }
                            });
                            FragmentFinishedMatchBinding rootBinding = this.fragBinding;
                            if (rootBinding != null) {
                                ConstraintLayout root = rootBinding.root;
                                k.o.c.h_2.d(root, "fragBinding.root");
                                return (View) root;
                            }

                            k.o.c.h_2.k("fragBinding");
                            throw (RuntimeException) null;
                        } else {
                            k.o.c.h_2.k("mainViewModel");
                            throw (RuntimeException) null;
                        }
                    } else {
                        k.o.c.h_2.k("mainViewModel");
                        throw (RuntimeException) null;
                    }
                }
            }
        }
        // missingId was updated before each lookup, so it names the first view that came back
        // null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void S() {
        G = true;
    }

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        // Built on l0() rather than this fragment, so every user of that same owner gets one
        // shared MainViewModel.
        b0 viewModelProvider = (new c0(this.l0())).a(MainViewModel.class);
        k.o.c.h_2.d(viewModelProvider, "ViewModelProvider(requir\u2026ainViewModel::class.java)");
        this.mainViewModel = (MainViewModel) viewModelProvider;
    }

    /**
     * Banner width in dp. Requires adView to be set, which the ad callback does before each call.
     */
    public final h.d.b.a.a.g_2 getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = l0().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Truncates to whole dp: 1080 px at density 2.625 gives 411.43, so 411.
        int adWidth = (int) (adWidthPixels / density);
        return h.d.b.a.a.g_2.a(l0(), adWidth);
    }
}
