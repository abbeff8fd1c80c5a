/*
 * Factory whose get() returns a new AnimationEndCallback on each call, while InstanceHolder keeps
 * one shared factory instance.
 */
package unnamed;

public final class AnimationEndCallbackFactory implements ml3 {

    @Override
    public final Object get() {
        return new AnimationEndCallback();
    }

    public static final class InstanceHolder {
        public static final AnimationEndCallbackFactory INSTANCE = new AnimationEndCallbackFactory();
    }
}
