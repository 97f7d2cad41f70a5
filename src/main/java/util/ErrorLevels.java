package util;

/**
 * Levels are the codes 1 to 3; a level's ordinal is its code less one, and every other code shares
 * the ordinal after them.
 */
public final class ErrorLevels {
    private static final int COUNT = 3;

    /** The ordinals of the first count levels, and the one unknown codes share. */
    public static int[] allIndices(int count) {
        int[] indices = new int[count + 1];
        for (int i = 0; i <= count; i++) {
            indices[i] = i;
        }
        return indices;
    }

    public static int fromCode(int code) {
        return code >= 1 && code <= COUNT ? code - 1 : COUNT;
    }

    public static boolean matches(int level, int code) {
        return level == code;
    }
}
