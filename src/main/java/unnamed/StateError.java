/*
 * Immutable error value with a code and an optional cause, compared and hashed by those two
 * fields.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class StateError extends DeviceState.StateErrorBase {

	public final int code;

	@Nullable
	public final Throwable cause;

	public StateError(int code, @Nullable Throwable cause) {
		this.code = code;
		this.cause = cause;
	}

	@Override
	@Nullable
	public Throwable getCause() {
		return cause;
	}

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Any StateErrorBase, not only a StateError, can be equal, since it is compared through
		// its getters.
		if (o instanceof DeviceState.StateErrorBase) {
			DeviceState.StateErrorBase that = (DeviceState.StateErrorBase) o;
			return (this.code == that.getCode())
					&& ((this.cause == null)
							? (that.getCause() == null) : this.cause.equals(that.getCause()));
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = 1;
		// With code 2 the first steps give 1000003 ^ 2 = 1000001. The next multiply overflows int
		// and wraps, and a null cause mixes in 0.
		h *= 1000003;
		h ^= this.code;
		h *= 1000003;
		h ^= (this.cause == null) ? 0 : this.cause.hashCode();
		return h;
	}

	@Override
	public String toString() {
		return "StateError{"
				+ "code=" + code
				+ ", cause=" + cause
				+ "}";
	}
}
