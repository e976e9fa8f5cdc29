// Stand-in: the services library's preconditions.
package com.google.android.gms.internal.measurement;

public class K1_2 {
    public static <T> T g(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
