// Stand-in for Glide's obfuscated entry (b_2): c(context).d(activity) gives the same request manager as Glide.with.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {

    public static b_2 c(Context context) {
        return new b_2();
    }

    public Glide.RequestManager d(Activity activity) {
        return Glide.with(activity);
    }
}
