/*
 * Base for references to a Kotlin mutable property that takes one receiver. The reflected
 * KMutableProperty1 is built from this object by the Kotlin reflection facade, and getter, setter
 * and delegate lookups forward to it. invoke just calls get, which subclasses supply.
 */
package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public abstract class MutablePropertyReference extends kotlin.jvm.internal.MutablePropertyReference1 implements KMutableProperty1 {
    public MutablePropertyReference() {}

    @kotlin.SinceKotlin(version = "1.1")
    public MutablePropertyReference(Object receiver) {
        super(receiver);
    }

    @kotlin.SinceKotlin(version = "1.4")
    public MutablePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public KCallable computeReflected() {
        // Builds the full mutable property from the details this reference stores.
        return kotlin.jvm.internal.Reflection.mutableProperty1(this);
    }

    @Override
    @kotlin.SinceKotlin(version = "1.1")
    public Object getDelegate(Object receiver) {
        // The cast holds because computeReflected produces a mutable property.
        return ((KMutableProperty1)getReflected()).getDelegate(receiver);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ((KMutableProperty1)getReflected()).getGetter();
    }

    @Override
    public KMutableProperty1.Setter getSetter() {
        return ((KMutableProperty1)getReflected()).getSetter();
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }
}
