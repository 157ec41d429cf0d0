// Stand-in for Firebase Performance's app-start trace: the launcher activity reports when it was created, started
// and resumed; there is no server, so nothing is kept or sent.
package com.google.firebase.perf.metrics;

public class AppStartTrace {

    public static void setLauncherActivityOnCreateTime(String activity) {
    }

    public static void setLauncherActivityOnStartTime(String activity) {
    }

    public static void setLauncherActivityOnResumeTime(String activity) {
    }
}
