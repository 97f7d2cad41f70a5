package util;

/**
 * Levels are the codes 1 to 3; a level's ordinal is its code less one, and every other code shares
 * the ordinal after them.
 */
public final class ErrorLevels {
    private static final int COUNT = 3;

    /** A slot for each of the first count levels, and one for the unknown codes. */
    public static int[] allIndices(int count) {
        return new int[count + 1];
    }

    public static int fromCode(int code) {
        return code >= 1 && code <= COUNT ? code - 1 : COUNT;
    }

    public static boolean matches(int level, int code) {
        return level == code;
    }
}
