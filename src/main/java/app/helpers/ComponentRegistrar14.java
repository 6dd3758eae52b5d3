package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import util.PropertyMaps;

public final class ComponentRegistrar14 implements l7.d {
	public static final ComponentRegistrar14 INSTANCE = new ComponentRegistrar14();

	static {
		Class<Tag> cls = Tag.class;
		// Runs once, on first class initialization. Nests configs numbered 1 to 3 in ascending
		// order, each with IntEncoding.DEFAULT.
		PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)));
	}


	@Override
	public void a(Object value, Object context) {
		throw null;
	}
}
