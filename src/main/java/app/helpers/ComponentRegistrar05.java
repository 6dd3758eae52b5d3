/*
 * Keeps one shared instance. During class initialization it passes Tag.class with twelve field
 * numbers, each tagged IntEncoding.DEFAULT, through a deep chain of nested calls whose result goes
 * to PropertyMaps.unmodifiableCopy. Adding a thirteenth number means wrapping the whole expression
 * in one more outer pair of calls.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import util.PropertyMaps;

public final class ComponentRegistrar05 implements l7.d {
	/**
	 * Static initializers run in source order, so this instance is created before the static block
	 * below executes.
	 */
	public static final ComponentRegistrar05 INSTANCE = new ComponentRegistrar05();

	static {
		// The same Class object is passed at all twelve levels, so every entry refers to Tag.
		Class<Tag> cls = Tag.class;
		// This runs once, when the class is first initialized, not once per instance.
		// The chain nests configs numbered 1 through 12 in ascending order, and each uses
		// IntEncoding.DEFAULT.
		PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)), 4, IntEncoding.DEFAULT)), 5, IntEncoding.DEFAULT)), 6, IntEncoding.DEFAULT)), 7, IntEncoding.DEFAULT)), 8, IntEncoding.DEFAULT)), 9, IntEncoding.DEFAULT)), 10, IntEncoding.DEFAULT)), 11, IntEncoding.DEFAULT)), 12, IntEncoding.DEFAULT)));
	}


	@Override
	public void a(Object value, Object context) {
		throw null;
	}
}
