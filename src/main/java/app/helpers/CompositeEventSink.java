/*
 * Fans each log record out to a list of sinks. The constructor adds a LogEventSink only when
 * settings.isEnabled() is true; otherwise the list stays empty and send does nothing.
 */
package app.helpers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeEventSink implements EventSink {
    public final ArrayList<EventSink> sinks = new ArrayList();

    public CompositeEventSink(Context context, LogConfig settings) {
        if (settings.isEnabled()) {
            this.sinks.add(new LogEventSink(context, settings));
        }
    }

    @Override
    public final void send(LogRecord record) {
        Iterator<EventSink> it = this.sinks.iterator();
        while (it.hasNext()) {
            it.next().send(record);
        }
    }
}
