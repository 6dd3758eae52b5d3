package app.helpers;

/** ML Kit logging options (library name, whether Firelog is on, its event type); LoggingOptions is the value. */
public abstract class LoggingOptionsBase {
    public abstract String getLibraryName();

    public abstract boolean isEnableFirelog();

    public abstract int getFirelogEventType();
}
