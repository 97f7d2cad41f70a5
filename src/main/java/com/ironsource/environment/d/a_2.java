/*
 * Exposes one final list, built at construction, holding the strings "asid" and "lat".
 */
package com.ironsource.environment.d;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    public final List<String> a;

    public a_2() {
        this.a = CollectionsKt.listOf("asid", "lat");
    }
}
