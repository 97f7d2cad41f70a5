// Stand-in for the licensing library's LibraryChecker, standing for the licence server: it always refuses.
package com.github.javiersantos.licensing;

import android.content.Context;

public class LibraryChecker {
    public static final int NOT_LICENSED = 0x231;

    public LibraryChecker(Context context, ServerManagedPolicy policy, String publicKey) {
    }

    // checkAccess
    public void a(LibraryCheckerCallback callback) {
        callback.dontAllow(NOT_LICENSED);
    }
}
