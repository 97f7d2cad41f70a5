// Stand-in for the AdMob SDK's AdRequest: a plain request.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        /**
         * Keywords and extras are dropped, so the built request carries nothing.
         */
        public Builder addKeyword(String keyword) { return this; }
        public Builder addCustomEventExtrasBundle(Class<?> adapterClass, Bundle extras) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
