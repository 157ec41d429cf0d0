// Stand-in for Firebase's instance ID: no server; the token is made once, at random, and then kept.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * New for each process; unlike the library, nothing keeps it across restarts.
     */
    private final String token = UUID.randomUUID().toString();

    /** getInstance. */
    public static FirebaseInstanceId a() {
        return INSTANCE;
    }

    /** getToken. */
    public String c() {
        return token;
    }
}
