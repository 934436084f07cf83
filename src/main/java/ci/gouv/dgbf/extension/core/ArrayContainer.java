/*
 * Reads a fixed Object array in order through a cursor, converting each element with
 * ArrayHelper.getElementAs into the requested type. NumberHelper and TimeHelper turn numbers and
 * dates into display strings. Every typed getter consumes exactly one element by advancing index,
 * so calls must follow the order of the array. getNext picks the getter from the runtime type of
 * the current element, so callers can ask for a string without knowing the element's type.
 */
package ci.gouv.dgbf.extension.core;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.logging.Level;
import java.util.logging.Logger;

import lombok.Getter;

public class ArrayContainer {
	
	@Getter private Object[] array;
	/**
	 * Position of the next element to read; starts at 0 and grows by one on every read, including
	 * unmatched getNext calls.
	 */
	@Getter private int index;
	
	private ArrayHelper arrayHelper;
	private NumberHelper numberHelper;
	private TimeHelper timeHelper;
	
	public ArrayContainer(Object[] array,ArrayHelper arrayHelper,NumberHelper numberHelper,TimeHelper timeHelper) {
		this.array = array;
		
		this.arrayHelper = arrayHelper;
		this.numberHelper = numberHelper;
		this.timeHelper = timeHelper;
	}
	
	/**
	 * Example: asking for String when the current element is an Integer returns the NumberHelper
	 * text of that number; a byte[] is returned only when the element itself is a byte[].
	 */
	public Object getNext(Class<?> outputClass) {
		// Peeks at the current element without advancing; the typed getter picked below, or the
		// fallback at the end, moves index forward.
		Object value = arrayHelper.getElementAs(outputClass, array, index);
		if(String.class.equals(outputClass)) {
			if(value instanceof String)
				return getNextAsString();
			if(value instanceof Integer)
				return getNextAsIntegerFormatted();
			if(value instanceof Long)
				return getNextAsLongFormatted();
			if(value instanceof LocalDate)
				return getNextAsLocalDateFormatted();
			if(value instanceof LocalDateTime)
				return getNextAsLocalDateTimeFormatted();
		}
		if(byte[].class.equals(outputClass)) {
			if(value instanceof byte[]) {
				return getNextAsPrimitiveBytesArray();
			}
		}
		// No branch matched: skip the element so that the next call reads the following one.
		index++;
		Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Obtention du {0} en {1} pas implémentée", new Object[] {value,outputClass});
		return null;
	}
	
	public <E> E getNextAs(Class<E> outputClass) {
		// Post-increment reads the current slot and then advances, so with index 2 this reads
		// array[2] and leaves index at 3.
		return arrayHelper.getElementAs(outputClass, array, index++);	
	}
	
	public String getNextAsString() {
		return getNextAs(String.class);	
	}
	
	public Integer getNextAsInteger() {
		return getNextAs(Integer.class);	
	}
	
	public String getNextAsIntegerFormatted() {
		return numberHelper.format(getNextAsInteger());	
	}
	
	public Long getNextAsLong() {
		return getNextAs(Long.class);	
	}
	
	public String getNextAsLongFormatted() {
		return numberHelper.format(getNextAsLong());	
	}
	
	public LocalDate getNextAsLocalDate() {
		return getNextAs(LocalDate.class);	
	}
	
	public String getNextAsLocalDateFormatted() {
		return timeHelper.format(getNextAsLocalDate());	
	}
	
	public LocalDateTime getNextAsLocalDateTime() {
		return getNextAs(LocalDateTime.class);	
	}
	
	public String getNextAsLocalDateTimeFormatted() {
		return timeHelper.format(getNextAsLocalDateTime());	
	}
	
	public byte[] getNextAsPrimitiveBytesArray() {
		return getNextAs(byte[].class);	
	}
}
