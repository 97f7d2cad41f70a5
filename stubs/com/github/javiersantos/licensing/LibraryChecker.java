// Stand-in for the licensing library's LibraryChecker, standing for the licence server: it always refuses.
package com.github.javiersantos.licensing;

import android.content.Context;

public class LibraryChecker {
    public LibraryChecker(Context context, ServerManagedPolicy policy, String publicKey) {
    }

    // checkAccess
    public void a(LibraryCheckerCallback callback) {
        // Refuses at once on the calling thread, without asking any server.
        callback.dontAllow();
    }
}
