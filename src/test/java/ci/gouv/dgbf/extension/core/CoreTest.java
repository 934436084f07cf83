/*
 * Exercises Core's static helpers by area: null and condition checks, strings, arrays and
 * collections, number formatting, French month names and reflective field access. Each test
 * records what a null, empty or out-of-range argument is expected to give.
 */
package ci.gouv.dgbf.extension.core;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CoreTest {

	@Test
	void nullAndConditionHelpers() {
		assertEquals("a", Core.getByCondition(true, "a", "b"));
		assertEquals("b", Core.getByCondition(false, "a", "b"));
		assertEquals("d", Core.getOrDefaultIfNull(null, "d"));
		assertEquals("v", Core.getOrDefaultIfNull("v", "d"));
		assertEquals(0, Core.getPrimitive((Integer) null));
		assertEquals(0L, Core.getPrimitive((Long) null));
		assertEquals(7L, Core.getPrimitive(Long.valueOf(7)));
		assertTrue(Core.isAllNull(null, null));
		assertFalse(Core.isAllNull(null, 1));
		// A null varargs array counts as all null, while isAtLeastOneNull gives false for it and
		// for no arguments, so the two helpers are not complements on empty input.
		assertTrue(Core.isAllNull((Object[]) null));
		assertTrue(Core.isAllNull());
		assertTrue(Core.isAtLeastOneNull(1, null));
		assertFalse(Core.isAtLeastOneNull(1, 2));
		assertFalse(Core.isAtLeastOneNull((Object[]) null));
		assertFalse(Core.isAtLeastOneNull());
	}

	@Test
	void stringHelpers() {
		assertTrue(Core.isStringBlank(null));
		assertTrue(Core.isStringBlank(" \t"));
		assertNull(Core.getOrNullifyIfStringBlank("  "));
		assertEquals(" a ", Core.getOrNullifyIfStringBlank(" a "));
		assertEquals("a-b", Core.formatStringIfAllNotNull("%s-%s", "a", "b"));
		// With no values given the result is null, as it is when any value is null.
		assertNull(Core.formatStringIfAllNotNull("%s"));
		assertNull(Core.formatStringIfAllNotNull("%s-%s", "a", null));
	}

	@Test
	void arrayAndCollectionHelpers() {
		assertEquals(0, Core.getArrayLength(null));
		assertTrue(Core.isCollectionEmpty(null));
		assertTrue(Core.isCollectionEmpty(List.of()));
		assertFalse(Core.isCollectionEmpty(List.of(1)));
		// Duplicates are dropped and first-seen order is kept: 3, 1, 3, 2, 1 gives 3, 1, 2.
		assertEquals(List.of(3, 1, 2), List.copyOf(Core.getSet(List.of(3, 1, 3, 2, 1))));
		assertTrue(Core.getSet(null).isEmpty());
		Set<Integer> linked = new LinkedHashSet<>(List.of(1));
		// A LinkedHashSet comes back as the same instance, any other set is copied into a new
		// LinkedHashSet, and null gives an empty one.
		assertSame(linked, Core.getLinkedHashSet(linked));
		Set<Integer> hash = new HashSet<>(List.of(1, 2));
		Set<Integer> copy = Core.getLinkedHashSet(hash);
		assertNotSame(hash, copy);
		assertInstanceOf(LinkedHashSet.class, copy);
		assertEquals(hash, copy);
		assertInstanceOf(LinkedHashSet.class, Core.getLinkedHashSet(null));
		assertEquals(List.of("a", "b"), Core.getListFromArray("a", "b"));
		assertTrue(Core.getListFromArray((Object[]) null).isEmpty());
	}

	@Test
	void formatNumber() {
		// Grouping uses a space and the decimal mark is a comma; null gives the empty string.
		assertEquals("1 234 567,5", Core.formatNumber(1234567.5));
		assertEquals("", Core.formatNumber(null));
	}

	@Test
	void frenchMonthNames() {
		// Months are zero-based, from janvier at 0 to décembre at 11; indexes outside 0 to 11
		// throw IllegalArgumentException.
		assertEquals("janvier", Core.getMonthName(0));
		assertEquals("décembre", Core.getMonthName(11));
		assertThrows(IllegalArgumentException.class, () -> Core.getMonthName(-1));
		assertThrows(IllegalArgumentException.class, () -> Core.getMonthName(12));
		assertEquals(List.of("janvier", "février", "mars", "avril", "mai", "juin", "juillet", "août", "septembre",
				"octobre", "novembre", "décembre"), List.copyOf(Core.getMontshNames()));
	}

	static class Parent {
		private String inherited;
	}

	static class Child extends Parent {
		private int count;
	}

	@Test
	void reflection() {
		Field count = Core.getField(Child.class, "count");
		assertNotNull(count);
		// inherited is declared on Parent, so finding it through Child shows that getField
		// searches superclasses, and both fields are private yet still get set.
		Field inherited = Core.getField(Child.class, "inherited");
		assertNotNull(inherited);
		assertNull(Core.getField(Child.class, "unknown"));
		Child child = new Child();
		Core.setFieldValue(child, count, 3);
		Core.setFieldValue(child, inherited, "x");
		assertEquals(3, child.count);
		assertEquals("x", ((Parent) child).inherited);
		// A null target is expected to be ignored without error, while a value of the wrong type
		// surfaces as CoreRuntimeException with its cause kept.
		Core.setFieldValue(null, count, 4);
		CoreRuntimeException exception = assertThrows(CoreRuntimeException.class,
				() -> Core.setFieldValue(child, count, "wrong type"));
		assertNotNull(exception.getCause());
	}
}
