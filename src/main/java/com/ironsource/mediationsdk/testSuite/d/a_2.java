package com.ironsource.mediationsdk.testSuite.d;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.task.AppConfig;
import runtime.RuntimeSupport;
import text.StringTools;

public final class a_2 {
    /**
     * The only instance; the private constructor below prevents any other.
     */
    public static final a_2 a = new a_2();

    /**
     * Brackets one nested list. Its elements go through a(Object), so a list nested deeper is
     * printed with String.valueOf, not bracketed.
     */
    private static String b(List<?> list) {
        String str = "[";
        Iterator<?> it = list.iterator();
        while (it.hasNext()) {
            {
                str = str + a(it.next()) + ",";
            }
        }
        return RuntimeSupport.concat("]", StringTools.removeLastChar(str));
    }

    /**
     * Strings are wrapped in single quotes; anything else, null included, goes through
     * String.valueOf.
     */
    private static String a(Object obj) {
        {
            return (obj instanceof String ?
                    ("'"
                            + obj
                            + "'")
                    : String.valueOf(obj));
        }
    }

    /**
     * A List argument is bracketed; every other argument goes through a(Object).
     */
    public static String a(List<? extends Object> methodArgs) {
        {
            RuntimeSupport.checkParameterNotNull(methodArgs, "methodArgs");

            String str = (new String());

            for (Object e : methodArgs) {
                {
                    {
                        str = (RuntimeSupport.concat(",",
                                (RuntimeSupport.concat((e instanceof List ? b((List) e)
                                        : a(e)),
                                        str))));
                    }
                }
            }
            return (StringTools.removeLastChar((str)));
        }
    }

    public static List<Object> a(Object... items) {
        {
            RuntimeSupport.checkParameterNotNull(items, "items");
            // The array is copied first, so a later change to the caller's array cannot reach the
            // returned list.
            return (AppConfig.listOf(Arrays.copyOf(items, items.length)));
        }
    }

    private a_2() {
    }
}
