package c8;

import java.util.Set;

/** Firebase's user-agent publisher (shrunk name): the library versions and the global version registrar. */
public final class b_2 implements g_2 {
    public final Set versions;
    public final c_2 registrar;

    public b_2(Set versions, c_2 registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
