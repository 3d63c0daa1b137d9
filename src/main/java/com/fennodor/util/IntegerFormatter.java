package com.fennodor.util;

/**
 * A utility class that formats numbers with leading zeros and prepends
 * by default as Strings in Java in the hexadecimal/binary style.
 */
public class IntegerFormatter {
    /**
     * These are bit widths. Each hex digit covers 4 bits, so the digit count is the width divided
     * by 4.
     */
    private static final int BYTE_BIT_COUNT = 8;
    private static final int SHORT_BIT_COUNT = 16;
    private static final int INTEGER_BIT_COUNT = 32;
    private static final int LONG_BIT_COUNT = 64;

    /**
     * Returns a string that represents the value of a byte in hexadecimal format
     * with leading zeros and prepended with 0x (4 characters in total). For example
     * 0 returns "0x00", 10 returns "0x0a", -126 returns "0x82".
     *
     * @param x the byte.
     * @return a string that represents the value of a byte in hexadecimal format
     * with leading zeros and prepended with 0x.
     */
    public static String getHexString(byte x) {
        // The capacity is 2 for "0x" plus 8 / 4 = 2 digits, which gives 4 characters.
        StringBuilder sb = new StringBuilder(2 + BYTE_BIT_COUNT / 4);

        // mask to the unsigned value so negatives are not sign-extended to 64 bits
        sb.append(Long.toHexString(x & 0xFFL));

        // The digits are reversed so that padding and the prefix can be appended. A final reverse
        // then moves them to the front.
        sb = sb.reverse();

        // The cases fall through on purpose, so each adds zeros until there are 2 digits. For
        // example, 10 gives "a", which becomes "0a" and then "0x0a".
        switch (sb.length()) {
            case 0:
                sb.append('0');

            case 1:
                sb.append('0');

            default:
        }

        // "x0" is written backwards so that the final reverse produces "0x".
        sb.append("x0");

        return sb.reverse().toString();
    }

    /**
     * Returns a string that represents the value of a short in hexadecimal format
     * with leading zeros and prepended with 0x (6 characters in total).
     *
     * @param x the short.
     * @return a string that represents the value of a short in hexadecimal format
     * with leading zeros and prepended with 0x.
     */
    public static String getHexString(short x) {
        // The capacity is 2 + 16 / 4 = 6 characters.
        StringBuilder sb = new StringBuilder(2 + SHORT_BIT_COUNT / 4);

        // The mask keeps negatives from sign-extending. For example, (short) -1 gives "ffff"
        // rather than sixteen f's.
        sb.append(Long.toHexString(x & 0xFFFFL));

        sb = sb.reverse();

        // Falls through so the result is always padded to 4 digits. For example, 0x1a becomes
        // "0x001a".
        switch (sb.length()) {
            case 0:
                sb.append('0');

            case 1:
                sb.append('0');

            case 2:
                sb.append('0');

            case 3:
                sb.append('0');

            default:
        }

        sb.append("x0");

        return sb.reverse().toString();
    }

    /**
     * Returns a string that represents the value of a integer in hexadecimal format
     * with leading zeros and prepended with 0x (10 characters in total).
     *
     * @param x the integer.
     * @return a string that represents the value of a integer in hexadecimal format
     * with leading zeros and prepended with 0x.
     */
    public static String getHexString(int x) {
        // The capacity is 2 + 32 / 4 = 10 characters.
        StringBuilder sb = new StringBuilder(2 + INTEGER_BIT_COUNT / 4);

        // The mask limits the value to 32 bits. For example, -1 gives "ffffffff".
        sb.append(Long.toHexString(x & 0xFFFFFFFFL));

        sb = sb.reverse();

        // Falls through so the result is always padded to 8 digits.
        switch (sb.length()) {
            case 0:
                sb.append('0');

            case 1:
                sb.append('0');

            case 2:
                sb.append('0');

            case 3:
                sb.append('0');

            case 4:
                sb.append('0');

            case 5:
                sb.append('0');

            case 6:
                sb.append('0');

            case 7:
                sb.append('0');

            default:
        }

        sb.append("x0");

        return sb.reverse().toString();
    }

    /**
     * Returns a string that represents the value of a long in hexadecimal format
     * with leading zeros and prepended with 0x (18 characters in total).
     *
     * @param x the long.
     * @return a string that represents the value of a long in hexadecimal format
     * with leading zeros and prepended with 0x.
     */
    public static String getHexString(long x) {
        // The capacity is 2 + 64 / 4 = 18 characters.
        StringBuilder sb = new StringBuilder(2 + LONG_BIT_COUNT / 4);

        // No mask is needed, because toHexString already treats a long as unsigned across all 64
        // bits.
        sb.append(Long.toHexString(x));

        sb = sb.reverse();

        // Falls through so the result is padded to 16 digits. For example, 0 becomes "0x" followed
        // by sixteen zeros.
        switch (sb.length()) {
            case 0:
                sb.append('0');

            case 1:
                sb.append('0');

            case 2:
                sb.append('0');

            case 3:
                sb.append('0');

            case 4:
                sb.append('0');

            case 5:
                sb.append('0');

            case 6:
                sb.append('0');

            case 7:
                sb.append('0');

            case 8:
                sb.append('0');

            case 9:
                sb.append('0');

            case 10:
                sb.append('0');

            case 11:
                sb.append('0');

            case 12:
                sb.append('0');

            case 13:
                sb.append('0');

            case 14:
                sb.append('0');

            case 15:
                sb.append('0');

            default:
        }

        sb.append("x0");

        return sb.reverse().toString();
    }

    /**
     * Formats a type up to 64-bit into a String with leading zeros so that
     * they take up exactly longBitCount bits.
     *
     * @param x the type up to 64 bit.
     * @param longBitCount the amount of reserved binary spaces.
     * @return a String with leading zeros so that x takes exactly longBitCount bits.
     */
    public static String getBinaryString(long x, int longBitCount) {
        // The capacity is the "0b" prefix plus one character per reserved bit.
        StringBuilder sb = new StringBuilder(2 + longBitCount);

        sb.append(Long.toBinaryString(x));

        sb = sb.reverse();

        // Pads only up to longBitCount and never truncates, so a value wider than that gives a
        // longer string. For example, getBinaryString(5, 8) turns "101" into "0b00000101".
        while (sb.length() < longBitCount){
            sb.append('0');
        }

        sb.append("b0");

        return sb.reverse().toString();
    }

    /**
     * Formats a byte into a String with the minimum amount of leading zeros,
     * length of exactly 10 characters and prepended with 0b.
     *
     * @param x the byte.
     * @return a String with format 0b00000000.
     */
    public static String getBinaryString(byte x) {
        // Masking before widening makes -1 give eight ones instead of 64.
        return IntegerFormatter.getBinaryString(x & 0xFFL, BYTE_BIT_COUNT);
    }

    /**
     * Formats a short into a String with the minimum amount of leading zeros,
     * length of exactly 18 characters and prepended with 0b.
     *
     * @param x the short.
     * @return a String with format 0b0000000000000000.
     */

    public static String getBinaryString(short x) {
        // Masking to 16 bits makes (short) -1 give sixteen ones.
        return IntegerFormatter.getBinaryString(x & 0xFFFFL, SHORT_BIT_COUNT);
    }

    /**
     * Formats a integer into a String with the minimum amount of leading zeros,
     * length of exactly 34 characters and prepended with 0b.
     *
     * @param x the integer.
     * @return a String with format 0b00000000000000000000000000000000.
     */

    public static String getBinaryString(int x) {
        // Masking to 32 bits keeps negatives from filling 64 places.
        return IntegerFormatter.getBinaryString(x & 0xFFFFFFFFL, INTEGER_BIT_COUNT);
    }

    /**
     * Formats a long into a String with the minimum amount of leading zeros,
     * length of exactly 66 characters and prepended with 0b.
     *
     * @param x the long.
     * @return a String with format 0b0000000000000000000000000000000000000000000000000000000000000000.
     */
    public static String getBinaryString(long x) {
        // A long uses its full width, so no mask is needed here.
        return IntegerFormatter.getBinaryString(x, LONG_BIT_COUNT);
    }
}
