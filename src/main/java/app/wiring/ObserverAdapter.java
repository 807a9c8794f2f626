package app.wiring;

import androidx.lifecycle.N_2;

import app.billview.BillViewLambda;

/**
 * Wraps a function as an observer; kind says which type delegate holds: 0 AppUpdateHandler, 1
 * BillViewLambda, otherwise H3.j.
 */
public final class ObserverAdapter implements N_2, H3.f_2 {
    public final int kind;
    public final kotlin.Function delegate;

    public ObserverAdapter(G3.l_2 function1, int kind) {
        this.kind = kind;
        this.delegate = function1;
    }

    /**
     * This constructor requires an H3.j; any other function fails with ClassCastException.
     */
    public ObserverAdapter(G3.l_2 function1) {
        this.kind = 2;
        this.delegate = (H3.j) function1;
    }

    @Override
    public final G3.l_2 a() {
        switch (this.kind) {
            case 0:
                return (AppUpdateHandler) this.delegate;
            case 1:
                return (BillViewLambda) this.delegate;
            default:
                return (G3.l_2) (H3.j) this.delegate;
        }
    }

    @Override
    public final void b(Object p0) {
        switch (this.kind) {
            case 0:
                ((AppUpdateHandler) this.delegate).g(p0);
                break;
            case 1:
                ((BillViewLambda) this.delegate).g(p0);
                break;
            default:
                ((G3.l_2) (H3.j) this.delegate).g(p0);
                break;
        }
    }

    /**
     * Equality compares the wrapped functions, so adapters around equal functions are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        Object functionDelegate;
        switch (this.kind) {
            case 0:
                // The other object must be both N_2 and H3.f_2 to compare equal.
                if (obj instanceof N_2 && (obj instanceof H3.f_2)) {
                    return ((AppUpdateHandler) this.delegate).equals(((H3.f_2) obj).a());
                }
                return false;
            case 1:
                if (obj instanceof N_2 && (obj instanceof H3.f_2)) {
                    return ((BillViewLambda) this.delegate).equals(((H3.f_2) obj).a());
                }
                return false;
            default:
                if (!(obj instanceof N_2) || !(obj instanceof H3.f_2)) {
                    return false;
                }
                functionDelegate = ((H3.f_2) obj).a();
                return ((H3.j) this.delegate).equals(functionDelegate);
        }
    }

    /**
     * Hash follows the delegate so it stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((AppUpdateHandler) this.delegate).hashCode();
            case 1:
                return ((BillViewLambda) this.delegate).hashCode();
            default:
                return ((H3.j) this.delegate).hashCode();
        }
    }
}
