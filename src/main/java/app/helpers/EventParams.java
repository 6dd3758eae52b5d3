package app.helpers;

import app.maas.wire.EventParamsBuilder;

/** The request parameters built from an EventParamsBuilder. */
public final class EventParams {
    public final boolean jsonFormat;
    public final Boolean extraFlag;

    public EventParams(EventParamsBuilder builder) {
        this.jsonFormat = builder.jsonFormat;
        this.extraFlag = builder.extraFlag;
    }
}
