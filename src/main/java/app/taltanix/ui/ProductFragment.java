/*
 * Shows the product list screen: it inflates and binds the product layout, fills a RecyclerView
 * through a BillListAdapter, and opens a bottom-sheet dialog to add or edit a product. DbViewModel
 * comes lazily from the activity's view-model store through ViewModelLambda suppliers, so it is
 * shared at activity scope rather than owned by this fragment. Attachment follows Hilt's
 * generated-fragment pattern. onAttach calls ensureComponent and injects sharePref once, and
 * onViewCreated requires that field. searchProducts builds a Room LIKE query for each search
 * string and routes its results to a ProductListHandler.
 */
package app.taltanix.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.viewbinding.ViewBindings;

import app.bill.data.BillRepository;
import app.bill.data.ItemDao;
import app.bill.data.RowQuery;
import app.bill.model.BillNote;
import app.common.AppPreferences;
import app.signature.BillListAdapter;
import app.ui.binding.FabBinding;
import app.ui.form.ChipGroupBinding;
import app.wiring.BottomSheetClickListener;
import app.wiring.FragmentComponent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvoto.taltanix.R;
import com.velvoto.taltanix.database.DbViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ProductFragment extends d0.y_2 implements GeneratedComponentManager {
    /**
     * Created once by ensureComponent; getContext returns it, and onAttach(Activity) checks it
     * still belongs to the activity being attached.
     */
    public k3.h_2 hiltContext;
    /**
     * Flag read from FragmentGetContextFix; when true, getContext returns hiltContext even once
     * the base context is null.
     */
    public boolean contextFixed;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * instance to other threads.
     */
    public volatile k3.f_2 componentManager;
    /**
     * Set in onCreateView; the checkNotNull calls throw if it is read before that.
     */
    public FabBinding binding;
    /**
     * Injected on the first attach; onViewCreated throws if it is still null.
     */
    public AppPreferences sharePref;
    /**
     * Built in onViewCreated with the currency symbol read at that moment.
     */
    public BillListAdapter adapter;
    /** Removes the observer of the latest search's result (searchProducts). */
    public Runnable clearSearch;
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    /**
     * Lets injection run only on the first of possibly several onAttach calls.
     */
    public boolean injected = false;
    /**
     * Resolves DbViewModel on the first getValue and caches it.
     */
    public final ViewModelLazy modelLazy;

    public ProductFragment() {
        // KClass of DbViewModel, which ViewModelLazy uses to pick the view model type.
        KClass clazz = Reflection.getOrCreateKotlinClass(DbViewModel.class);
        ViewModelLambda lambda1 = new ViewModelLambda(this, 0);
        ViewModelLambda lambda2 = new ViewModelLambda(this, 1);
        ViewModelLambda lambda3 = new ViewModelLambda(this, 2);
        // The suppliers are passed as kinds 0, 2, 1. This order must match ViewModelLazy's
        // parameters, or each slot receives the wrong requireActivity() value.
        modelLazy = new ViewModelLazy(clazz, lambda1, lambda3, lambda2);
    }

    // Observes the products whose name or price contains the query
    public static final void searchProducts(ProductFragment productFragment, String str) {
        // A null query does nothing: the previous result stays attached and the list keeps showing
        // it.
        if (str != null) {
            BillRepository database = productFragment.getViewModel().database;
            ItemDao dao = database.dao;
            // The search string is bound to both placeholders, so one term is matched against name
            // and price anywhere in the value; e.g. "2" matches a price such as "12.50". Any % or
            // _ typed by the user acts as a LIKE wildcard.
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM productmodel WHERE productName LIKE '%' || ? || '%' OR productPrice LIKE '%' || ? || '%' ORDER BY productName ASC",
                    2);
            statement.bindString(1, str);
            statement.bindString(2, str);
            t0.u_2 roomDatabase = dao.database;
            String[] tables = {"productmodel"};
            RowQuery rowQuery = new RowQuery(dao, statement, 12);
            androidx.lifecycle.H_2 results = roomDatabase.e.b(tables, false, rowQuery);
            LifecycleOwner owner = productFragment.getViewLifecycleOwner();
            ProductListHandler handler = new ProductListHandler(productFragment, 0);
            // Every non-null query creates a new result with an observer bound to the view owner;
            // the earlier query's observers go, so only the latest result drives the list.
            if (productFragment.clearSearch != null) {
                productFragment.clearSearch.run();
            }
            // Captured per call, so when the next search runs this it detaches this result and
            // owner, not the new ones.
            productFragment.clearSearch = () -> results.removeObservers(owner);
            results.d(owner, new ObserverAdapter(handler, 2));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k3.h_2 context = this.hiltContext;
        // Rejects attaching to a different activity, since hiltContext was built from the first
        // one.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        // Dependencies are injected only on the first attach
        if (!injected) {
            injected = true;
            sharePref = ((FragmentComponent) (ProductFragmentInjector) generatedComponent()).app.getPreferences();
        }
    }

    @Override
    public final void onAttach(Context host) {
        super.onAttach(host);
        ensureComponent();
        if (!injected) {
            injected = true;
            sharePref = ((FragmentComponent) (ProductFragmentInjector) generatedComponent()).app.getPreferences();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates through getLayoutInflater(), which goes through onGetLayoutInflater below,
        // instead of the inflater passed in.
        View view = getLayoutInflater().inflate(R.layout.fragment_product, container, false);
        // id always names the view being looked up, so on failure the exception names the first
        // missing one; e.g. if list_recycler is absent, the message ends with its resource name.
        int id = R.id.add_fab;
        ExtendedFloatingActionButton addButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.add_fab);
        if (addButton != null) {
            id = R.id.list_recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_recycler);
            if (recyclerView != null) {
                id = R.id.product_app_bar;
                // The app bar and toolbar are only checked for presence; they are not stored in
                // the binding.
                if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.product_app_bar) != null) {
                    id = R.id.product_indicator;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.product_indicator);
                    if (layout != null) {
                        id = R.id.search_view;
                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, R.id.search_view);
                        if (searchView != null) {
                            id = R.id.shadow_view;
                            View customToolbar = ViewBindings.findChildViewById(view, R.id.shadow_view);
                            if (customToolbar != null) {
                                id = R.id.toolbar;
                                if ((MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new FabBinding(root, addButton, recyclerView, layout, searchView,
                                            customToolbar, 2);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when some lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a context built from it and this fragment, so each
        // getLayoutInflater() call, including those in onCreateView and showProductDialog,
        // inflates with that context.
        return inflater.cloneInContext(new k3.h_2(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppPreferences prefs = sharePref;
        // sharePref is set during onAttach; getting here without it throws rather than falling
        // back to defaults.
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        String currencySymbol = prefs.getCurrencySymbol();
        // A missing symbol becomes an empty string, so the adapter never receives null.
        String symbol = currencySymbol == null ? "" : currencySymbol;
        // One handler class with distinct kinds supplies each callback the adapter needs; kind 3
        // below takes the full product list.
        ProductListHandler clickHandler = new ProductListHandler(this, 1);
        ProductListHandler optionsHandler = new ProductListHandler(this, 2);
        this.adapter = new BillListAdapter(symbol, clickHandler, optionsHandler);
        FabBinding fabBinding = this.binding;
        Intrinsics.checkNotNull(fabBinding);
        BillListAdapter listAdapter = this.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        fabBinding.recyclerView.setAdapter(listAdapter);

        FabBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        ScrollListener scrollListener = new ScrollListener(1, this);
        listBinding.recyclerView.addOnScrollListener(scrollListener);

        DbViewModel viewModel = getViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        ProductListHandler listHandler = new ProductListHandler(this, 3);
        ObserverAdapter observer = new ObserverAdapter(listHandler, 2);
        // Same ObserverAdapter wrapping and view-lifecycle owner as searchProducts, here for the
        // view model's allBills.
        viewModel.allBills.d(owner, observer);

        FabBinding searchBinding = this.binding;
        Intrinsics.checkNotNull(searchBinding);
        ProductSearchListener queryListener = new ProductSearchListener(this);
        // Query text changes go to ProductSearchListener, which receives this fragment.
        searchBinding.searchView.setOnQueryTextListener(queryListener);

        FabBinding buttonBinding = this.binding;
        Intrinsics.checkNotNull(buttonBinding);
        InputDialogClickListener clickListener = new InputDialogClickListener(this, 0);
        // Kind 0 of InputDialogClickListener; showProductDialog uses kind 1 for its add-unit
        // button.
        buttonBinding.addButton.setOnClickListener(clickListener);
    }

    public final DbViewModel getViewModel() {
        // The first call triggers the suppliers, whose requireActivity() throws
        // IllegalStateException if the fragment is not attached.
        return (DbViewModel) modelLazy.getValue();
    }

    /**
     * The wrapped context is created only once, from the base context available at that moment.
     * contextFixed stores a result computed from that same base context, and getContext() reads it later.
     */
    public final void ensureComponent() {
        if (hiltContext == null) {
            // Uses super.getContext(), not the override below, because that override calls
            // ensureComponent and would recurse.
            Context context = super.getContext();
            hiltContext = new k3.h_2(context, this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check keeps two threads that both passed the outer one from each creating one.
        if (componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new k3.f_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Builds and shows a bottom sheet for adding (isEdit false) or editing a product; product may
     * be null, which leaves the name and price fields empty.
     */
    public final void showProductDialog(boolean isEdit, BillNote product) {
        Context context = requireContext();
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated with a null parent; setContentView on the dialog attaches it later.
        View view = inflater.inflate(R.layout.product_dialog, null, false);
        int id = R.id.add_unit;
        MaterialButton inputButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.add_unit);
        if (inputButton != null) {
            id = R.id.chip_group;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chip_group);
            if (chipGroup != null) {
                id = R.id.cancel_button;
                MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancel_button);
                if (closeButton != null) {
                    id = R.id.delete_button;
                    MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.delete_button);
                    if (deleteButton != null) {
                        id = R.id.product_name;
                        TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.product_name);
                        if (nameLayout != null) {
                            id = R.id.product_price;
                            TextInputLayout priceLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.product_price);
                            if (priceLayout != null) {
                                id = R.id.save_button;
                                MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.save_button);
                                if (saveButton != null) {
                                    id = R.id.title_text;
                                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title_text);
                                    if (titleView != null) {
                                        LinearLayout root = (LinearLayout) view;
                                        // The same binding goes to the chip updater and the save
                                        // listener, so both work on this dialog's views.
                                        ChipGroupBinding dialogBinding = new ChipGroupBinding(root, inputButton, chipGroup,
                                                closeButton, deleteButton, nameLayout, priceLayout, saveButton, titleView);
                                        // isEdit alone picks the title, while the save label
                                        // changes only when product is non-null; e.g. isEdit false
                                        // with a product gives the add_product title but the
                                        // update button text.
                                        titleView.setText(getString(isEdit ? R.string.update_product : R.string.add_product));
                                        // The delete button is only shown while editing
                                        deleteButton.setVisibility(!isEdit ? 8 : 0);
                                        if (product != null) {
                                            TextView nameText = nameLayout.getEditText();
                                            if (nameText != null) {
                                                nameText.setText(product.name);
                                            }
                                            TextView priceText = priceLayout.getEditText();
                                            if (priceText != null) {
                                                priceText.setText(product.price);
                                            }
                                            saveButton.setText(getString(R.string.update));
                                        }
                                        DbViewModel viewModel = getViewModel();
                                        LifecycleOwner owner = getViewLifecycleOwner();
                                        // Receives the binding, this fragment and the product,
                                        // which may be null.
                                        ChipGroupUpdater chipUpdater = new ChipGroupUpdater(dialogBinding, this, product);
                                        ObserverAdapter observer = new ObserverAdapter(chipUpdater, 2);
                                        // Every time the dialog opens, an observer is attached
                                        // to roomHelper with the view owner; dismissing the
                                        // dialog removes it.
                                        viewModel.roomHelper.d(owner, observer);
                                        dialog.setOnDismissListener(d -> viewModel.roomHelper.removeObserver(observer));
                                        // Passes !isEdit, so true marks a new product; the dialog
                                        // is passed too.
                                        saveButton.setOnClickListener(new SaveClickListener(this, !isEdit, product, dialogBinding, dialog));
                                        // Delete, add-unit and cancel reuse shared listener
                                        // classes, each with a kind argument selecting the action.
                                        deleteButton.setOnClickListener(new ViewClickDispatcher(product, dialog, this, 1));
                                        inputButton.setOnClickListener(new InputDialogClickListener(this, 1));
                                        closeButton.setOnClickListener(new BottomSheetClickListener(dialog, 2));
                                        dialog.setContentView(root);
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Same failure path as onCreateView, naming the first view that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and contextFixed is still false, so
        // null is returned; otherwise the wrapper is created if needed and returned, even after
        // detach when the flag is on.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureComponent();
        return hiltContext;
    }
}
