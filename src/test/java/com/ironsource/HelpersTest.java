/*
 * Asserts the exact contents of the `a` list fields of two classes and that the second rejects
 * add, then the single string a_2.a is expected to give for a nested argument list.
 */
package com.ironsource;

import static org.junit.Assert.*;

import com.ironsource.mediationsdk.testSuite.d.a_2;

import java.util.List;

import org.junit.Test;

public class HelpersTest {
    @Test
    public void keyListsAreFixedAndImmutable() {
        List<String> one = new com.ironsource.environment.b.a_2().a;
        List<String> two = new com.ironsource.environment.d.a_2().a;
        assertEquals(List.of("asid"), one);
        assertEquals(List.of("asid", "lat"), two);
        assertThrows(UnsupportedOperationException.class, () -> two.add("x"));
    }

    @Test
    public void argumentsQuoteStringsAndBracketNestedLists() {
        // Expected rendering: the string 'x' is quoted, 1 and null stay bare, and the inner list
        // of 'y' and 2 is wrapped in brackets.
        assertEquals("'x',1,['y',2],null", a_2.a(a_2.a("x", 1, a_2.a("y", 2), null)));
    }
}
