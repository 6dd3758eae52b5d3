package common;

/**
 * Telemetry logging options: the API name the telemetry is logged under.
 */
public final class LoggingOptions {
  public static final LoggingOptions DEFAULT = new Builder().build();

  public final String api;

  public LoggingOptions(String api) {
    this.api = api;
  }

  /** Collects the options; only the API name is set. */
  public static final class Builder {
    public String api;

    public LoggingOptions build() {
      return new LoggingOptions(api);
    }
  }
}
