// Stand-in for the licensing library's AESObfuscator: nothing is stored, so nothing is obfuscated.
package com.github.javiersantos.licensing;

public class AESObfuscator {
    /**
     * Ignores all three arguments.
     */
    public AESObfuscator(byte[] salt, String packageName, String deviceId) {
    }
}
