// Stand-in for PiracyChecker's SaltUtils: the licence obfuscation salt (a) and its stored text "43 -44 ...".
package com.github.javiersantos.piracychecker.utils;

public class SaltUtils {
    public static byte[] a;

    public static byte[] a(String text) {
        String[] parts = text.split(" ");
        byte[] salt = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            salt[i] = Byte.parseByte(parts[i]);
        }
        return salt;
    }
}
