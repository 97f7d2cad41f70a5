// Stand-in for PiracyChecker's doNotAllow callback: hands the refusal to the start callback.
package com.github.javiersantos.piracychecker;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker$callback$2 {
    public final PiracyChecker$start$1 callback;

    public PiracyChecker$callback$2(PiracyChecker$start$1 callback) {
        this.callback = callback;
    }

    public void a(PiracyCheckerError error, Object pirateApp) {
        callback.a(error, pirateApp);
    }
}
