// Stand-in for PiracyChecker's licence-answer callback: the licence server's refusal ends the check.
package com.github.javiersantos.piracychecker;

import com.github.javiersantos.licensing.LibraryCheckerCallback;

public class PiracyChecker$verify$1 implements LibraryCheckerCallback {
    private final PiracyChecker checker;

    public PiracyChecker$verify$1(PiracyChecker checker) {
        this.checker = checker;
    }

    @Override
    public void dontAllow() {
        checker.b(false);
    }
}
