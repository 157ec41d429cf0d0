// Stand-in for Firebase Performance's app-start trace: records when the launcher activity was created, started and
// resumed, and sends nothing.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class AppStartTrace {

    private static final Map<String, Long> times = new HashMap<>();

    public static synchronized void setLauncherActivityOnCreateTime(String activity) {
        times.put(activity + ".onCreate", SystemClock.elapsedRealtime());
    }

    public static synchronized void setLauncherActivityOnStartTime(String activity) {
        times.put(activity + ".onStart", SystemClock.elapsedRealtime());
    }

    public static synchronized void setLauncherActivityOnResumeTime(String activity) {
        times.put(activity + ".onResume", SystemClock.elapsedRealtime());
    }
}
