/*
 * Holds a fixed library name, Firelog flag and event type, and exposes them through getters.
 * getChannel and isEnabled return the same event type and flag. The class also provides
 * value-based equality, hashing and a readable string.
 */
package app.helpers;

/* ML Kit logging options: library name, whether Firelog is enabled, and the Firelog event type. */
public final class LoggingOptions extends LoggingOptionsBase implements LogConfig {
	public final int firelogEventType;
	public final String libraryName;
	public final boolean enableFirelog;


	/**
	 * libraryName must be non-null, because equals and hashCode call methods on it.
	 */
	public LoggingOptions(String libraryName, boolean enableFirelog, int firebaseLogEventType) {
		this.libraryName = libraryName;
		this.enableFirelog = enableFirelog;
		this.firelogEventType = firebaseLogEventType;
	}


	public @Override int getFirelogEventType() {
		return this.firelogEventType;
	}


	public @Override String getLibraryName() {
		return this.libraryName;
	}


	public @Override boolean isEnableFirelog() {
		return this.enableFirelog;
	}

	/** The telemetry channel is the Firelog event type (0 = JSON). */
	public @Override int getChannel() {
		return this.firelogEventType;
	}

	public @Override boolean isEnabled() {
		return this.enableFirelog;
	}


	public @Override boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Any LoggingOptionsBase is compared through its getters, so a different subclass holding
		// the same three values counts as equal.
		if (o instanceof LoggingOptionsBase) {
			LoggingOptionsBase other = (LoggingOptionsBase) o;
			if (this.libraryName.equals(other.getLibraryName()) && this.enableFirelog == other.isEnableFirelog() && this.firelogEventType == other.getFirelogEventType()) {
				return true;
			}
		}
		return false;
	}


	public @Override int hashCode() {
		// Each step XORs in a value and multiplies by 1000003, with int overflow wrapping. The
		// flag adds 1231 for true and 1237 for false, matching Boolean.hashCode.
		return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (this.enableFirelog ? 1231 : 1237)) * 1000003) ^ this.firelogEventType;
	}


	public @Override String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("MLKitLoggingOptions{libraryName=");
		sb.append(this.libraryName);
		sb.append(", enableFirelog=");
		sb.append(this.enableFirelog);
		sb.append(", firelogEventType=");
		sb.append(this.firelogEventType);
		sb.append("}");
		return sb.toString();
	}
}
