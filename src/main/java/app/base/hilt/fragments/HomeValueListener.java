package app.base.hilt.fragments;

import android.content.SharedPreferences;
import android.widget.ProgressBar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * On a non-empty snapshot, stores its integer as the event key, saves it, and loads that event.
 */
public final class HomeValueListener implements ValueEventListener {
    public final LiveFragment fragment;

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        if (snapshot.exists()) {
            this.fragment.eventKey = ((Number) snapshot.getValue(Integer.TYPE)).intValue();
            LiveFragment res = this.fragment;
            int key = res.eventKey;
            // Saved before loading; apply() writes to disk in the background, so the load does not
            // wait for it.
            SharedPreferences.Editor editor = res.getActivity().getSharedPreferences("UserSharedPref", 0).edit();
            editor.putInt("eventKey", key);
            editor.apply();
            fragment.loadEvent(this.fragment.eventKey);
        } else {
            ProgressBar progressBar = fragment.getFragBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "fragBinding.progressBar");
            // 8 is View.GONE.
            progressBar.setVisibility(8);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Errors only hide the progress bar; the event key stays unchanged.
        ProgressBar progressBar = fragment.getFragBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "fragBinding.progressBar");
        progressBar.setVisibility(8);
    }

    public HomeValueListener(LiveFragment fragment) {
        this.fragment = fragment;
    }
}
