// Stand-in for the minified androidx.recyclerview.widget.RecyclerView.ViewHolder (s0.g0_2): a real ViewHolder; a is itemView.
package s0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class g0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public g0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
