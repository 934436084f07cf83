package ci.gouv.dgbf.extension.core;

public class ArrayHelper {

	/**
	 * Get the element at index as it is, without conversion
	 * 
	 * @param outputClass
	 * @param array
	 * @param index
	 * @return element or null if array is null or index is outside it
	 */
	@SuppressWarnings("unchecked")
	public <E> E getElementAs(Class<E> outputClass, Object[] array, int index) {
		if(index < 0 || index >= Core.getArrayLength(array))
			return null;
		return (E) array[index];
	}
}
