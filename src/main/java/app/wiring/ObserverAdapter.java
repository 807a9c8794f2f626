/*
 * Observer that forwards each value to a wrapped one-argument function and bases equality and
 * hashing on that function, so two adapters over equal delegates compare equal and hash alike.
 * kind picks the cast used in every method, so one class can carry AppUpdateHandler,
 * BillViewLambda or any Lambda.
 */
package app.wiring;

import androidx.lifecycle.Observer;

import app.billview.BillViewLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a function as an observer; kind says which type delegate holds: 0 AppUpdateHandler, 1
 * BillViewLambda, otherwise Lambda.
 */
public final class ObserverAdapter implements Observer<Object>, FunctionAdapter {
    public final int kind;
    public final kotlin.Function delegate;

    /**
     * kind must match the function's class; e.g. kind 0 with anything other than an
     * AppUpdateHandler throws ClassCastException at the first call.
     */
    public ObserverAdapter(Function1 function1, int kind) {
        this.kind = kind;
        this.delegate = function1;
    }

    /**
     * This constructor requires a Lambda; any other function fails with ClassCastException.
     */
    public ObserverAdapter(Function1 function1) {
        this.kind = 2;
        this.delegate = (Lambda) function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        // Returning the delegate is what lets equals() on another adapter compare the two
        // delegates.
        switch (this.kind) {
            case 0:
                return (AppUpdateHandler) this.delegate;
            case 1:
                return (BillViewLambda) this.delegate;
            default:
                return (Function1) this.delegate;
        }
    }

    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            case 0:
                ((AppUpdateHandler) this.delegate).invoke(p0);
                break;
            case 1:
                ((BillViewLambda) this.delegate).invoke(p0);
                break;
            default:
                ((Function1) this.delegate).invoke(p0);
                break;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        Object functionDelegate;
        switch (this.kind) {
            case 0:
                // The other object must be both an Observer and a FunctionAdapter to compare equal.
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    // The delegate is compared with the other object's getFunctionDelegate(), so
                    // equality follows the delegate's own equals.
                    return ((AppUpdateHandler) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            case 1:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return ((BillViewLambda) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                // For any kind but 0 or 1 the delegate must be a Lambda for equals and hashCode to
                // work, even though onChanged and getFunctionDelegate only need a Function1.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();
                return ((Lambda) this.delegate).equals(functionDelegate);
        }
    }

    @Override
    public final int hashCode() {
        // The hash follows the delegate, so adapters that compare equal also hash alike.
        switch (this.kind) {
            case 0:
                return ((AppUpdateHandler) this.delegate).hashCode();
            case 1:
                return ((BillViewLambda) this.delegate).hashCode();
            default:
                return ((Lambda) this.delegate).hashCode();
        }
    }
}
