package app.maas.wire;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Fans each event out to every listener in insertion order.
 */
public final class CompositeListener implements EventListener {
    public final ArrayList<EventListener> listeners = new ArrayList<>();

    /**
     * With a disabled strategy the list stays empty and onEvent does nothing.
     */
    public CompositeListener(Context context, ListenerStrategy strategy) {
        if (strategy.isEnabled()) {
            this.listeners.add(new ContextListener(context, strategy));
        }
    }

    /**
     * A listener that throws stops delivery to the ones after it.
     */
    @Override // EventListener
    public final void onEvent(EventBuilder eventBuilder) {
        Iterator<EventListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            EventListener listener = it.next();
            listener.onEvent(eventBuilder);
        }
    }
}
