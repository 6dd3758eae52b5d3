package measurement;

import java.util.Collections;
import java.util.List;

/** The flag sources read before a flag value (none registered in this app). */
public final class ConfigSource {
    public static final List SOURCES = Collections.emptyList();

    private ConfigSource() {
    }
}
