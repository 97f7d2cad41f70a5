// Stand-in for the Kotlin runtime's StringsKt.dropLast(text, 1) under a short name: hands it on.
package text;

public final class StringTools {
    public static String removeLastChar(String text) {
        return kotlin.text.StringsKt.dropLast(text, 1);
    }
}
