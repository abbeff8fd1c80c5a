/*
 * Coroutine context element registered under its own Key, carrying the fixed name "LaunchLoadWeb",
 * with equality and hashing based on that name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineTagContext extends ContextElement {
    /**
     * A single key shared by every instance and handed to the base constructor.
     */
    public static final Key KEY = new Key();
    public final String name;

    public CoroutineTagContext() {
        super(KEY);
        this.name = "LaunchLoadWeb";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoroutineTagContext)) {
            return false;
        }
        CoroutineTagContext y = (CoroutineTagContext) other;
        // The name is fixed in the constructor, so any two instances compare equal and share a
        // hash code.
        if (!Intrinsics.areEqual(this.name, y.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "CoroutineName(" even though the type is CoroutineTagContext, and
        // HashCombiner.appendAndBuild adds the name and the closing character.
        StringBuilder sb = new StringBuilder("CoroutineName(");
        return HashCombiner.appendAndBuild(sb, this.name, ')');
    }

    public static final class Key implements CoroutineContext.Key<CoroutineTagContext> {
    }
}
