/*
 * Renders method arguments as comma-separated text: strings in single quotes, lists in square
 * brackets, anything else through String.valueOf. The varargs a builds the argument list that
 * a(List) then formats.
 */
package com.ironsource.mediationsdk.testSuite.d;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class a_2 {
    public static final a_2 a = new a_2();

    private static String b(List<?> list) {
        String str = "[";
        Iterator<?> it = list.iterator();
        while (it.hasNext()) {
            str = str + a(it.next()) + ",";
        }
        return StringsKt.dropLast(str, 1) + "]";
    }

    private static String a(Object obj) {
        return obj instanceof String ? "'" + obj + "'" : String.valueOf(obj);
    }

    /**
     * Appends each formatted argument and a comma, then drops the trailing comma; for example "x",
     * 3 and [1, "y"] give 'x',3,[1,'y'].
     */
    public static String a(List<? extends Object> methodArgs) {
        Intrinsics.checkNotNullParameter(methodArgs, "methodArgs");

        String str = "";

        for (Object e : methodArgs) {
            str = str + (e instanceof List ? b((List) e) : a(e)) + ",";
        }
        return StringsKt.dropLast(str, 1);
    }

    public static List<Object> a(Object... items) {
        Intrinsics.checkNotNullParameter(items, "items");
        return CollectionsKt.listOf(Arrays.copyOf(items, items.length));
    }

    private a_2() {
    }
}
