// Stand-in for the minified androidx.recyclerview.widget.RecyclerView.Adapter (s0.J_2): a real Adapter; a getItemCount, c onBindViewHolder, d onCreateViewHolder, field a the observable (notify calls).
package s0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class J_2 extends RecyclerView.Adapter<g0_2> {
    /** mObservable */
    public final Observable a = new Observable();

    /** The adapter's observers: b notifyChanged, d notifyItemRangeChanged, f notifyItemRangeRemoved. */
    public final class Observable {
        public final void b() {
            notifyDataSetChanged();
        }

        public final void d(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        public final void f(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    public abstract int a();

    public abstract void c(g0_2 holder, int position);

    public abstract g0_2 d(ViewGroup parent);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(g0_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final g0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }
}
