/*
 * Shows a user's bills as a horizontal, page-snapping list of receipts, opened on one chosen bill,
 * with two action buttons below. onCreate first runs injectIfNeeded, which performs the platform
 * onCreate and links a component holder's state to this activity. It then binds the views by hand,
 * reads USER_ID and BILL_ID from the intent, and starts a database query whose results flow to
 * BillViewLambda. DbViewModel is created lazily by viewModelLazy, using the Hilt-wrapped factory
 * from getDefaultViewModelProviderFactory. A coroutine in the lifecycle scope runs
 * BillTitleLoader, and onDestroy releases the creation extras stored during injection.
 */
package com.velvoto.taltanix.activity;

import B2.f_2;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.viewbinding.ViewBindings;
import app.print.LoadingDialog;
import app.ui.compat.InsetsPaddingListener;




import app.wiring.ActivityComponent;
import app.wiring.LifecycleCallback;
import app.wiring.ObserverAdapter;

import app.wiring.ViewModelComponentBuilder;
import billview.ActivityClickListener;
import billview.ActivityProducer;
import app.billview.BillViewLambda;
import app.billview.BillTitleLoader;
import app.billview.JoinTransform;
import billview.SnapScrollListener;

import app.signature.ReceiptAdapter;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.H_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.velvoto.taltanix.R;
import com.velvoto.taltanix.database.DbViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import i.g;

import j3.a_2;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import listeners.MenuClickListener;

import dagger.hilt.internal.GeneratedComponentManager;



import app.bill.data.ItemDao;
import app.bill.data.RowQuery;

import databinding.BillViewBinding;

public final class BillViewActivity extends g implements GeneratedComponentManager {
    public static final int STABLE;
    public f_2 savedStateHolder;
    public long userId;
    public long billId;
    public ReceiptAdapter adapter;
    public int position;
    public BillViewBinding binding;
    public LoadingDialog dialogHelper;
    public app.common.AppPreferences sharePref;
    /**
     * Created at most once, through double-checked locking in getComponentManager. It is volatile
     * so that a thread seeing it non-null also sees it fully built.
     */
    public volatile k3.b_2 componentManager;
    /**
     * Monitor for that creation; it is final, so every thread locks the same object.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Resolves DbViewModel on its first getValue. The three ActivityProducer arguments supply, in
     * order, the ViewModelStore, the factory and the creation extras.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        STABLE = 0;
    }

    public BillViewActivity() {
        // Registered in the constructor, so it is in place before any context-available event
        // fires.
        addOnContextAvailableListener(new LifecycleCallback(this, 1));
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DbViewModel.class), new ActivityProducer(this, 1), new ActivityProducer(this, 0), new ActivityProducer(this, 2));
    }
    @Override public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    /**
     * The unlocked test skips the lock on later calls, and the locked test stops two threads from
     * each creating a manager.
     */
    public final k3.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new k3.b_2(this);
                }
            }
        }
        return componentManager;
    }
    
    public final void injectIfNeeded(Bundle savedInstance) {
        // The platform onCreate runs here, which is why onCreate calls this method instead of
        // super.onCreate.
        super.onCreate(savedInstance);
        // Only when the application exposes a generated component; otherwise savedStateHolder
        // stays null, and onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            k3.b_2 holder = (k3.b_2) getComponentManager().l;
            d.m_2 owner = holder.k;
            d.m_2 context = (d.m_2) holder.l;
            j3.c_2 factory = new j3.c_2(1, context);
            ViewModelProvider provider = new ViewModelProvider(owner.getViewModelStore(), factory, owner.getDefaultViewModelCreationExtras());
            KClass clsModelClass = Reflection.getOrCreateKotlinClass(k3.d_2.class);
            String canonicalName = clsModelClass.getQualifiedName();
            if (canonicalName != null) {
                // Uses the same key form as ViewModelProvider's class-based get, so repeated
                // lookups in one store return a single shared instance.
                String str = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                k3.d_2 componentViewModel = (k3.d_2) provider.get(str, JvmClassMappingKt.getJavaClass(clsModelClass));
                savedStateHolder = componentViewModel.c;
                // Filled only when empty. onDestroy resets it to null, so a recreated activity
                // supplies its own extras here.
                if (savedStateHolder.j == null) {
                    savedStateHolder.j = getDefaultViewModelCreationExtras();
                }
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is kept as the delegate inside HiltViewModelFactory,
        // alongside a view-model component builder made from the entry point's app and singleton
        // parts.
        ViewModelProvider.Factory defaultViewModeProviderFactory = super.getDefaultViewModelProviderFactory();
        ActivityComponent entryPoint = (ActivityComponent) EntryPoints.get(this, a_2.class);
        a3.n_2 viewModelLifecycleComponentBuilder = new a3.n_2();
        return new HiltViewModelFactory(viewModelLifecycleComponentBuilder, defaultViewModeProviderFactory, new ViewModelComponentBuilder(entryPoint.app, entryPoint.singleton));
    }
    
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectIfNeeded(savedInstanceState);
        // Set to portrait only after injection and the platform onCreate have run.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View root = getLayoutInflater().inflate(R.layout.activity_bill_view, null, false);
        // Views are bound by hand; the id of the first missing one is reported
        int missingId = R.id.app_bar;
        if ((AppBarLayout) ViewBindings.findChildViewById(root, R.id.app_bar) != null) {
            ConstraintLayout layout = (ConstraintLayout) root;
            // Each step sets missingId before its lookup. If bill_recycler is absent, the
            // exception names bill_recycler, not app_bar.
            missingId = R.id.bill_recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.bill_recycler);
            if (recycler != null) {
                missingId = R.id.bottom_bar;
                if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.bottom_bar) != null) {
                    missingId = R.id.button_bar;
                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.button_bar) != null) {
                        missingId = R.id.due_text;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(root, R.id.due_text);
                        if (firstText != null) {
                            missingId = R.id.print_button;
                            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.print_button);
                            if (primaryButton != null) {
                                missingId = R.id.share_button;
                                MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.share_button);
                                if (secondaryButton != null) {
                                    missingId = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
                                    if (toolbar != null) {
                                        missingId = R.id.total_view;
                                        TextView secondText = (TextView) ViewBindings.findChildViewById(root, R.id.total_view);
                                        if (secondText != null) {
                                            // app_bar, bottom_bar and button_bar are only checked
                                            // for presence. The binding keeps the root, the
                                            // recycler, two text views, two buttons and the
                                            // toolbar.
                                            binding = new BillViewBinding(layout, recycler, firstText, primaryButton, secondaryButton, toolbar, secondText);
                                            setContentView(layout);
                                            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.container), new InsetsPaddingListener(9));
                                            // Both default to 0, and a user of 0 switches the
                                            // query below to a single-bill lookup.
                                            userId = getIntent().getLongExtra("USER_ID", 0L);
                                            billId = getIntent().getLongExtra("BILL_ID", 0L);

                                            // Orientation 0 is horizontal and not reversed; with
                                            // the snap helper attached below, a swipe settles on
                                            // one receipt at a time.
                                            LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
                                            binding.recycler.setLayoutManager(layoutManager);

                                            adapter = new ReceiptAdapter(this, sharePref, new JoinTransform(0));
                                            binding.recycler.setAdapter(adapter);

                                            PagerSnapHelper snaphelper = new PagerSnapHelper();
                                            snaphelper.attachToRecyclerView(binding.recycler);

                                            // Shares the same snap helper and layout manager
                                            // instances that were attached above.
                                            binding.recycler.addOnScrollListener(new SnapScrollListener(snaphelper, layoutManager, this));

                                            binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 2));
                                            binding.toolbar.setOnMenuItemClickListener(new MenuClickListener(5, this));

                                            // Obtains DbViewModel through viewModelLazy, which
                                            // creates it on its first request.
                                            DbViewModel model = getDbViewModel();
                                            long user = userId;
                                            long bill = billId;
                                            ItemDao dao = model.database.j;
                                            // The user's bills (or only this bill when no user), this bill first
                                            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n    SELECT * FROM billModel\n    WHERE\n        CASE\n            WHEN ? = 0 THEN billId = ?\n            ELSE userId = ?\n        END\n    ORDER BY \n        CASE WHEN billId = ? THEN 0 ELSE 1 END, \n        userName ASC\n      ",
                                                    4);
                                            // Bindings follow the placeholders in order: 1 and 3
                                            // take the user, 2 and 4 take the bill. With user 0
                                            // and bill 7, only bill 7 is returned. With user 5,
                                            // every bill of user 5 is returned, bill 7 first and
                                            // the rest by userName.
                                            query.bindLong(1, user);
                                            query.bindLong(2, bill);
                                            query.bindLong(3, user);
                                            query.bindLong(4, bill);
                                            t0.u_2 database = dao.database;
                                            String[] tables = {"itemsModel", "billModel"};
                                            RowQuery callable = new RowQuery(dao, query, 3);
                                            // Both table names go with the callable, including
                                            // itemsModel, although the SQL reads only billModel.
                                            H_2 bills = database.e.b(tables, true, callable);
                                            BillViewLambda callback = new BillViewLambda(0, this);
                                            // Results reach BillViewLambda through
                                            // ObserverAdapter, with this activity passed alongside
                                            // as the owner.
                                            bills.d(this, new ObserverAdapter(callback, 1));

                                            // Runs in lifecycleScope, so the loader coroutine is
                                            // cancelled when the activity is destroyed.
                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new BillTitleLoader(this).load((kotlin.coroutines.Continuation) cont));
                                            // Created before the two button listeners are set, so
                                            // it already exists when either button is clicked.
                                            dialogHelper = new LoadingDialog(this);
                                            binding.primaryButton.setOnClickListener(new ActivityClickListener(this, 0));
                                            binding.secondaryButton.setOnClickListener(new ActivityClickListener(this, 1));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_receipt, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }
    
    public final DbViewModel getDbViewModel() {
        return (DbViewModel) viewModelLazy.getValue();
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when injection was skipped. Clearing the extras stops the holder from keeping this
        // activity's extras after it is gone.
        if (savedStateHolder != null) {
            savedStateHolder.j = null;
        }
    }

}
