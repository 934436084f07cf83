/*
 * Shared constants: empty arrays, the empty string and the space Core uses as a number grouping
 * separator.
 */
package ci.gouv.dgbf.extension.core;

public final class Constant {

	private Constant() {}

	public static final Object[] EMPTY_OBJECT_ARRAY = new Object[] {};

	public static final byte[] PRIMITIVES_BYTES_ARRAY = new byte[] {};

	public static final String EMPTY_STRING = "";
	public static final Character SPACE = ' ';
}
