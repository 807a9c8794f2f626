// Stand-in for androidx.recyclerview.widget.RecyclerView.OnScrollListener (recycler.OnScrollListener): the real class.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnScrollListener extends RecyclerView.OnScrollListener {
}
