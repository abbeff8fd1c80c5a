/*
 * Wraps a call object in layers chosen by stored flags and an optional or8, and reports the stored
 * Type through a().
 */
package unnamed;

import java.lang.reflect.Type;

public final class rn8<R> implements a31<R, Object> {
    public final Type a;
    public final or8 b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final boolean g;
    public final boolean h;
    public final boolean i;

    public rn8(Type a, or8 b, boolean c, boolean d, boolean e, boolean f, boolean g, boolean h, boolean i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public final Type a() {
        return a;
    }

    /**
     * Layers are applied in a fixed order. c picks d31 or e31; then d (bl8) takes precedence over
     * e (hx0); then a non-null b adds qa7; finally the first set flag among f, g, h and i picks
     * the returned form. Example: c false, d true, g true and a null b give oa7(bl8(e31(call))).
     */
    @Override
    public final Object b(qb7 call) {
        t97 observable;
        if (c) {
            observable = new d31<>(call);
        } else {
            observable = new e31<>(call);
        }

        if (d) {
            observable = new bl8<>(observable);
        } else if (e) {
            observable = new hx0<>(observable);
        }

        or8 scheduler = this.b;
        if (scheduler != null) {
            observable = new qa7<>(observable, scheduler);
        }

        if (f) {
            return observable.j(jm0.LATEST);
        }

        if (g) {
            return new oa7<>(observable);
        }

        if (h) {
            return new na7<>(observable);
        }

        if (i) {
            return new fa7<>(observable);
        }

        return observable;
    }
}
