/*
 * The overridden a() reads FirebaseInstanceId.a().c() and saves the result as "FToken" in the
 * private "APP_DATA" preferences, where HomeActivity's onCreate picks it up.
 */
package com.torvavel.exercises.Pojo;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private void saveToken(String token) {
        SharedPreferences appPrefs = getSharedPreferences("APP_DATA",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.putString("FToken", token);
        // apply writes asynchronously and replaces any earlier token.
        editor.apply();
    }

    @Override
    public void a() {
        String token = FirebaseInstanceId.a().c();
        saveToken(token);
    }
}
