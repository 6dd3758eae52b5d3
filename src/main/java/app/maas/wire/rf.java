package app.maas.wire;

import java.util.concurrent.Executor;

import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/** Small runtime helpers: the serializer of a type in a module (K), a direct executor (m). */
public final class rf {
    private rf() {
    }

    public static KSerializer<Object> K(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }

    public static Executor m() {
        return Runnable::run;
    }
}
