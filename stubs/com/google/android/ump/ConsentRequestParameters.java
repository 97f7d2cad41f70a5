// Stand-in for Google UMP's ConsentRequestParameters: keeps the under-age-of-consent tag (a) of its Builder.
package com.google.android.ump;

public class ConsentRequestParameters {
    public final boolean a;

    private ConsentRequestParameters(Builder builder) {
        a = builder.tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            tagForUnderAgeOfConsent = tag;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
