// Stand-in for Google UMP's ConsentRequestParameters: keeps the under-age-of-consent tag (a) of its Builder.
package com.google.android.ump;

public class ConsentRequestParameters {
    public final boolean a;

    public ConsentRequestParameters(Builder builder) {
        a = builder.a;
    }

    public static class Builder {
        public boolean a;
    }
}
