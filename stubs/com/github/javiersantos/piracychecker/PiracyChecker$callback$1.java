// Stand-in for PiracyChecker's allow callback: never called, as the stand-in licence server never allows.
package com.github.javiersantos.piracychecker;

public class PiracyChecker$callback$1 {
    public PiracyChecker$callback$1(PiracyChecker$start$1 callback) {
    }
}
