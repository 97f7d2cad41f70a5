// Stand-in for the licensing library's ServerManagedPolicy: the stand-in server's answers need no policy.
package com.github.javiersantos.licensing;

import android.content.Context;

public class ServerManagedPolicy {
    public ServerManagedPolicy(Context context, AESObfuscator obfuscator) {
    }
}
