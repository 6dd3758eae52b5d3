/*
 * A single shared builder action that adds nothing to the class descriptor builder and returns
 * Unit. The private constructor keeps INSTANCE the only instance.
 */
package descriptors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/** Descriptor builder action that adds no element. */
public final class EmptyBuilder implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public static final EmptyBuilder INSTANCE = new EmptyBuilder();

    private EmptyBuilder() {
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        return Unit.INSTANCE;
    }
}
