/*
 * Groups the six parts of one log payload, each cast from a ViewHolder slot in the constructor. A
 * slot holding another type makes construction throw ClassCastException.
 */
package app.maas.wire;

public final class ProtoBundle {
    public final LogEvent header;

    public final BodyInfo body;

    public final ConfigHolder trailer;

    public final ExtraInfo extra;

    public final ResultHolder options;

    public final MetaInfo meta;

    public ProtoBundle(ViewHolder item) {
        header = (LogEvent) item.layout;
        meta = (MetaInfo) item.button1;
        body = (BodyInfo) item.button2;
        trailer = (ConfigHolder) item.button3;
        extra = (ExtraInfo) item.button4;
        options = (ResultHolder) item.touchableWrapper;
    }
}
