// Stand-in for PiracyChecker's error callback: the stand-in licence server reports no errors.
package com.github.javiersantos.piracychecker;

public class PiracyChecker$callback$3 {
    public PiracyChecker$callback$3(PiracyChecker$start$1 callback) {
    }
}
