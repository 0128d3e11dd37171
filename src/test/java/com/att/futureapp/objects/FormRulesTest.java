/*
 * Plain JUnit checks, with no Android runtime, of name-based gender lookup and of the cache key a
 * form produces.
 */
package com.att.futureapp.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FormRulesTest {

	@Test
	public void genderForNameMatchesExactlyAndPrefersTheBoyList() {
		// Lookup is exact and case sensitive. Emma gives 2, lowercase or trailing-space variants
		// give null, null input gives null, and names found in both lists resolve to 1.
		assertEquals(Integer.valueOf(1), Names.getGenderForName("Aaron"));
		assertEquals(Integer.valueOf(2), Names.getGenderForName("Emma"));
		// listed in both sets
		assertEquals(Integer.valueOf(1), Names.getGenderForName("Alex"));
		assertEquals(Integer.valueOf(1), Names.getGenderForName("Luca"));
		// girl names, and names once stored with a trailing space
		for (String girl : new String[] { "Anna", "Sophie", "Mia", "Lea", "Lena" })
			assertEquals(girl, Integer.valueOf(2), Names.getGenderForName(girl));
		assertEquals(Integer.valueOf(1), Names.getGenderForName("Wolfgang"));
		assertNull(Names.getGenderForName("Luca "));
		assertNull(Names.getGenderForName("emma"));
		assertNull(Names.getGenderForName("Qwertz"));
		assertNull(Names.getGenderForName(null));
	}

	@Test
	public void keyJoinsNameAndAgeOnly() {
		// Only name and age enter the key, joined by an underscore, so forms differing in flags
		// share a key; a null name is written as null.
		assertEquals("Emma_30", new FAConfiguration(30, "Emma", false, true, true, false).getKey());
		assertEquals(new FAConfiguration(30, "Emma", true, false, false, false).getKey(),
				new FAConfiguration(30, "Emma", false, true, true, true).getKey());
		assertEquals("null_7", new FAConfiguration(7, null, true, false, false, false).getKey());
	}
}
