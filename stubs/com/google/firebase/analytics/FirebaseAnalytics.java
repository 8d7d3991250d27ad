/*
 * Stand-in for the Firebase Analytics service, which can't be had here: logEvent writes the event
 * to the log instead of sending it.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /**
     * The context is ignored in this stub, while Firebase uses it to set up the analytics
     * instance.
     */
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(@NonNull String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
    }
}
