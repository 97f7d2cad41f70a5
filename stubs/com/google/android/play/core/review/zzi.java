// Stand-in for Play Core's review service connection (zzi).
package com.google.android.play.core.review;

import android.content.Context;

public class zzi {
    public zzi(Context context) {
    }
}
