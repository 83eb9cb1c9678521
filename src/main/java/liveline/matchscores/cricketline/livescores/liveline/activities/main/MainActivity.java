/*
 * Runs the main screen, which swaps three fragments in one container as bottom-navigation tabs
 * change. onCreate shows the live fragment and wires the tab listener. A match click stores the
 * event key in shared preferences and returns to the first tab. Back presses open a custom exit
 * dialog instead of closing the screen. View lookups go through a lazily built id-to-view cache.
 */
package liveline.matchscores.cricketline.livescores.liveline.activities.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;

import app.injection.ui.MatchAdapter;
import app.databinding.ActivityMainBinding;
import app.base.hilt.fragments.BaseMainActivity;
import app.base.hilt.fragments.FinishedMatchFragment;
import app.base.hilt.fragments.LiveFragment;
import app.base.hilt.fragments.MatchListFragment;

import liveline.matchscores.cricketline.livescores.liveline.R;
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalEvent;

public final class MainActivity extends BaseMainActivity implements MatchAdapter.OnItemClickListener {
  public static final int DEFAULT_TAB = 0;
  /**
   * Each tab fragment is built once per activity and reused, so switching tabs re-attaches the
   * same instance instead of creating a new one.
   */
  public final LiveFragment homeFragment = new LiveFragment();
  public final FinishedMatchFragment profileFragment = new FinishedMatchFragment();
  public final MatchListFragment searchFragment = new MatchListFragment();
  /**
   * Each back press builds a new dialog and overwrites this reference, so it points only at the
   * most recent one.
   */
  public AlertDialog exitDialog;
  public ActivityMainBinding binding;
  /**
   * Raw map keyed by boxed view id; it is created on the first lookup, not at construction.
   */
  public HashMap viewCache;

  // Replaces the content of the fragment container with the given fragment.
  public final FragmentTransaction showFragment(Fragment fragment) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // replace removes any fragment currently in frag_container before adding this one. The
    // returned transaction is already committed, so committing it again throws
    // IllegalStateException.
    transaction.replace(R.id.frag_container, fragment);
    transaction.commit();
    return transaction;
  }

  @Override
  public void onItemClick(LocalEvent event) {
    // A null event skips the save, but the tab switch below still happens.
    if (event != null) {
      int eventKey = event.getEvent_key();
      // Each click overwrites eventKey, and apply writes in the background.
      SharedPreferences settings = this.getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = settings.edit();
      editor.putInt("eventKey", eventKey);
      editor.apply();
    }

    BottomNavigationView bottomNavigation = (BottomNavigationView) this.findCachedViewById(R.id.bottom_navigation);
    // Menu index 0 is the home tab, so the highlighted item matches the fragment shown on the next
    // line.
    MenuItem homeItem = bottomNavigation.getMenu().getItem(0);
    homeItem.setChecked(true);
    this.showFragment(this.homeFragment);
  }

  @Override
  public void onBackPressed() {
    // super is never called, so the back key never closes the activity directly; only the dialog
    // buttons decide what happens.
    AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
    View dialogView = this.getLayoutInflater().inflate(R.layout.exit_dialog_layout, null);
    CardView rateApp = dialogView.findViewById(R.id.rate_app);
    CardView cancel = dialogView.findViewById(R.id.cancel);
    CardView exit = dialogView.findViewById(R.id.exit);
    // The integers 0, 1 and 2 tell the shared listener class which of the three cards was tapped.
    rateApp.setOnClickListener(new ExitDialogListener(0, this));
    cancel.setOnClickListener(new ExitDialogListener(1, this));
    exit.setOnClickListener(new ExitDialogListener(2, this));
    mBuilder.setView(dialogView);
    AlertDialog dialog = mBuilder.create();
    this.exitDialog = dialog;
    Window window = dialog.getWindow();
    if (window != null) {
      // A transparent window lets the card layout's own shape show instead of the default dialog
      // frame.
      window.setBackgroundDrawableResource(android.R.color.transparent);
    }
    dialog.show();
  }

  // Inflates the layout and fails fast when a required child view is missing.
  @Override
  public void initBinding() {
    // Inflated with no parent and not attached, so the root is set as content only after both
    // required children are found.
    View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
    // missingId starts at the first required view and moves to the second once the first is found.
    // For example, if the navigation view exists but the container does not, the exception names
    // frag_container.
    int missingId = R.id.bottom_navigation;
    BottomNavigationView bottomNavigation = view.findViewById(R.id.bottom_navigation);
    if (bottomNavigation != null) {
      missingId = R.id.frag_container;
      FrameLayout fragContainer = view.findViewById(R.id.frag_container);
      if (fragContainer != null) {
        // The cast requires the layout's root element to be a ConstraintLayout.
        this.binding = new ActivityMainBinding((ConstraintLayout) view, bottomNavigation, fragContainer);
        this.setContentView(this.binding.root);
        return;
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void afterViewCreated() {}

  /**
   * On a miss it falls back to findViewById and stores the result. A stored null is looked up
   * again next time, because get returns null for it too.
   */
  public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }
      View view = (View) this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }
      return view;
   }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    this.inject();
    this.showFragment(this.homeFragment);
    ((BottomNavigationView) this.findCachedViewById(R.id.bottom_navigation)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public final boolean onNavigationItemSelected(MenuItem it) {
           // Any unrecognised item id falls back to the home fragment. Returning true marks the
           // tapped item as selected.
           switch(it.getItemId()){
              case R.id.home_frag:
                    showFragment(homeFragment);
                 break;
              case R.id.search_frag:
                    showFragment(searchFragment);
                 break;
              case R.id.profile_frag:
                    showFragment(profileFragment);
                 break;
              default:
                 showFragment(homeFragment);
           }

           return true;
        }
     });
  }
}
