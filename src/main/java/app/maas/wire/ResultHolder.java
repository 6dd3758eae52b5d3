package app.maas.wire;

/**
 * Unpacks a Triple; wrong element types fail with ClassCastException here.
 */
public final class ResultHolder {
    public final RequestInfo request;
    public final Integer code;
    public final ResponseInfo response;

    public ResultHolder(Triple triple) {
        this.request = (RequestInfo) triple.first;
        this.code = (Integer) triple.second;
        this.response = (ResponseInfo) triple.third;
    }
}
