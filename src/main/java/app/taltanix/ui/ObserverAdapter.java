/*
 * Wraps a one-argument function as a LiveData Observer and passes every changed value straight to
 * it. The kind field selects a branch in each method, but in every method all the branches are
 * identical, so kind never changes behaviour. Equality and hashing depend on the wrapped function
 * alone.
 */
package app.taltanix.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements androidx.lifecycle.Observer, FunctionAdapter {
    public final Function1 function;
    /**
     * Only picks the switch branch; it plays no part in behaviour, equality or hashing.
     */
    public final int kind;

    public ObserverAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.function.invoke(obj);
                return;
            case 1:
                this.function.invoke(obj);
                return;
            case 2:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return this.function;
            case 1:
                return this.function;
            case 2:
                return this.function;
            default:
                return this.function;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Another object equals this adapter when it is both an Observer and a
                // FunctionAdapter and its delegate equals this function, whatever the kind on
                // either side. hashCode uses the same function, so equal adapters hash alike.
                return (obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter) && this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                return (obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter) && this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                return (obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter) && this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                return (obj instanceof androidx.lifecycle.Observer) && (obj instanceof FunctionAdapter) && this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
