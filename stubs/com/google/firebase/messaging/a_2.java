// Stand-in for Firebase's RemoteMessage (obfuscated name a_2): a() is its data map.
package com.google.firebase.messaging;

import java.util.Map;

public class a_2 {

    private final Map<String, String> data;

    a_2(Map<String, String> data) {
        this.data = data;
    }

    /** getData. */
    public Map<String, String> a() {
        return data;
    }
}
