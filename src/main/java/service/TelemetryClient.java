package service;

import android.content.Context;

import common.LoggingOptions;

/**
 * Client that telemetry for one API is logged through, with the options it was made with.
 */
public class TelemetryClient {
  public final Context context;
  public final LoggingOptions options;

  public TelemetryClient(Context context, LoggingOptions options) {
    this.context = context;
    this.options = options;
  }
}
