/*
 * Keeps one shared instance. During class initialization it passes Tag.class with four field
 * numbers through nested calls whose result goes to PropertyMaps.unmodifiableCopy.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import util.PropertyMaps;

public final class ComponentRegistrar06 implements l7.d {
	/**
	 * Static initializers run in source order, so this instance exists before the static block
	 * below runs.
	 */
	public static final ComponentRegistrar06 INSTANCE = new ComponentRegistrar06();

	static {
		Class<Tag> cls = Tag.class;
		// Runs once, on first class initialization. Nests configs 1 through 4 in ascending order,
		// all with IntEncoding.DEFAULT.
		PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)), 4, IntEncoding.DEFAULT)));
	}


	@Override
	public void a(Object value, Object context) {
		throw null;
	}
}
