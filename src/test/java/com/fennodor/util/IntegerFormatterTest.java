/*
 * Checks that IntegerFormatter prints each width's two's-complement bits zero-padded to the full
 * width after a 0x or 0b prefix: 2, 4, 8 and 16 hex digits, or 8, 16, 32 and 64 binary digits, for
 * byte, short, int and long.
 */
package com.fennodor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class IntegerFormatterTest {

    @Test
    void hexIsPaddedToEachWidth() {
        assertEquals("0x0a", IntegerFormatter.getHexString((byte) 10));
        // -126 as a byte is 256 - 126 = 130 = 0x82, and the sign does not spread into more digits.
        assertEquals("0x82", IntegerFormatter.getHexString((byte) -126));
        assertEquals("0x001a", IntegerFormatter.getHexString((short) 0x1a));
        assertEquals("0xffff", IntegerFormatter.getHexString((short) -1));
        assertEquals("0x000000ff", IntegerFormatter.getHexString(255));
        assertEquals("0xffffffff", IntegerFormatter.getHexString(-1));
        assertEquals("0x0000000000000000", IntegerFormatter.getHexString(0L));
        assertEquals("0xfffffffffffffffe", IntegerFormatter.getHexString(-2L));
    }

    @Test
    void binaryIsPaddedToEachWidth() {
        assertEquals("0b00000101", IntegerFormatter.getBinaryString((byte) 5));
        assertEquals("0b11111111", IntegerFormatter.getBinaryString((byte) -1));
        assertEquals("0b0000000000000011", IntegerFormatter.getBinaryString((short) 3));
        assertEquals("0b1111111111111110", IntegerFormatter.getBinaryString((short) -2));
        assertEquals("0b" + repeat('0', 31) + "1", IntegerFormatter.getBinaryString(1));
        // Only the top bit is set, so the result is a 1 followed by 31 zeros.
        assertEquals("0b1" + repeat('0', 31), IntegerFormatter.getBinaryString(Integer.MIN_VALUE));
        assertEquals("0b" + repeat('0', 62) + "10", IntegerFormatter.getBinaryString(2L));
        assertEquals("0b" + repeat('1', 64), IntegerFormatter.getBinaryString(-1L));
    }

    private static String repeat(char c, int n) {
        // Builds n copies of c by replacing the NUL characters of a fresh array.
        return new String(new char[n]).replace('\0', c);
    }
}
