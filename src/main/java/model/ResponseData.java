/*
 * A response value holding a status, a list of sections, a summary and a label in final fields. It
 * comes with a mutable Builder.
 */
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResponseData {
    public static final int DEFAULT_CODE;

    public final ResponseStatus status;
    public final List<Section> items;
    public final ResponseSummary summary;
    public final String label;

    static {
        DEFAULT_CODE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ResponseData(ResponseStatus status, List<Section> items, ResponseSummary summary, String label) {
        this.status = status;
        // The constructor stores the list reference it is given. Final only fixes the reference,
        // not the list's contents.
        this.items = items;
        this.summary = summary;
        this.label = label;
    }

    /**
     * Builder fields are public and start as null status, an empty list, null summary and an empty
     * label. Because items is final, the same list instance keeps growing.
     */
    public static final class Builder {
        public ResponseStatus status;
        public final ArrayList items;
        public ResponseSummary summary;
        public String label = "";

        public Builder() {
            this.status = null;
            this.items = new ArrayList();
            this.summary = null;
        }
    }
}
