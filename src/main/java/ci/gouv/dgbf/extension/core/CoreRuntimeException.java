package ci.gouv.dgbf.extension.core;

/**
 * Unchecked exception that Core throws around a failed operation, keeping its cause.
 */
public class CoreRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CoreRuntimeException(Throwable cause) {
		super(cause);
	}
}
