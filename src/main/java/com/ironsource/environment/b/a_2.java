/*
 * Exposes one final list, built at construction, holding the single string "asid".
 */
package com.ironsource.environment.b;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    public final List<String> a;

    public a_2() {
        this.a = CollectionsKt.listOf("asid");
    }
}
