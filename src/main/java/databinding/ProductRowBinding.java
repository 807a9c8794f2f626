package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.velvoto.taltanix.R;

// View binding of the product list row (product_row): j_2 root, k name, l price, m unit. R8 had merged this
// class into the minified com.google.android.gms.internal.ads.yd (the Snackbar manager role stays there).
public final class ProductRowBinding {
    public final ConstraintLayout j_2;
    public final MaterialTextView k;
    public final TextView l;
    public final TextView m;

    public ProductRowBinding(ConstraintLayout root, MaterialTextView name, TextView price, TextView unit, int kind) {
        this.j_2 = root;
        this.k = name;
        this.l = price;
        this.m = unit;
    }

    public static ProductRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return bind(inflater.inflate(R.layout.product_row, parent, attach));
    }

    public static ProductRowBinding bind(View view) {
        return new ProductRowBinding((ConstraintLayout) view, view.findViewById(R.id.list_name),
                view.findViewById(R.id.list_price), view.findViewById(R.id.list_unit), 3);
    }
}
