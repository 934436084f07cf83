/*
 * Prints a formatted number and a month name through Core. It then reads a three-element row in
 * order through an ArrayContainer that is built with one helper of each kind.
 */
import java.time.LocalDate;

import ci.gouv.dgbf.extension.core.ArrayContainer;
import ci.gouv.dgbf.extension.core.ArrayHelper;
import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.core.NumberHelper;
import ci.gouv.dgbf.extension.core.TimeHelper;

public class Example {

	public static void main(String[] args) {
		System.out.println(Core.formatNumber(1234567.5));
		System.out.println(Core.getMonthName(11));

		Object[] row = {"Budget", 2500000L, LocalDate.of(2026, 12, 18)};
		ArrayContainer container = new ArrayContainer(row, new ArrayHelper(), new NumberHelper(), new TimeHelper());
		System.out.println(container.getNextAsString());
		// The Long is read here as text, the same number-to-text path that ArrayContainerTest
		// checks against space-grouped digits.
		System.out.println(container.getNext(String.class));
		System.out.println(container.getNextAsLocalDate());
	}
}
