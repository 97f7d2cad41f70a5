/*
 * Lookup table sized by ErrorLevels.allIndices(3) that maps level ordinals 2, 1 and 0 to handler
 * cases 1, 2 and 3. Any other slot stays 0 and matches no case.
 */
package app.task;

import util.ErrorLevels;

public final class ErrorLevelIndex {

    // Maps a level ordinal to its case in ErrorLevelHandler.
    public static final int[] mapping = new int[ErrorLevels.allIndices(3).length];

    static {
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
