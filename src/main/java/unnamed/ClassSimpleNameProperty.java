/*
 * Acts as a zero-argument property reference to a classSimpleName getter: invoke casts this to a
 * subtype and returns its get(), and computeReflected builds the reflective property form.
 */
package unnamed;

public abstract class ClassSimpleNameProperty extends CallableReferenceBase implements GetterFunction {
    @Override
    public final Object invoke() {
        return ((kotlinx.coroutines.internal.a.b) this).get();
    }

    @Override
    public final ReflectiveCallable computeReflected() {
        return Reflection.factory.property0(this);
    }

    public ClassSimpleNameProperty(){ super(); }
    public ClassSimpleNameProperty(final Object receiver) {
        super(receiver, AppHelpers2.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }
}
