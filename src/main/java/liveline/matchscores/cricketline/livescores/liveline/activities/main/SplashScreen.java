package liveline.matchscores.cricketline.livescores.liveline.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import app.databinding.ConstraintRootBinding;
import app.base.hilt.fragments.BaseSplashActivity;

import liveline.matchscores.cricketline.livescores.liveline.R;
import liveline.matchscores.cricketline.livescores.liveline.data.CricketRepo;

public final class SplashScreen extends BaseSplashActivity {
  public ConstraintRootBinding binding;
  public CricketRepo cricketRepo;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inject();
  }

  @Override
  public void initBinding() {
    View view = this.getLayoutInflater().inflate(R.layout.activity_splash_screen, null, false);
    // Fails with a message naming rootView, rather than failing later inside the binding
    // constructor.
    Objects.requireNonNull(view, "rootView");
    this.binding = new ConstraintRootBinding((ConstraintLayout) view);
    this.setContentView(this.binding.root);

    // The update starts while the splash is visible, giving it the three-second delay to make
    // progress before the main screen appears.
    cricketRepo.startUpdateDatabase();
  }

  // Opens the main screen after a short delay.
  @Override
  public void afterViewCreated() {
    (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
        @Override
        public final void run() {
          Intent intent = new Intent(SplashScreen.this, MainActivity.class);
          SplashScreen.this.startActivity(intent);
          // finish removes the splash from the back stack, so pressing back in the main activity
          // does not return here.
          SplashScreen.this.finish();
        }
     }, 3000L);
  }

}
