/*
 * Holds a section name and its list of entries in final fields, plus a static code constant of
 * zero.
 */
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Section {
    public static final int DEFAULT_CODE;
    public final String name;
    public final List<SectionEntry> entries;

    static {
        DEFAULT_CODE = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public Section(String name, List<SectionEntry> entries) {
        this.name = name;
        this.entries = entries;
    }
}
