package la;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

/** kotlinx Json (the default instance d) with its module b and decodeFromString named a. */
public final class a_2 {
    public static final a_2 d = new a_2(Json.Default);

    public final SerializersModule b;
    private final Json json;

    private a_2(Json json) {
        this.json = json;
        this.b = json.getSerializersModule();
    }

    public final <T> T a(DeserializationStrategy<? extends T> deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }
}
