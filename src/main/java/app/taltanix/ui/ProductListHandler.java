/*
 * Handles values for the product screen, with kind choosing one of four actions. Kind 0 submits a
 * list to the fragment's adapter, and kind 1 starts one loader coroutine per product. Kind 2 opens
 * the product dialog for a product, and any other kind submits a list and toggles the empty
 * indicator. Kind 0 and the default both need the fragment's adapter to be set first.
 */
package app.taltanix.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.velvoto.taltanix.database.DbViewModel;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.bill.model.BillNote;
import app.ui.binding.FabBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.Unit;
import app.bill.data.ValueLoader;

public final class ProductListHandler implements Function1<Object, Object> {
    public final ProductFragment fragment;
    public final int kind;

    public ProductListHandler(ProductFragment productListFragment, int i) {
        this.kind = i;
        this.fragment = productListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                ProductFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListAdapter adapter = fragment.adapter;
                // An unset adapter throws UninitializedPropertyAccessException, so this must only
                // run after the fragment assigns it.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.submitList(list);
                return Unit.INSTANCE;
            }
            case 1: {
                Iterable iterable = (List) obj;
                ProductFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(iterable, "selectedProducts");
                // One coroutine is launched per selected product, each given only that product's
                // id; an empty list launches none.
                for (BillNote product : (Iterable<BillNote>) iterable) {
                    DbViewModel model = fragment.getViewModel();
                    long id = product.id;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValueLoader(model, id, null));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BillNote product = (BillNote) obj;
                ProductFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(product, "it");
                // The flag true and the product go straight to showProductDialog, which decides
                // what they change.
                fragment.showProductDialog(true, product);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                ProductFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ListAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.submitList(list);
                FabBinding binding = fragment.binding;
                // The fragment's binding must still be set when this runs; a null binding throws
                // from checkNotNull.
                Intrinsics.checkNotNull(binding);
                View indicator = binding.productIndicator;
                Intrinsics.checkNotNullExpressionValue(indicator, "productIndicator");
                // The empty-list indicator shows only when there are no products.
                indicator.setVisibility(list != null && !list.isEmpty() ? 8 : 0);
                return Unit.INSTANCE;
            }
        }
    }
}
