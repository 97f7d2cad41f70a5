/*
 * Works as an identity function: decode returns its argument unchanged, null included.
 */
package core;

/**
 * Hands its input back: the values it is given are kept as they are.
 */
public final class StringDecoder {

    public static String decode(String value) {
        return value;
    }
}
