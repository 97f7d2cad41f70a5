// Stand-in for the licensing library's LibraryCheckerCallback: the licence server's answer.
package com.github.javiersantos.licensing;

public interface LibraryCheckerCallback {
    /**
     * Takes no reason code, and there is no allow or error method, unlike the library's callback.
     */
    void dontAllow();
}
