/*
 * Turns a date into dd/MM/yyyy text and a date-time into dd/MM/yyyy HH:mm text. Both overloads
 * share one private call that maps null to the empty string.
 */
package ci.gouv.dgbf.extension.core;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

public class TimeHelper {

	/**
	 * DateTimeFormatter is immutable and thread-safe, so one shared instance can serve every call.
	 */
	static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

	public String format(LocalDate date) {
		return format(DATE_FORMATTER, date);
	}

	public String format(LocalDateTime dateTime) {
		return format(DATE_TIME_FORMATTER, dateTime);
	}

	private static String format(DateTimeFormatter formatter, TemporalAccessor temporal) {
		// Null gives an empty string, as Core.formatNumber does.
		if(temporal == null)
			return Constant.EMPTY_STRING;
		return formatter.format(temporal);
	}
}
