package app.helpers;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

/**
 * Helper class to measure latency in microseconds, keeping count, min, max and average.
 *
 * The usage pattern is usually:
 * {@code
 *   timer.start();
 *   try (LatencyTracker ignored = timer) {
 *      // Code to measure execution time of.
 *   }
 * }
 */
public class LatencyTracker implements Closeable {
	public static final HashMap TIMERS = new HashMap();
	public int count;
	public double sumMicros;
	public long startMicros;
	public final String tag;
	/**
	 * These sentinels make the first sample both min and max. Every reset restores them.
	 */
	public long minMicros = 2147483647L;
	public long maxMicros = -2147483648L;
	public long lastSampleMicros;


	public LatencyTracker(String name) {
		this.tag = name;
	}


	public void start() {
		// Uses a monotonic clock in microseconds, so 10,000,000 ns becomes 10,000 us.
		startMicros = SystemClock.elapsedRealtimeNanos() / 1000;
	}


	@Override
	public void close() {
		// Zero means no start was recorded. Resets in record also zero it, so start is needed
		// again after one.
		if (startMicros == 0) {
			throw new IllegalStateException("Did you forget to call start()?");
		}
		recordSince(startMicros);
	}


	public void record(long latency) {
		long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000;
		// More than a second since the previous sample: start over.
		if (lastSampleMicros != 0 && nowMicros - lastSampleMicros >= 1000000) {
			count = 0;
			sumMicros = 0;
			startMicros = 0;
			minMicros = 2147483647L;
			maxMicros = -2147483648L;
		}

		lastSampleMicros = nowMicros;

		count++;
		sumMicros += latency;
		minMicros = Math.min(minMicros, latency);
		maxMicros = Math.max(maxMicros, latency);

		// The average truncates to int: a sum of 1250.0 over 50 samples gives 25us.
		if (count % 50 == 0) {
			String.format(Locale.US, "[%s] cur=%dus, counts=%d, min=%dus, max=%dus, avg=%dus",
				tag, latency, count, minMicros, maxMicros, (int) (sumMicros / count)
			);
			DebugLog.log();
		}

		// Every 500th sample starts a fresh window, which also clears startMicros.
		if (count % 500 == 0) {
			count = 0;
			sumMicros = 0;
			startMicros = 0;
			minMicros = 2147483647L;
			maxMicros = -2147483648L;
		}
	}


	public void recordSince(long since) {
		record(SystemClock.elapsedRealtimeNanos() / 1000 - since);
	}
}
