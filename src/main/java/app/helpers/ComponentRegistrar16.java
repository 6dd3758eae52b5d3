/*
 * Keeps one shared instance. During class initialization it passes Tag.class with seven field
 * numbers, each tagged IntEncoding.DEFAULT, through nested calls whose result goes to
 * PropertyMaps.unmodifiableCopy.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import util.PropertyMaps;

public final class ComponentRegistrar16 implements l7.d {
	/**
	 * Static initializers run in source order, so this instance is created before the static block
	 * below executes.
	 */
	public static final ComponentRegistrar16 INSTANCE = new ComponentRegistrar16();

	static {
		// Every level of the chain receives this one Class object, so all entries refer to Tag.
		Class<Tag> cls = Tag.class;
		// Runs once, on first class initialization. The chain nests configs 1 through 7 in
		// ascending order, each using IntEncoding.DEFAULT.
		PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)), 4, IntEncoding.DEFAULT)), 5, IntEncoding.DEFAULT)), 6, IntEncoding.DEFAULT)), 7, IntEncoding.DEFAULT)));
	}


	@Override
	public void a(Object value, Object context) {
		throw null;
	}
}
