/*
 * Kotlin property reference taking two receiver arguments, whose get forwards both to its getter's
 * call.
 */
package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class PropertyReference2Wrapper extends kotlin.jvm.internal.PropertyReference2 {
    public PropertyReference2Wrapper(KDeclarationContainer owner, String property, String signature) {
        // Unwraps the owner to its Java class. The last argument is 1 when the owner is not a
        // KClass, and 0 when it is.
        super(((ClassBasedDeclarationContainer) owner).getJClass(), property, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    @kotlin.SinceKotlin(version = "1.4")
    public PropertyReference2Wrapper(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object get(Object arg0, Object arg1) {
        return this.getGetter().call(arg0, arg1);
    }
}
