// Stand-in for the Crashlytics kit (obfuscated name a_2): a plain kit that reports nothing.
package com.a.a;

public class a_2 {
}
