package app.helpers;

import util.PropertyMaps;

public final class ComponentRegistrar05 implements l7.d {
	/**
	 * Constructed before the static block runs, because static initializers execute in source
	 * order.
	 */
	public static final ComponentRegistrar05 INSTANCE = new ComponentRegistrar05();

	static {
		Class<Tag> cls = Tag.class;
		// Registration happens once, when the class is first initialized, not once per instance.
		// The chain nests configs numbered 1 through 12 in ascending order, and each uses
		// EncodingMode.DEFAULT.
		PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, new EncodingConfig(1, EncodingMode.DEFAULT)), 2, EncodingMode.DEFAULT)), 3, EncodingMode.DEFAULT)), 4, EncodingMode.DEFAULT)), 5, EncodingMode.DEFAULT)), 6, EncodingMode.DEFAULT)), 7, EncodingMode.DEFAULT)), 8, EncodingMode.DEFAULT)), 9, EncodingMode.DEFAULT)), 10, EncodingMode.DEFAULT)), 11, EncodingMode.DEFAULT)), 12, EncodingMode.DEFAULT)));
	}


	@Override
	public void a(Object value, Object context) {
		throw null;
	}
}
