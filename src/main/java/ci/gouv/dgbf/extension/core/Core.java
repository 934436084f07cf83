/*
 * Static helpers for null-tolerant checks, collection and array conversions, French-locale number
 * and month formatting, and reflective field access through commons-lang FieldUtils. Formatting
 * objects are built on first use and cached in static fields shared by all callers. Null inputs
 * mostly map to defaults such as empty collections, the empty string, zero or null.
 */
package ci.gouv.dgbf.extension.core;

import java.lang.reflect.Field;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.reflect.FieldUtils;

public class Core {
	
	/**
	 * Built once by getDecimalFormat and reused by every formatNumber call.
	 */
	static DecimalFormat decimalFormat;
	static DateFormatSymbols dateFormatSymbols;
	/**
	 * Filled on the first getMontshNames call; the same mutable set is returned every time, so a
	 * caller's change is seen by later callers.
	 */
	static Set<String> monthsNames;
	
	private Core() {}
	
	public static <T> T getByCondition(boolean condition, T valueWhenTrue, T valueWhenFalse) {
		if(condition)
			return valueWhenTrue;
		return valueWhenFalse;
	}
	
	public static boolean isStringBlank(String string) {
		return string == null || string.isBlank();
	}
	
	public static String getOrNullifyIfStringBlank(String string) {
		// Whitespace-only input also gives null: "  " returns null, while " a " comes back
		// unchanged.
		return Core.getByCondition(isStringBlank(string), null, string);
	}
	
	public static int getArrayLength(Object[] array) {
		// A null array counts as length 0.
		return Optional.ofNullable(array).orElse(Constant.EMPTY_OBJECT_ARRAY).length;
	}
	
	public static String formatStringIfAllNotNull(String format,Object...args) {
		// No arguments or any null argument gives null, so formatStringIfAllNotNull("%s-%s", "a",
		// null) returns null instead of "a-null".
		return Core.getArrayLength(args) == 0 || Core.isAtLeastOneNull(args) ? null : String.format(format, args);
	}
	
	public static boolean isCollectionEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}
	
	/**
	 * Duplicates are dropped while keeping first-seen order, so [b, a, b] becomes {b, a}; a null
	 * list gives an immutable empty set.
	 */
	public static <T> Set<T> getSet(List<T> list) {
		if(list == null)
			return Collections.emptySet();
		return new LinkedHashSet<>(list);
	}
	
	public static <T> Set<T> getLinkedHashSet(Set<T> set) {
		if(set == null)
			return new LinkedHashSet<>();
		// An existing LinkedHashSet is returned as is, not copied, so later changes reach the
		// caller's set.
		if(set instanceof LinkedHashSet)
			return set;
		return new LinkedHashSet<>(set);
	}
	
	public static String formatNumber(Number number) {
		if(number == null)
			return Constant.EMPTY_STRING;
		return getDecimalFormat().format(number);
	}
	
	/**
	 * French locale with the grouping separator forced to a plain space, so 1234567 formats as "1
	 * 234 567".
	 */
	private static DecimalFormat getDecimalFormat() {
		if(decimalFormat == null) {
			decimalFormat = (DecimalFormat) NumberFormat.getInstance(Locale.FRENCH);
			DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
			decimalFormatSymbols.setGroupingSeparator(Constant.SPACE);
			decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
		}
		return decimalFormat;
	}
	
	public static String getMonthName(int index) {
		// Index is zero-based: 0 is the first month and 11 the last.
		if(index < 0 || index > 11)
			throw new IllegalArgumentException(String.format("L'index(%s) doit être compris entre 0 et 11.", index));
		return getDateFormatSymbols().getMonths()[index];
	}
	
	public static Set<String> getMontshNames() {
		if(monthsNames == null)
			monthsNames = new LinkedHashSet<>(Arrays.stream(getDateFormatSymbols().getMonths(), 0, 12).toList());
		return monthsNames;
	}
	
	private static DateFormatSymbols getDateFormatSymbols() {
		if(dateFormatSymbols == null)
			dateFormatSymbols = new DateFormatSymbols(Locale.FRENCH);
		return dateFormatSymbols;
	}
	
	public static int getPrimitive(Integer number) {
		if(number == null)
			return 0;
		return number;
	}
	
	public static long getPrimitive(Long number) {
		if(number == null)
			return 0;
		return number;
	}
	
	public static <T> T getOrDefaultIfNull(T value,T defaultValue) {
		return getByCondition(value == null, defaultValue, value);
	}
	
	/**
	 * Get a list based on array provided
	 * 
	 * @param ts
	 * @return specified list based array or empty list if array is null
	 */
	public static <T> List<T> getListFromArray(T...ts) {
		return ts == null ? Collections.emptyList() : Arrays.asList(ts);
	}
	
	public static boolean isAllNull(Object...objects) {
		// True when no element is non-null, which includes null or empty varargs.
		return Arrays.asList(Optional.ofNullable(objects).orElseGet(() -> Constant.EMPTY_OBJECT_ARRAY))
				.stream().filter(x -> Objects.nonNull(x)).findFirst().isEmpty();
	}
	
	public static boolean isAtLeastOneNull(Object...objects) {
		// Null or empty varargs yield false.
		return Arrays.asList(Optional.ofNullable(objects).orElseGet(() -> Constant.EMPTY_OBJECT_ARRAY))
				.stream().filter(x -> x == null).count() > 0;
	}
	
	/**
	 * Get a field based on his name
	 * 
	 * @param clazz
	 * @param fieldName
	 * @return field or null if field cannot be found
	 */
	public static Field getField(Class<?> clazz, String fieldName) {
		// Passing TRUE lets the lookup reach non-public fields and fields declared in
		// superclasses.
		return FieldUtils.getField(clazz, fieldName, Boolean.TRUE);	
	}
	
	/**
	 * Set value of a field
	 * 
	 * @param object
	 * @param field
	 * @param value
	 */
	public static void setFieldValue(Object object,Field field, Object value) {
		// A null target is ignored without error; any reflective failure is rethrown wrapped in
		// CoreRuntimeException.
		if(object != null)
			try {
				FieldUtils.writeField(field, object, value, Boolean.TRUE);
			} catch (Exception exception) {
				throw new CoreRuntimeException(exception);
			}
	}
}
