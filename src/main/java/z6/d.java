package z6;

import com.google.firebase.FirebaseApp;

/** The Firebase app under its shrunk name: c() is its persistence key. */
public final class d {
    public final FirebaseApp app;

    public d(FirebaseApp app) {
        this.app = app;
    }

    public String c() {
        return app.getPersistenceKey();
    }
}
