/*
 * Base for a Kotlin callable reference that records a receiver, an owner class, a name, a JVM
 * signature and whether it is bound. getOwner turns the owner class into a Kotlin declaration
 * container, and subclasses supply computeReflected, whose result they may cache in the reflected
 * field.
 */
package b9;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.PackageReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

import kotlinx.coroutines.DebugStringsKt;

public abstract class CallableReference implements KCallable, Serializable {
    /**
     * Transient, so a deserialized instance recomputes it; null until a subclass caches a value.
     */
    public transient KCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean bound;

    /**
     * Leaves owner, name and signature null, so getOwner returns null for such instances.
     */
    public CallableReference() {
        NoReceiver marker = NoReceiver.INSTANCE;
        receiver = marker;
        owner = null;
        name = null;
        signature = null;
        bound = false;
    }

    public final KDeclarationContainer getOwner() {
        Class owner = this.owner;
        KDeclarationContainer container;
        if (owner == null) {
            container = null;
        } else if (bound) {
            Objects.requireNonNull(Reflection.factory);
            container = new PackageReference(owner, "");
        } else {
            container = Reflection.getOrCreateKotlinClass(owner);
        }
        return container;
    }

    public CallableReference(Object receiver, boolean bound) {
        this.receiver = receiver;
        owner = DebugStringsKt.class;
        name = "classSimpleName";
        signature = "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;";
        this.bound = bound;
    }

    public abstract KCallable computeReflected();

    // Shared marker stored as the receiver by the no-argument constructor.
    public static final class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();
    }
}
