/*
 * Handles a Firebase Realtime Database read for a LiveFragment. An existing value is read as an
 * int, stored on the fragment and in the UserSharedPref preferences, then passed to loadEvent. A
 * missing value or a cancelled read only hides the fragment's progress bar.
 */
package app.base.hilt.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class HomeValueListener implements ValueEventListener {
    public final LiveFragment fragment;

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        if (snapshot.exists()) {
            this.fragment.eventKey = snapshot.getValue(Integer.TYPE);
            // Needs the fragment attached, since the preferences come from its activity; apply()
            // writes in the background and reports no failure.
            SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("UserSharedPref", Context.MODE_PRIVATE).edit();
            editor.putInt("eventKey", fragment.eventKey);
            editor.apply();
            fragment.loadEvent(this.fragment.eventKey);
        } else {
            // With no value at the path, nothing is loaded.
            ProgressBar progressBar = fragment.getFragBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "fragBinding.progressBar");
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ProgressBar progressBar = fragment.getFragBinding().progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "fragBinding.progressBar");
        progressBar.setVisibility(View.GONE);
    }

    public HomeValueListener(LiveFragment fragment) {
        this.fragment = fragment;
    }
}
