package app.helpers;

/**
 * Every recording method does nothing, so close never throws, even without start.
 */
public final class NoOpTimer extends LatencyTracker {
	public static final NoOpTimer NO_OP_TIMER;

	static {
		NO_OP_TIMER = new NoOpTimer();
	}


	public NoOpTimer() {
		super("unusedTag");
	}


	public @Override void start() {
	}

	public @Override void close() {
	}

	public @Override void record(long latency) {
	}

	public @Override void recordSince(long since) {
	}
}
