/*
 * Keeps one shared instance. When the class is first initialized, it builds a nested chain from
 * Tag.class and field numbers 1 to 5, each paired with IntEncoding.DEFAULT, and passes the chain
 * to PropertyMaps.unmodifiableCopy.
 */
package app.helpers;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import util.PropertyMaps;

public final class ComponentRegistrar02 implements l7.d {
	public static final ComponentRegistrar02 INSTANCE = new ComponentRegistrar02();

	static {
		Class<Tag> cls = Tag.class;
		// Read from the inside out: the innermost FieldSpec holds number 1, each enclosing pair of
		// calls adds the next number, and 5 is added last.
		PropertyMaps.unmodifiableCopy(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, androidx.fragment.app.t0_2.i(androidx.appcompat.widget.v0_2.g(cls, new FieldSpec(1, IntEncoding.DEFAULT)), 2, IntEncoding.DEFAULT)), 3, IntEncoding.DEFAULT)), 4, IntEncoding.DEFAULT)), 5, IntEncoding.DEFAULT)));
	}


	@Override
	public void a(Object value, Object context) {
		throw null;
	}
}
