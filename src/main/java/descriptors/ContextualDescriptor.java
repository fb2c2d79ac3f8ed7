/*
 * Decorates another descriptor: annotations and kind are passed through, and only the serial name
 * changes, gaining the class's simple name in angle brackets.
 */
package descriptors;

import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Wraps a descriptor and names it after the class it stands for: "original<SimpleName>". */
public final class ContextualDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final KClass kClass;

    public ContextualDescriptor(SerialDescriptor original, KClass kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public String getSerialName() {
        // For example, an original name of kotlin.Any with a class whose simple name is Foo gives
        // kotlin.Any<Foo>. An anonymous class has a null simple name and gives <null>.
        return original.getSerialName() + '<' + kClass.getSimpleName() + '>';
    }

    @Override
    public List getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public Object getKind() {
        return original.getKind();
    }
}
