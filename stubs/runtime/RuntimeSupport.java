// Stand-in for the Kotlin runtime's Intrinsics under a short name: parameter checks (handed on) and string concatenation.
package runtime;

public final class RuntimeSupport {
    public static void checkParameterNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Appends suffix to text: concat("]", "[a") gives "[a]". */
    public static String concat(String suffix, String text) {
        return text + suffix;
    }
}
