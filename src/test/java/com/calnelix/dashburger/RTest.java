/*
 * Uses reflection on the generated R class to check that every nested class except styleable holds
 * only ids with package byte 0x7f, one shared type byte and no duplicates across classes, and that
 * the AdsAttrs indexes point at the matching attr ids.
 */
package com.calnelix.dashburger;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

	@Test
	public void eachClassHoldsOneTypeOfUniqueAppIds() throws Exception {
		Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
		for (Class<?> c : R.class.getDeclaredClasses()) {
			if (c == R.styleable.class)
				continue;
			// The type is bits 16 to 23 of the first field's id, so 0x7f040002 gives 0x04.
			int type = c.getDeclaredFields()[0].getInt(null) >> 16 & 0xff;
			for (Field f : c.getDeclaredFields()) {
				int id = f.getInt(null);
				assertEquals(f.toString(), 0x7f, id >>> 24);
				assertEquals(f.toString(), type, id >> 16 & 0xff);
				assertTrue(f.toString(), ids.add(id));
			}
			// No two nested classes may share a type byte.
			assertTrue(c.toString(), types.add(type));
		}
	}

	@Test
	public void adsAttrsIndexesGiveTheAttrIds() {
		int[] a = R.styleable.AdsAttrs;
		assertEquals(R.attr.adSize, a[R.styleable.AdsAttrs_adSize]);
		assertEquals(R.attr.adSizes, a[R.styleable.AdsAttrs_adSizes]);
		assertEquals(R.attr.adUnitId, a[R.styleable.AdsAttrs_adUnitId]);
	}
}
