/*
 * Fans each log record out to a list of event sinks. The constructor adds a LogEventSink only when
 * the config reports enabled, and send hands the same record to each sink in list order.
 */
package app.maas.wire;

import android.content.Context;
import app.helpers.EventSink;
import app.helpers.LogConfig;
import app.helpers.LogEventSink;
import app.helpers.LogRecord;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeListener implements EventSink {
    public final ArrayList<EventSink> listeners = new ArrayList<>();

    /**
     * With a disabled strategy the list stays empty and send does nothing.
     */
    public CompositeListener(Context context, LogConfig strategy) {
        if (strategy.isEnabled()) {
            this.listeners.add(new LogEventSink(context, strategy));
        }
    }

    @Override // EventSink
    public final void send(LogRecord eventBuilder) {
        // The list is public and mutable, so sinks added to it later also get records; adding one
        // from inside a send call makes the ArrayList iterator throw.
        Iterator<EventSink> it = this.listeners.iterator();
        while (it.hasNext()) {
            EventSink listener = it.next();
            listener.send(eventBuilder);
        }
    }
}
