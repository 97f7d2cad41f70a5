// Stand-in for the Kotlin runtime's Intrinsics: parameter checks and string concatenation.
package runtime;

public final class RuntimeSupport {
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Appends suffix to text: concat("]", "[a") gives "[a]". */
    public static String concat(String suffix, String text) {
        return text + suffix;
    }
}
