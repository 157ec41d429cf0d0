// Stand-in for a Firebase Realtime Database reference (obfuscated name d): a path into the f stand-in's store.
package com.google.firebase.database;

public class d {

    private final f database;
    private final String path;

    d(f database, String path) {
        this.database = database;
        this.path = path;
    }

    /** child. */
    public d a(String child) {
        return new d(database, path + "/" + child);
    }

    /** setValue. */
    public void a(Object value) {
        synchronized (database) {
            // Kept under this exact path only; parent paths don't see it.
            database.values.put(path, value);
        }
    }
}
