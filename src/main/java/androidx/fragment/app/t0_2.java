package androidx.fragment.app;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.Collections;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import util.Logger;

/**
 * Shared helpers: next protobuf field annotation (i, h), the not-null check of an int-coded enum
 * parameter (m) and the missing-singleton report (n).
 */
public final class t0_2 {

    private t0_2() {
    }

    /** Seals the previous field's property map and returns the next field's @Protobuf value. */
    public static Object i(HashMap props, int tag, Enum intEncoding) {
        Collections.unmodifiableMap(new HashMap(props));
        return AtProtobuf.builder().tag(tag).intEncoding(Protobuf.IntEncoding.valueOf(intEncoding.name())).build();
    }

    public static Object h(HashMap props, int tag, Enum intEncoding) {
        return i(props, tag, intEncoding);
    }

    /** 0 stands for a null enum value. */
    public static void m(int value, String paramName) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    /** Reports a manager used before its createInstance call. */
    public static void n(String message, String detail) {
        Logger.error(detail, new IllegalStateException(message));
    }
}
