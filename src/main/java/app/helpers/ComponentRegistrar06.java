package app.helpers;

import util.PropertyMaps;

public final class ComponentRegistrar06 implements l7.d {
	public static final ComponentRegistrar06 INSTANCE = new ComponentRegistrar06();

	static {
		Class<Tag> cls = Tag.class;
		// Runs once, on first class initialization. Nests configs 1 through 4 in ascending order,
		// all with EncodingMode.DEFAULT.
		PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, new EncodingConfig(1, EncodingMode.DEFAULT)), 2, EncodingMode.DEFAULT)), 3, EncodingMode.DEFAULT)), 4, EncodingMode.DEFAULT)));
	}


	@Override
	public void a(Object value, Object context) {
		throw null;
	}
}
