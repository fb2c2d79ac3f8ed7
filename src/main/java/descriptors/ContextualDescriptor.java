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
    public String a() {
        return original.a() + '<' + kClass.getSimpleName() + '>';
    }

    @Override
    public List f() {
        return original.f();
    }

    @Override
    public Object getKind() {
        return original.getKind();
    }
}
