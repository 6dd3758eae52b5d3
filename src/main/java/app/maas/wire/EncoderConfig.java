/*
 * Binds telemetry message classes to the encoder singletons that serialize them, in one method
 * that a caller runs against a JSON encoder configuration. configure makes one registerEncoder
 * call per class and keeps no state of its own, so the registrations live only in the object
 * passed in. Sixty-nine classes are registered, and no class appears twice in the list.
 */
package app.maas.wire;

/**
 * Registers the telemetry encoders of app.helpers with their message classes, for the JSON
 * (app.json.JsonConfig) and the protobuf (ConfigBuilder) paths of LogEventSink.
 */
public final class EncoderConfig {
    /**
     * Shared instance; the class has no fields, so one object serves every caller.
     */
    public static final EncoderConfig INSTANCE = new EncoderConfig();

    /**
     * The parameter type is written fully qualified because this class is itself named
     * EncoderConfig; a bare name would mean this class, not the JSON one. Adding a message type
     * means adding one call here with its class literal and its encoder's INSTANCE.
     */
    public final void configure(app.json.EncoderConfig c) {
        // Each call pairs a class literal with that encoder's static INSTANCE, so every
        // configuration passed in shares the same encoder objects rather than new ones.
        c.registerEncoder(app.helpers.AlertData.class, app.helpers.AlertEncoder.INSTANCE);
        c.registerEncoder(app.helpers.AppData.class, app.helpers.AppEncoder.INSTANCE);
        c.registerEncoder(app.helpers.AppRecord.class, app.helpers.AppRecordEncoder.INSTANCE);
        c.registerEncoder(app.helpers.AuthRecord.class, app.helpers.AuthEncoder.INSTANCE);
        c.registerEncoder(app.helpers.BatchData.class, app.helpers.BatchEncoder.INSTANCE);
        c.registerEncoder(app.helpers.BatchRecord.class, app.helpers.BatchRecordEncoder.INSTANCE);
        c.registerEncoder(app.helpers.CacheRecord.class, app.helpers.CacheEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ClientData.class, app.helpers.ClientEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ClientInfo.class, app.helpers.ClientInfoEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ConnectionRecord.class, app.helpers.ConnectionEncoder.INSTANCE);
        c.registerEncoder(app.helpers.CrashRecord.class, app.helpers.CrashEncoder.INSTANCE);
        c.registerEncoder(app.helpers.DeviceData.class, app.helpers.DeviceEncoder.INSTANCE);
        c.registerEncoder(app.helpers.DeviceRecord.class, app.helpers.DeviceRecordEncoder.INSTANCE);
        c.registerEncoder(app.helpers.DeviceStateRecord.class, app.helpers.DeviceStateEncoder.INSTANCE);
        // From here the pairing cannot be read off the names: EmptyX7 goes to EncoderU3, KeyX8 to
        // EncoderU4, and the U, V, W, X and Y encoders follow in their own order, so find a class
        // by its class literal, not by its encoder's letter.
        c.registerEncoder(app.helpers.EmptyX7.class, app.helpers.EncoderU3.INSTANCE);
        c.registerEncoder(app.helpers.KeyX8.class, app.helpers.EncoderU4.INSTANCE);
        c.registerEncoder(app.helpers.EmptyU9.class, app.helpers.EncoderU5.INSTANCE);
        c.registerEncoder(app.helpers.PayloadV0.class, app.helpers.EncoderV0.INSTANCE);
        c.registerEncoder(app.helpers.PayloadV1.class, app.helpers.EncoderV1.INSTANCE);
        c.registerEncoder(app.helpers.PayloadV2.class, app.helpers.EncoderV2.INSTANCE);
        c.registerEncoder(app.helpers.PayloadV3.class, app.helpers.EncoderV3.INSTANCE);
        c.registerEncoder(app.helpers.PayloadV4.class, app.helpers.EncoderV4.INSTANCE);
        c.registerEncoder(app.helpers.EmptyV9.class, app.helpers.EncoderV5.INSTANCE);
        c.registerEncoder(app.helpers.PayloadW0.class, app.helpers.EncoderW0.INSTANCE);
        // PlaceholderD6, PlaceholderFa, PlaceholderE6 and PlaceholderF6 each get an encoder of
        // their own, W1, W5, X1 and Y1, placed among the payload classes.
        c.registerEncoder(app.helpers.PlaceholderD6.class, app.helpers.EncoderW1.INSTANCE);
        c.registerEncoder(app.helpers.PayloadW2.class, app.helpers.EncoderW2.INSTANCE);
        c.registerEncoder(app.helpers.PayloadW3.class, app.helpers.EncoderW3.INSTANCE);
        c.registerEncoder(app.helpers.PayloadW4.class, app.helpers.EncoderW4.INSTANCE);
        c.registerEncoder(app.helpers.PlaceholderFa.class, app.helpers.EncoderW5.INSTANCE);
        c.registerEncoder(app.helpers.EventKey.class, app.helpers.EncoderX0.INSTANCE);
        c.registerEncoder(app.helpers.PlaceholderE6.class, app.helpers.EncoderX1.INSTANCE);
        c.registerEncoder(app.helpers.EmptyX9.class, app.helpers.EncoderX2.INSTANCE);
        c.registerEncoder(app.helpers.PayloadX3.class, app.helpers.EncoderX3.INSTANCE);
        c.registerEncoder(app.helpers.PayloadX4.class, app.helpers.EncoderX4.INSTANCE);
        c.registerEncoder(app.helpers.PayloadX5.class, app.helpers.EncoderX5.INSTANCE);
        c.registerEncoder(app.helpers.PayloadY0.class, app.helpers.EncoderY0.INSTANCE);
        c.registerEncoder(app.helpers.PlaceholderF6.class, app.helpers.EncoderY1.INSTANCE);
        // Class and encoder names differ here too: ClientEntry is encoded by ErrorEncoder, and
        // further down ScreenEntry by LocaleEncoder, ComparableKey by SessionEncoder, ConfigEntry
        // by SyncEncoder and ResponseEntry by TimingEncoder.
        c.registerEncoder(app.helpers.ClientEntry.class, app.helpers.ErrorEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ErrorReport.class, app.helpers.ErrorReportEncoder.INSTANCE);
        c.registerEncoder(app.helpers.EventData.class, app.helpers.EventEncoder.INSTANCE);
        c.registerEncoder(app.helpers.MetricMessage.class, app.helpers.MetricMessageEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ImageFrame.class, app.helpers.FrameEncoder.INSTANCE);
        c.registerEncoder(app.helpers.HeaderData.class, app.helpers.HeaderEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ScreenEntry.class, app.helpers.LocaleEncoder.INSTANCE);
        c.registerEncoder(app.helpers.LogData.class, app.helpers.LogEncoder.INSTANCE);
        c.registerEncoder(app.helpers.MetricData.class, app.helpers.MetricEncoder.INSTANCE);
        c.registerEncoder(app.helpers.NetworkData.class, app.helpers.NetworkEncoder.INSTANCE);
        c.registerEncoder(app.helpers.NetworkRecord.class, app.helpers.NetworkRecordEncoder.INSTANCE);
        c.registerEncoder(app.helpers.OsData.class, app.helpers.OsEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ProcessMessage.class, app.helpers.ProcessMessageEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ProfileRecord.class, app.helpers.ProfileEncoder.INSTANCE);
        // The list is not sorted by class name, so a new entry can go anywhere; check first that
        // its class is not already listed, since what a repeated class would do depends on
        // registerEncoder.
        c.registerEncoder(app.helpers.OptionsMessage.class, app.helpers.OptionsMessageEncoder.INSTANCE);
        c.registerEncoder(app.helpers.KeyPair.class, app.helpers.KeyPairEncoder.INSTANCE);
        c.registerEncoder(app.helpers.RecordData.class, app.helpers.RecordEncoder.INSTANCE);
        c.registerEncoder(app.helpers.RequestRecord.class, app.helpers.RequestEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ScreenRecord.class, app.helpers.ScreenEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ComparableKey.class, app.helpers.SessionEncoder.INSTANCE);
        c.registerEncoder(app.helpers.SessionRecord.class, app.helpers.SessionRecordEncoder.INSTANCE);
        c.registerEncoder(app.helpers.RuntimeMessage.class, app.helpers.RuntimeMessageEncoder.INSTANCE);
        c.registerEncoder(app.helpers.SessionMessage.class, app.helpers.SessionMessageEncoder.INSTANCE);
        c.registerEncoder(app.helpers.LogMessage.class, app.helpers.LogMessageEncoder.INSTANCE);
        c.registerEncoder(app.helpers.StateData.class, app.helpers.StateEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ConfigEntry.class, app.helpers.SyncEncoder.INSTANCE);
        c.registerEncoder(app.helpers.StatusMessage.class, app.helpers.StatusMessageEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ResultMessage.class, app.helpers.ResultMessageEncoder.INSTANCE);
        c.registerEncoder(app.helpers.ResponseEntry.class, app.helpers.TimingEncoder.INSTANCE);
        c.registerEncoder(app.helpers.TraceData.class, app.helpers.TraceEncoder.INSTANCE);
        c.registerEncoder(app.helpers.UserData.class, app.helpers.UserEncoder.INSTANCE);
        // This is the last registration; the method returns nothing, so callers see its effect
        // only through the configuration they passed in.
        c.registerEncoder(app.helpers.UserRecord.class, app.helpers.UserRecordEncoder.INSTANCE);
    }
}
