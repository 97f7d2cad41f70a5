// Stand-in for PiracyChecker's checker: keeps what MainActivity sets; every end of a check is a refusal.
package com.github.javiersantos.piracychecker;

import android.content.Context;
import android.content.SharedPreferences;

import com.github.javiersantos.licensing.LibraryChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

import java.util.ArrayList;

public class PiracyChecker {
    public Display a;
    public boolean e; // licence check on
    public boolean f;
    public boolean g; // keep the result in h under i
    public SharedPreferences h;
    public String i;
    public String j; // licence key, base64
    public final ArrayList<InstallerID> k = new ArrayList<>();
    public PiracyChecker$callback$1 m; // allow
    public PiracyChecker$callback$2 n; // do not allow
    public PiracyChecker$callback$3 o; // error
    public LibraryChecker p;
    public Context r;

    public PiracyChecker(Context context) {
        r = context;
    }

    // Drops the library checker of an earlier check.
    public void a() {
        p = null;
    }

    // Ends a check. Only the licence server's allow could pass it, and the stand-in server never gives one.
    public void b(boolean verified) {
        // Ignores verified, the installers in k and the kept result under i: every refusal is
        // NOT_LICENSED, and none is reported while n is unset.
        if (n != null) {
            n.a(PiracyCheckerError.NOT_LICENSED, null);
        }
    }
}
