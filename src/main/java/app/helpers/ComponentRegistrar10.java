/*
 * Keeps one shared instance. On class initialization it passes Tag.class with field numbers 1 and
 * 2 to PropertyMaps.unmodifiableCopy.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import util.PropertyMaps;

public final class ComponentRegistrar10 implements l7.d {
	public static final ComponentRegistrar10 INSTANCE = new ComponentRegistrar10();

	static {
		Class<Tag> cls = Tag.class;
		// Number 1 sits in the FieldSpec, and number 2 comes from the single outer pair of calls.
		PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)));
	}


	@Override
	public void a(Object value, Object context) {
		throw null;
	}
}
