/*
 * Formats a number as text by delegating to Core.formatNumber.
 */
package ci.gouv.dgbf.extension.core;

public class NumberHelper {

	public String format(Number number) {
		return Core.formatNumber(number);
	}
}
