// Stand-in for PiracyChecker's PiracyCheckerError: why a check refused.
package com.github.javiersantos.piracychecker.enums;

public enum PiracyCheckerError {
    NOT_LICENSED,
    INVALID_INSTALLER_ID
}
