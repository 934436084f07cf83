/*
 * Checks that an ArrayContainer walks its array with a single cursor: each getNext call reads the
 * element at the current index and then moves on, whether the read is typed or converts to text.
 * The tests pin the index after reads, the text forms of numbers and dates, and the result past
 * the end.
 */
package ci.gouv.dgbf.extension.core;

import static org.junit.jupiter.api.Assertions.*;

import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class ArrayContainerTest {

	static final LocalDate DATE = LocalDate.of(2026, 12, 18);
	static final LocalDateTime DATE_TIME = LocalDateTime.of(2026, 12, 18, 9, 5);

	/**
	 * Builds the container over the given elements with a fresh helper of each kind, the same
	 * wiring Example uses.
	 */
	static ArrayContainer container(Object... array) {
		return new ArrayContainer(array, new ArrayHelper(), new NumberHelper(), new TimeHelper());
	}

	@Test
	void typedReadsInOrder() {
		byte[] bytes = {1, 2};
		ArrayContainer container = container("a", 1234567, 5L, DATE, DATE_TIME, bytes);
		assertEquals("a", container.getNextAsString());
		assertEquals(1, container.getIndex());
		assertEquals(1234567, container.getNextAsInteger());
		assertEquals(5L, container.getNextAsLong());
		assertEquals(DATE, container.getNextAsLocalDate());
		assertEquals(DATE_TIME, container.getNextAsLocalDateTime());
		assertSame(bytes, container.getNextAsPrimitiveBytesArray());
		assertEquals(6, container.getIndex());
		// After all six elements are consumed, a further read gives null instead of throwing.
		assertNull(container.getNextAsString());
	}

	@Test
	void nextAsTextOrBytes() {
		byte[] bytes = {1};
		ArrayContainer container = container("a", 1234567, 1234567L, DATE, DATE_TIME, bytes);
		assertEquals("a", container.getNext(String.class));
		assertEquals("1 234 567", container.getNext(String.class));
		assertEquals("1 234 567", container.getNext(String.class));
		assertEquals("18/12/2026", container.getNext(String.class));
		assertEquals("18/12/2026 09:05", container.getNext(String.class));
		assertSame(bytes, container.getNext(byte[].class));
		assertEquals(6, container.getIndex());
	}

	@Test
	void unhandledOrNullElementIsSkipped() {
		// The Double 1.5 is expected to give null as text, and the null element gives null as
		// byte[], yet both reads still advance, so the third read reaches "a" and the index ends
		// at 3.
		ArrayContainer container = container(1.5, null, "a");
		assertNull(container.getNext(String.class));
		assertNull(container.getNext(byte[].class));
		assertEquals("a", container.getNext(String.class));
		assertEquals(3, container.getIndex());
	}
}
