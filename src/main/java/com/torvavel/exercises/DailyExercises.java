/*
 * Application subclass that, once the base onCreate has run, passes itself and a new a_2 instance
 * to c.a.
 */
package com.torvavel.exercises;

import a.a.a.a.c;

import android.app.Application;

public class DailyExercises extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        c.a(this, new com.a.a.a_2());
    }
}
