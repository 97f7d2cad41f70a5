// Stand-in for the Kotlin runtime's StringsKt.dropLast(text, 1).
package text;

public final class StringTools {
    public static String removeLastChar(String text) {
        return text.isEmpty() ? text : text.substring(0, text.length() - 1);
    }
}
