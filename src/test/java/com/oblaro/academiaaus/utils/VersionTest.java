/*
 * Checks Version ordering and equality. Parts compare as numbers, a shorter name is padded with
 * zeros, a null version ranks below any version, and malformed names throw
 * IllegalArgumentException.
 */
package com.oblaro.academiaaus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The update check rests on this ordering of version names. */
public class VersionTest {
    @Test
    public void ordersByNumericPartsAndPadsMissingPartsWithZero() {
        assertTrue(new Version("1.10").compareTo(new Version("1.9")) > 0);
        // The second parts decide here: 0 is less than 1, so the third part never counts.
        assertTrue(new Version("2.0.1").compareTo(new Version("2.1")) < 0);
        assertEquals(new Version("1.0"), new Version("1.0.0"));
        assertEquals(1, new Version("1.0").compareTo(null));
    }

    @Test
    public void rejectsMalformedNames() {
        assertThrows(IllegalArgumentException.class, () -> new Version("1..2"));
        assertThrows(IllegalArgumentException.class, () -> new Version(null));
    }
}
