/*
 * Binds the telemetry message classes of app.maas.wire to their encoder singletons through two
 * overloads. One fills a JSON EncoderConfig with 43 pairs, and the other fills an
 * EncoderRegistryBuilder with 16 protobuf pairs. The class holds no state, and each overload only
 * calls registerEncoder, once per class. The two sets of classes do not overlap, so a caller picks
 * the overload that matches the builder it is setting up.
 */
package app.helpers;

import encoderconfig.EncoderRegistryBuilder;

/**
 * Registers the telemetry encoders of app.maas.wire with their message classes: the untyped ones
 * for JSON (app.json.JsonConfig), the typed ones for protobuf (EncoderRegistry).
 */
public final class VisionTelemetryEncoders {
    /**
     * Shared instance; the class has no fields, so one object serves every caller.
     */
    public static final VisionTelemetryEncoders INSTANCE = new VisionTelemetryEncoders();

    /**
     * Registers the JSON encoders. Each line pairs one message class with the INSTANCE of its
     * encoder, so adding a message means adding one more line here with its class and that
     * encoder's singleton.
     */
    public final void registerAdapters(app.json.EncoderConfig c) {
        c.registerEncoder(app.maas.wire.Binary.class, app.maas.wire.BinarySerializer.INSTANCE);
        c.registerEncoder(app.maas.wire.Chain.class, app.maas.wire.ChainSerializer.INSTANCE);
        c.registerEncoder(app.maas.wire.Code.class, app.maas.wire.CodeSerializer.INSTANCE);
        c.registerEncoder(app.maas.wire.Config.class, app.maas.wire.ConfigSerializer.INSTANCE);
        c.registerEncoder(app.maas.wire.DetectorOptions.class, app.maas.wire.DetectorOptionsEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.DeviceInfo.class, app.maas.wire.DeviceInfoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.EmptyHolder.class, app.maas.wire.EmptyHolderEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.ErrorInfo.class, app.maas.wire.ErrorInfoEncoder.INSTANCE);
        // Encoder names do not always follow the message name; several pairs here and below use
        // Handler, Processor or Validator classes, so match them by the code rather than by the
        // prefix.
        c.registerEncoder(app.maas.wire.FiveFieldMessage.class, app.maas.wire.FiveStepHandler.INSTANCE);
        c.registerEncoder(app.maas.wire.FourFields.class, app.maas.wire.FourFieldSerializer.INSTANCE);
        c.registerEncoder(app.maas.wire.FourFieldMessage.class, app.maas.wire.FourStepHandler.INSTANCE);
        c.registerEncoder(app.maas.wire.ImageInfo.class, app.maas.wire.ImageInfoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.InferenceStats.class, app.maas.wire.InferenceStatsEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.Item.class, app.maas.wire.ItemSerializer.INSTANCE);
        c.registerEncoder(app.maas.wire.J2Record.class, app.maas.wire.J2Encoder.INSTANCE);
        c.registerEncoder(app.maas.wire.K3Record.class, app.maas.wire.K3Encoder.INSTANCE);
        c.registerEncoder(app.maas.wire.LanguageInfo.class, app.maas.wire.LanguageInfoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.Link.class, app.maas.wire.LinkSerializer.INSTANCE);
        c.registerEncoder(app.maas.wire.ItemList.class, app.maas.wire.ListSerializer.INSTANCE);
        c.registerEncoder(app.maas.wire.ModelInfo.class, app.maas.wire.ModelInfoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.NeRecord.class, app.maas.wire.NeEncoder.INSTANCE);
        // ValueKey goes to OneStepHandler, while OneStepProcessor on the next line serves a
        // different class, so the two one-step encoders are not interchangeable.
        c.registerEncoder(app.maas.wire.ValueKey.class, app.maas.wire.OneStepHandler.INSTANCE);
        c.registerEncoder(app.maas.wire.OneFieldEvent.class, app.maas.wire.OneStepProcessor.INSTANCE);
        c.registerEncoder(app.maas.wire.PipelineStats.class, app.maas.wire.PipelineStatsEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.ResultStats.class, app.maas.wire.ResultStatsEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.ScRecord.class, app.maas.wire.ScEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.SdRecord.class, app.maas.wire.SdEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.SessionInfo.class, app.maas.wire.SessionInfoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.Session.class, app.maas.wire.SessionSerializer.INSTANCE);
        // This Tag is app.maas.wire.Tag; the encoders in app.helpers use their own Tag for field
        // tags, which is why each name here is fully qualified.
        c.registerEncoder(app.maas.wire.Tag.class, app.maas.wire.TagSerializer.INSTANCE);
        c.registerEncoder(app.maas.wire.TaskInfo.class, app.maas.wire.TaskInfoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.TbRecord.class, app.maas.wire.TbEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.TcRecord.class, app.maas.wire.TcEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.TdRecord.class, app.maas.wire.TdEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.Text.class, app.maas.wire.TextSerializer.INSTANCE);
        c.registerEncoder(app.maas.wire.ThreeFieldMessage.class, app.maas.wire.ThreeStepHandler.INSTANCE);
        c.registerEncoder(app.maas.wire.ThreeFieldEvent.class, app.maas.wire.ThreeStepProcessor.INSTANCE);
        // Three three-field classes map to three distinct encoders, and swapping any pair would
        // hand a message to another class's encoder.
        c.registerEncoder(app.maas.wire.ThreeFieldReport.class, app.maas.wire.ThreeStepValidator.INSTANCE);
        c.registerEncoder(app.maas.wire.TwoFieldMessage.class, app.maas.wire.TwoStepHandler.INSTANCE);
        c.registerEncoder(app.maas.wire.TwoFieldEvent.class, app.maas.wire.TwoStepProcessor.INSTANCE);
        c.registerEncoder(app.maas.wire.User.class, app.maas.wire.UserSerializer.INSTANCE);
        c.registerEncoder(app.maas.wire.Wide.class, app.maas.wire.WideSerializer.INSTANCE);
        // Last JSON pair; these lines are the whole set, so a class missing here gets no JSON
        // encoder from this method.
        c.registerEncoder(app.maas.wire.XeRecord.class, app.maas.wire.XeEncoder.INSTANCE);
    }

    /**
     * Registers the protobuf encoders with an EncoderRegistryBuilder. It shares no classes with
     * the JSON overload, so a message that needs both formats must be added to each.
     */
    public final void registerAdapters(EncoderRegistryBuilder c) {
        // AfMessage uses AfFormatEncoder while the other fifteen use ProtoEncoder names; all are
        // registered the same way.
        c.registerEncoder(app.maas.wire.AfMessage.class, app.maas.wire.AfFormatEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.N2Message.class, app.maas.wire.N2ProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.O2Message.class, app.maas.wire.O2ProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.QeMessage.class, app.maas.wire.QeProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.SaMessage.class, app.maas.wire.SaProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.TaMessage.class, app.maas.wire.TaProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.UaMessage.class, app.maas.wire.UaProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.UbMessage.class, app.maas.wire.UbProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.UdMessage.class, app.maas.wire.UdProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.V9Message.class, app.maas.wire.V9ProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.VbMessage.class, app.maas.wire.VbProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.VcMessage.class, app.maas.wire.VcProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.WcMessage.class, app.maas.wire.WcProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.WdMessage.class, app.maas.wire.WdProtoEncoder.INSTANCE);
        c.registerEncoder(app.maas.wire.XcMessage.class, app.maas.wire.XcProtoEncoder.INSTANCE);
        // Last protobuf pair, making 16 in all.
        c.registerEncoder(app.maas.wire.XdMessage.class, app.maas.wire.XdProtoEncoder.INSTANCE);
    }
}
