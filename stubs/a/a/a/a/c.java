// Stand-in for Fabric (obfuscated name c): a(context, kits) keeps the kits it is handed; nothing is sent anywhere.
package a.a.a.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c {

    private static final List<Object> kits = new ArrayList<>();

    /** with. */
    public static synchronized void a(Context context, Object... given) {
        // Real Fabric.with sets up only on its first call and hands back that instance afterwards;
        // this stub appends the kits of every call, duplicates included.
        kits.addAll(Arrays.asList(given));
    }

    public static synchronized List<Object> kits() {
        return new ArrayList<>(kits);
    }
}
