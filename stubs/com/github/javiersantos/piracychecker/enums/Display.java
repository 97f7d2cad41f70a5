// Stand-in for PiracyChecker's Display: how a refusal is shown.
package com.github.javiersantos.piracychecker.enums;

public enum Display {
    /**
     * Only DIALOG; the library also has ACTIVITY.
     */
    DIALOG
}
