// Stand-in for PiracyChecker's InstallerID: b holds the store's installer packages, separated by '|'.
package com.github.javiersantos.piracychecker.enums;

public enum InstallerID {
    GOOGLE_PLAY("com.android.vending|com.google.android.feedback"),
    AMAZON_APP_STORE("com.amazon.venezia"),
    GALAXY_APPS("com.sec.android.app.samsungapps");

    public final String b;

    InstallerID(String b) {
        this.b = b;
    }
}
