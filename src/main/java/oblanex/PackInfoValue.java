/*
 * An immutable PackInfo holding a status, name and path, all set once in the constructor. Each
 * getter returns its field unchanged, with nulls passed through as given.
 */
package oblanex;

/** PackInfo holding its status, name and path. */
public final class PackInfoValue extends PackInfo {
    private final int status;
    private final String name;
    private final String path;

    public PackInfoValue(int status, String name, String path) {
        this.status = status;
        this.name = name;
        this.path = path;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public String getPath() {
        return path;
    }
}
