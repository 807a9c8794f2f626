/*
 * Narrows a_2's copying methods to RequestBuilder. a_4, c_4 and clone all return super.c_4() cast
 * to RequestBuilder, which throws ClassCastException if that is another type.
 */
package app.request;

import T2.a_2;

import V2.r_2;

public final class RequestBuilder extends a_2 {
    @Override
    public final r_2 a_4() {
        return (RequestBuilder) super.c_4();
    }

    @Override
    public final void b(Object obj, String str) {
        super.d(obj, str);
    }

    @Override
    public final a_2 c_4() {
        return (RequestBuilder) super.c_4();
    }

    @Override
    public final Object clone() {
        return (RequestBuilder) super.c_4();
    }

    /**
     * Delegates to super.d and returns this, so calls can be chained on the same builder.
     */
    @Override
    public final a_2 d(Object obj, String str) {
        super.d(obj, str);
        return this;
    }
}
