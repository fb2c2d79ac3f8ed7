/*
 * A polymorphic serializer whose descriptor is made on the first getDescriptor call by a
 * TaskDispatch of kind 5 and then cached.
 */
package serializers;

import app.db.TaskDispatch;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Polymorphic serializer for subclasses of baseClass. */
public final class BaseClassSerializer implements KSerializer {
    public final KClass baseClass;
    private SerialDescriptor descriptor;

    public BaseClassSerializer(KClass baseClass) {
        this.baseClass = baseClass;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // After the first call, the same descriptor object is returned every time.
        if (descriptor == null) {
            descriptor = (SerialDescriptor) new TaskDispatch(this, 5).invoke();
        }
        return descriptor;
    }
}
