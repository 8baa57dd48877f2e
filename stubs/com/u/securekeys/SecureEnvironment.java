package com.u.securekeys;

/**
 * Stand-in for the store of the app's hidden strings. The values are hidden and stay hidden: this
 * stand-in holds none, so it answers every key as one it does not hold, with an empty string.
 */
public final class SecureEnvironment {

    private SecureEnvironment() {
    }

    public static String a(String key) {
        return "";
    }
}
