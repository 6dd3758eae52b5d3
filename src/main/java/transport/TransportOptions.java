package transport;

/** ML Kit's firelog logging options: library name, whether firelog is on, and its event type. */
public record TransportOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
}
