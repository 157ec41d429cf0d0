// Stand-in for the Firebase Realtime Database (obfuscated name f): no server; what is written is kept in memory by
// path, where read(path) gives it back.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class f {

    private static final f INSTANCE = new f();

    final Map<String, Object> values = new HashMap<>();

    /** getInstance. */
    public static f a() {
        return INSTANCE;
    }

    /** getReference. */
    public d a(String path) {
        return new d(this, path);
    }

    /** The value last written at path, or null. */
    public synchronized Object read(String path) {
        return values.get(path);
    }
}
