/*
 * Hosts the app's four bottom-navigation tabs and connects the activity to Hilt, stored
 * preferences, a database ViewModel, a background initializer and update-info requests through
 * appUpdateManager. The constructor builds the tab map, the lazy ViewModel and update manager, and
 * registers the update result launcher. onCreate then injects, applies the stored language and
 * inflates and checks the layout. It also adds the tab fragments in one transaction and seeds a
 * dialling code on first launch. activeFragment is shared state: onCreate sets it to the home tab,
 * switchFragment swaps it, and onResume and refreshActiveFragment read it, so each of these throws
 * if run before onCreate has set it.
 */
package com.velvoto.taltanix;

import B2.AppPreferences;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;
import app.ui.compat.InsetsPaddingListener;

import E2.TaskListenerAdapter;


import J0.Callback;



import app.wiring.ViewModelComponentBuilder;
import databinding.MainBinding;

import app.wiring.ActivityComponent;
import app.wiring.ActivityValueLambda;
import app.wiring.AppComponent;
import app.wiring.AppUpdateHandler;
import app.wiring.BottomSheetClickListener;
import app.wiring.KeyboardVisibilityListener;
import app.wiring.LifecycleCallback;
import app.wiring.MobileAdsInitializer;
import app.wiring.ObserverAdapter;
import app.wiring.OnBackPressedHelper;
import app.wiring.SaveBusinessClickListener;
import app.wiring.SaveContactClickListener;
import app.wiring.SingletonComponent;
import app.wiring.UpdateResultListener;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.H_2;
import androidx.lifecycle.ViewModelStore;

import app.taltanix.ui.BillFormFragment;
import app.taltanix.ui.BillListFragment;
import app.taltanix.ui.ProductFragment;
import app.taltanix.ui.SettingsFragment;

import b2.TaskExecutors;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvoto.taltanix.database.DbViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import d.ActivityResultRegistry;

import d0.BackStackRecord;
import androidx.fragment.app.Fragment;
import d0.FragmentManager;
import d0.K_2;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import f.ActivityResultLauncher;

import i.AppCompatActivity;


import j3.a_2;

import java.util.Locale;
import java.util.Map;
import java.util.Set;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Pair;


/**
 * Implements GeneratedComponentManager by handing out the object built in componentManager, so
 * every Hilt lookup through this activity reaches the same instance.
 */
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    public static final int ZERO_INDEX = 0;
    /**
     * Holder taken from the retained ViewModel in inject; its value receives the default creation
     * extras when empty and is cleared in onDestroy. It stays null when the application is not a
     * GeneratedComponentManager.
     */
    public AppPreferences savedStateHandleHolder;
    /**
     * Volatile so the unlocked first check in componentManager sees an instance that another
     * thread has published.
     */
    public volatile k3.b_2 activityComponent;
    public MainBinding binding;
    /**
     * Currently visible tab fragment. It is null until onCreate shows the home tab, and every
     * reader throws an uninitialized-property error while it is null.
     */
    public Fragment activeFragment;
    /**
     * Read only through getSharePref, which throws while this is still null; nothing in this class
     * assigns it.
     */
    public app.common.AppPreferences sharePref;
    /**
     * Monitor for the double-checked creation in componentManager.
     */
    public final Object lock = new Object();
    public boolean created = false;

    /**
     * Lazily created ViewModel responsible for database operations.
     */
    public final ViewModelLazy dbViewModel;

    /**
     * Fragments tied to the bottom navigation destinations, keyed by menu item id.
     */
    public final Object fragments;
    /**
     * Created on the first getValue by the Callback initializer; onCreate and onResume each ask it
     * for a fresh update-info task.
     */
    public final Lazy appUpdateManager;
    public final int updateType;

    /**
     * Launcher registered with the activity result API for update flows.
     */
    public final ActivityResultLauncher inAppUpdateLauncher;

    /**
     * Runs before the activity has a context, so the work here is deferred. The ViewModel and
     * update manager are lazy, the fragments are only constructed and not attached, and the
     * context listener fires later.
     */
    public MainActivity() {
        addOnContextAvailableListener(new LifecycleCallback(this, 0));
        ActivityValueLambda factoryProducer = new ActivityValueLambda(this, 0);
        // ViewModelLazy takes the class, then the store, factory and extras producers in that
        // order, so lambda 1 supplies the store, 0 the factory and 2 the extras. Nothing is
        // created until the first getValue.
        dbViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DbViewModel.class), new ActivityValueLambda(this, 1), factoryProducer,
                new ActivityValueLambda(this, 2));
        // Keys are bottom-navigation menu item ids; R.id.navigation_home is the home tab that onCreate shows
        // and onRestoreInstanceState selects.
        Pair[] tabs = new Pair[4];
        tabs[0] = new Pair(R.id.navigation_home, new BillFormFragment());
        tabs[1] = new Pair(R.id.navigation_products, new ProductFragment());
        tabs[2] = new Pair(R.id.navigation_settings, new SettingsFragment());
        tabs[3] = new Pair(R.id.navigation_bills, new BillListFragment());
        // mapOf keeps insertion order, so the loop in onCreate adds home, products, settings, then
        // bills.
        fragments = MapsKt.mapOf(tabs);
        Callback managerInitializer = new Callback(2, this);
        appUpdateManager = LazyKt.lazy(managerInitializer);
        updateType = 1;
        K_2 contract = new K_2(4);
        UpdateResultListener resultCallback = new UpdateResultListener(this);
        ActivityResultRegistry registry = this.q;
        // The key follows the "activity_rq#" plus counter form that ComponentActivity uses, so
        // each launcher gets a distinct slot. Registering here, before the activity reaches
        // STARTED, is what the lifecycle-owner form of registration requires.
        inAppUpdateLauncher = registry.d("activity_rq#" + p.getAndIncrement(), this, contract, resultCallback);
    }

    @Override
    public final Object generatedComponent() {
        // Each call goes through componentManager, so all callers share one lazily built instance.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps this default one, so view models without Hilt annotations still
        // fall back to defaultFactory.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The entry-point lookup yields the component whose app and singleton parts seed the
        // builder for per-ViewModel components.
        ActivityComponent component = (ActivityComponent) EntryPoints.get(this, a_2.class);
        int keyCount = a3.e_2.k;
        a3.n_2 viewModelKeys = new a3.n_2();
        AppComponent retainedComponent = component.app;
        SingletonComponent singletonComponent = component.singleton;
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(singletonComponent, retainedComponent);
        return new HiltViewModelFactory(viewModelKeys, defaultFactory, builder);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // inject performs super.onCreate, so it has to come before setContentView and the fragment
        // transaction below.
        inject(bundle);
        // The language picked in Settings is the app's locale; with none stored the device's stays.
        String language = getSharePref().getLanguage();
        if (language != null) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language));
        }
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 31 ? new P.b_2(this) : new AppPreferences(10, this)).o();
        setRequestedOrientation(1);
        // Inflated with no parent and then checked by hand: each ViewBindings lookup that fails
        // leaves its id in missingId and falls through to the throw at the end.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Starts as ad_container, so a missing ad container is the id reported; it changes to
        // nav_host or nav_view only when that later lookup is the one that fails.
        int missingId = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_container);
        if (adContainer != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nav_host);
            if (fragmentContainer != null) {
                BottomNavigationView navigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.nav_view);
                if (navigationView != null) {
                    // The binding holds the root, the ad container, the fragment host and the
                    // bottom navigation; navigateHome and onRestoreInstanceState read it later.
                    binding = new MainBinding(root, adContainer, fragmentContainer, navigationView, 11);
                    setContentView(root);
                    View insetsView = findViewById(R.id.main);
                    InsetsPaddingListener insetsListener = new InsetsPaddingListener(8);
                    // The view with id main is found only after setContentView has attached the
                    // layout, so these two steps cannot be swapped.
                    ViewCompat.setOnApplyWindowInsetsListener(insetsView, insetsListener);
                    // API 35 and up get one soft-input mode and anything below 33 gets another. On
                    // API 33 and 34 neither call runs, and the window keeps the mode it already
                    // has.
                    if (sdkInt >= 35) {
                        getWindow().setSoftInputMode(32);
                    }
                    if (sdkInt < 33) {
                        getWindow().setSoftInputMode(16);
                    }
                    // This first getValue creates DbViewModel through the producers set up in the
                    // constructor. Its keyboardVisible holder is then given this activity and an
                    // ObserverAdapter around AppUpdateHandler mode 0.
                    H_2 liveData = ((DbViewModel) dbViewModel.getValue()).keyboardVisible;
                    AppUpdateHandler dataHandler = new AppUpdateHandler(this, 0);
                    liveData.d(this, new ObserverAdapter(dataHandler, 0));
                    // Starts MobileAdsInitializer on a scope over Dispatchers.getIO(), not tied to this
                    // activity's lifecycle.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileAdsInitializer(this, null));
                    FragmentManager fragmentManager = m();
                    // The removal of restored fragments, the addition of the new tabs and the
                    // showing of home all go into this one BackStackRecord.
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    Object fragmentMap = fragments;
                    // After recreation the manager restores the old tabs: drop them, the new ones are added below.
                    for (Fragment restored : getSupportFragmentManager().getFragments()) {
                        transaction.remove(restored);
                    }
                    // Every tab fragment is added hidden; only the home tab is shown.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) fragmentMap).entrySet()) {
                        Fragment fragment = (Fragment) entry.getValue();
                        transaction.e(R.id.nav_host, fragment, null, 1);
                        transaction.g(fragment);
                    }
                    // The key must be the same boxed menu id used in the constructor; if the home
                    // entry were missing, checkNotNull would throw before the transaction is
                    // committed.
                    Object homeFragment = ((Map) fragmentMap).get(R.id.navigation_home);
                    Intrinsics.checkNotNull(homeFragment);
                    // activeFragment is assigned here, which lets onResume, switchFragment and
                    // refreshActiveFragment run without throwing.
                    transaction.h(activeFragment = (Fragment) homeFragment);
                    transaction.d(false, true);
                    MainBinding currentBinding = binding;
                    // binding was assigned just above, so this guard only matters if that
                    // assignment is moved.
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    UpdateResultListener navigationListener = new UpdateResultListener(this);
                    // Item selections go to UpdateResultListener, the same class the constructor
                    // uses as the result callback of the update launcher.
                    currentBinding.bottomNavigation.setOnItemSelectedListener(navigationListener);
                    View rootView = getWindow().getDecorView().getRootView();
                    // Registered on the root of the decor view, so every global layout pass of the
                    // whole window reaches KeyboardVisibilityListener.
                    rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(rootView, this));
                    k().a(this, new OnBackPressedHelper(this));
                    // appUpdateManager is resolved here for the first time. The task it returns
                    // gets a TaskListenerAdapter around AppUpdateHandler mode 2, while onResume
                    // repeats this with mode 1.
                    b2.k updateInfoTask = ((G2.e_2) appUpdateManager.getValue()).a();
                    AppUpdateHandler updateHandler = new AppUpdateHandler(this, 2);
                    TaskListenerAdapter successListener = new TaskListenerAdapter(4, updateHandler);
                    updateInfoTask.b(TaskExecutors.a, successListener);
                    // On first launch, derive a default dialling code from the device locale (falls back to 91).
                    if (getSharePref().value.getString("country_code", null) == null) {
                        // Example: a device locale of fr_FR gives the country "FR", which maps to
                        // "33", and that value is stored. A country absent from the table, such as
                        // "XK", gets the default instead.
                        String country = Locale.getDefault().getCountry();
                        Locale locale = Locale.getDefault();
                        // The table's keys are upper case, so the country is upper-cased before
                        // the lookup.
                        String countryUpper = country.toUpperCase(locale);
                        Pair[] codes = new Pair[] {
                                new Pair("AF", "93"),
                                new Pair("AL", "355"),
                                new Pair("DZ", "213"),
                                new Pair("AS", "1"),
                                new Pair("AD", "376"),
                                new Pair("AO", "244"),
                                new Pair("AI", "1"),
                                new Pair("AG", "1"),
                                new Pair("AR", "54"),
                                new Pair("AM", "374"),
                                new Pair("AW", "297"),
                                new Pair("AU", "61"),
                                new Pair("AT", "43"),
                                new Pair("AZ", "994"),
                                new Pair("BS", "1"),
                                new Pair("BH", "973"),
                                new Pair("BD", "880"),
                                new Pair("BB", "1"),
                                new Pair("BY", "375"),
                                new Pair("BE", "32"),
                                new Pair("BZ", "501"),
                                new Pair("BJ", "229"),
                                new Pair("BM", "1"),
                                new Pair("BT", "975"),
                                new Pair("BO", "591"),
                                new Pair("BA", "387"),
                                new Pair("BW", "267"),
                                new Pair("BR", "55"),
                                new Pair("IO", "246"),
                                new Pair("BG", "359"),
                                new Pair("BF", "226"),
                                new Pair("BI", "257"),
                                new Pair("KH", "855"),
                                new Pair("CM", "237"),
                                new Pair("CA", "1"),
                                new Pair("CV", "238"),
                                new Pair("CF", "236"),
                                new Pair("TD", "235"),
                                new Pair("CL", "56"),
                                new Pair("CN", "86"),
                                new Pair("CO", "57"),
                                new Pair("KM", "269"),
                                new Pair("CG", "242"),
                                new Pair("CD", "243"),
                                new Pair("CR", "506"),
                                new Pair("HR", "385"),
                                new Pair("CU", "53"),
                                new Pair("CY", "357"),
                                new Pair("CZ", "420"),
                                new Pair("DK", "45"),
                                new Pair("DJ", "253"),
                                new Pair("DM", "1"),
                                new Pair("DO", "1"),
                                new Pair("EC", "593"),
                                new Pair("EG", "20"),
                                new Pair("SV", "503"),
                                new Pair("GQ", "240"),
                                new Pair("ER", "291"),
                                new Pair("EE", "372"),
                                new Pair("ET", "251"),
                                new Pair("FJ", "679"),
                                new Pair("FI", "358"),
                                new Pair("FR", "33"),
                                new Pair("GA", "241"),
                                new Pair("GM", "220"),
                                new Pair("GE", "995"),
                                new Pair("DE", "49"),
                                new Pair("GH", "233"),
                                new Pair("GR", "30"),
                                new Pair("GD", "1"),
                                new Pair("GT", "502"),
                                new Pair("GN", "224"),
                                new Pair("GW", "245"),
                                new Pair("GY", "592"),
                                new Pair("HT", "509"),
                                new Pair("HN", "504"),
                                new Pair("HU", "36"),
                                new Pair("IS", "354"),
                                new Pair("IN", "91"),
                                new Pair("ID", "62"),
                                new Pair("IR", "98"),
                                new Pair("IQ", "964"),
                                new Pair("IE", "353"),
                                new Pair("IL", "972"),
                                new Pair("IT", "39"),
                                new Pair("JM", "1"),
                                new Pair("JP", "81"),
                                new Pair("JO", "962"),
                                new Pair("KZ", "7"),
                                new Pair("KE", "254"),
                                new Pair("KI", "686"),
                                new Pair("KP", "850"),
                                new Pair("KR", "82"),
                                new Pair("KW", "965"),
                                new Pair("KG", "996"),
                                new Pair("LA", "856"),
                                new Pair("LV", "371"),
                                new Pair("LB", "961"),
                                new Pair("LS", "266"),
                                new Pair("LR", "231"),
                                new Pair("LY", "218"),
                                new Pair("LI", "423"),
                                new Pair("LT", "370"),
                                new Pair("LU", "352"),
                                new Pair("MG", "261"),
                                new Pair("MW", "265"),
                                new Pair("MY", "60"),
                                new Pair("MV", "960"),
                                new Pair("ML", "223"),
                                new Pair("MT", "356"),
                                new Pair("MH", "692"),
                                new Pair("MR", "222"),
                                new Pair("MU", "230"),
                                new Pair("MX", "52"),
                                new Pair("FM", "691"),
                                new Pair("MD", "373"),
                                new Pair("MC", "377"),
                                new Pair("MN", "976"),
                                new Pair("ME", "382"),
                                new Pair("MA", "212"),
                                new Pair("MZ", "258"),
                                new Pair("MM", "95"),
                                new Pair("NA", "264"),
                                new Pair("NR", "674"),
                                new Pair("NP", "977"),
                                new Pair("NL", "31"),
                                new Pair("NZ", "64"),
                                new Pair("NI", "505"),
                                new Pair("NE", "227"),
                                new Pair("NG", "234"),
                                new Pair("NO", "47"),
                                new Pair("OM", "968"),
                                new Pair("PK", "92"),
                                new Pair("PW", "680"),
                                new Pair("PA", "507"),
                                new Pair("PG", "675"),
                                new Pair("PY", "595"),
                                new Pair("PE", "51"),
                                new Pair("PH", "63"),
                                new Pair("PL", "48"),
                                new Pair("PT", "351"),
                                new Pair("QA", "974"),
                                new Pair("RO", "40"),
                                new Pair("RU", "7"),
                                new Pair("RW", "250"),
                                new Pair("WS", "685"),
                                new Pair("SM", "378"),
                                new Pair("ST", "239"),
                                new Pair("SA", "966"),
                                new Pair("SN", "221"),
                                new Pair("RS", "381"),
                                new Pair("SC", "248"),
                                new Pair("SL", "232"),
                                new Pair("SG", "65"),
                                new Pair("SK", "421"),
                                new Pair("SI", "386"),
                                new Pair("SB", "677"),
                                new Pair("SO", "252"),
                                new Pair("ZA", "27"),
                                new Pair("SS", "211"),
                                new Pair("ES", "34"),
                                new Pair("LK", "94"),
                                new Pair("SD", "249"),
                                new Pair("SR", "597"),
                                new Pair("SE", "46"),
                                new Pair("CH", "41"),
                                new Pair("SY", "963"),
                                new Pair("TJ", "992"),
                                new Pair("TZ", "255"),
                                new Pair("TH", "66"),
                                new Pair("TL", "670"),
                                new Pair("TG", "228"),
                                new Pair("TO", "676"),
                                new Pair("TT", "1"),
                                new Pair("TN", "216"),
                                new Pair("TR", "90"),
                                new Pair("TM", "993"),
                                new Pair("UG", "256"),
                                new Pair("UA", "380"),
                                new Pair("AE", "971"),
                                new Pair("GB", "44"),
                                new Pair("US", "1"),
                                new Pair("UY", "598"),
                                new Pair("UZ", "998"),
                                new Pair("VU", "678"),
                                new Pair("VE", "58"),
                                new Pair("VN", "84"),
                                new Pair("YE", "967"),
                                new Pair("ZM", "260"),
                                new Pair("ZW", "263")
                        };
                        // The map is built only on this first-launch path; later launches skip the
                        // table because country_code is already stored.
                        String dialCode = (String) MapsKt.mapOf(codes).get(countryUpper);
                        String countryCode = dialCode == null ? "91" : dialCode;
                        // apply updates the in-memory preferences at once, so later getString
                        // calls see the code even before it reaches disk.
                        getSharePref().value.edit().putString("country_code", countryCode).apply();
                    }
                    return;
                }
                missingId = R.id.nav_view;
            } else {
                missingId = R.id.nav_host;
            }
        }
        // Reached only when a lookup failed; missingId names the first view not found, and the
        // message carries its full resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // The holder's value was filled with creation extras in inject, and clearing it here drops
        // that reference. The null check covers applications where inject never set the holder.
        super.onDestroy();
        AppPreferences holder = savedStateHandleHolder;
        if (holder != null) {
            holder.value = null;
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        MainBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // After state is restored the bottom navigation is put back on the home item, matching the
        // home fragment that onCreate made active.
        currentBinding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Fragment current = activeFragment;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
            throw null;
        }
        // The bill form is refreshed on return only when its tab is showing; the other tabs are
        // left as they are.
        if (current.equals(((Map) fragments).get(R.id.navigation_home))) {
            refreshActiveFragment();
        }
        // A new update-info task is requested on every resume; its listener wraps AppUpdateHandler
        // mode 1.
        b2.k updateInfoTask = ((G2.e_2) appUpdateManager.getValue()).a();
        AppUpdateHandler updateHandler = new AppUpdateHandler(this, 1);
        TaskListenerAdapter successListener = new TaskListenerAdapter(3, updateHandler);
        updateInfoTask.b(TaskExecutors.a, successListener);
    }

    /**
     * Opens a bottom sheet to edit the stored business name, phone, address and e-mail.
     */
    public final void showAboutDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.business_sheet, null, false);
        // Every required view is looked up before the sheet is shown. missingId is moved to the
        // next id before each lookup, so the throw at the end names the first one not found.
        int missingId = R.id.address;
        TextInputLayout addressLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.address);
        if (addressLayout != null) {
            missingId = R.id.business_name;
            TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.business_name);
            if (nameLayout != null) {
                missingId = R.id.cancel_button;
                View cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancel_button);
                if (cancelButton != null) {
                    missingId = R.id.delete_button;
                    // The delete button must exist, but it gets no listener here.
                    if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.delete_button) != null) {
                        missingId = R.id.email;
                        TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.email);
                        if (emailLayout != null) {
                            missingId = R.id.phone;
                            TextInputLayout phoneLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.phone);
                            if (phoneLayout != null) {
                                missingId = R.id.save_button;
                                View saveButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.save_button);
                                if (saveButton != null) {
                                    dialog.setContentView((LinearLayout) view);
                                    // Expanded at once so all four fields are visible. Back can
                                    // cancel the sheet, but a touch outside does not close it.
                                    dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.show();
                                    // A TextInputLayout without an EditText gives null here. That
                                    // field is then skipped when filling and passed as null to the
                                    // save listener.
                                    EditText nameInput = nameLayout.getEditText();
                                    EditText phoneInput = phoneLayout.getEditText();
                                    EditText addressInput = addressLayout.getEditText();
                                    EditText emailInput = emailLayout.getEditText();
                                    if (nameInput != null) {
                                        // business_name defaults to null, while the other three
                                        // default to an empty string; TextView shows null text as
                                        // empty.
                                        nameInput.setText(getSharePref().value.getString("business_name", null));
                                    }
                                    if (phoneInput != null) {
                                        phoneInput.setText(getSharePref().value.getString("phone_number", ""));
                                    }
                                    if (addressInput != null) {
                                        addressInput.setText(getSharePref().value.getString("address", ""));
                                    }
                                    if (emailInput != null) {
                                        emailInput.setText(getSharePref().value.getString("email_id", ""));
                                    }
                                    // Saving is left to SaveBusinessClickListener, which receives
                                    // the four inputs and the dialog.
                                    saveButton.setOnClickListener(new SaveBusinessClickListener(this, nameInput, phoneInput,
                                            addressInput, emailInput, dialog));
                                    cancelButton.setOnClickListener(new BottomSheetClickListener(dialog, 0));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Double-checked locking: the unlocked check avoids the monitor once the instance exists, and
     * the second check inside it stops two threads from each creating one.
     */
    public final k3.b_2 componentManager() {
        if (activityComponent == null) {
            Object monitor;
            monitor = lock;
            synchronized (monitor) {
                if (activityComponent == null) {
                    activityComponent = new k3.b_2(this);
                }
            }
        }
        return activityComponent;
    }

    /**
     * Throws an uninitialized-property error instead of returning null, so any caller that runs
     * before sharePref is set fails at once.
     */
    public final app.common.AppPreferences getSharePref() {
        app.common.AppPreferences prefs = sharePref;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        return prefs;
    }

    /**
     * Despite its name, this also performs super.onCreate; onCreate calls it first, and nothing
     * else in this class calls super.onCreate.
     */
    public final void inject(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a GeneratedComponentManager, the holder stays null, which
        // onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            k3.b_2 retainedManager = (k3.b_2) componentManager().l;
            d.m_2 storeOwner = retainedManager.k;
            d.m_2 context = (d.m_2) retainedManager.l;
            j3.c_2 factory = new j3.c_2(1, context);
            ViewModelStore store = storeOwner.getViewModelStore();
            CreationExtras extras = storeOwner.getDefaultViewModelCreationExtras();
            // Built on the store owner's ViewModelStore, so the same stored instance comes back
            // for as long as that store keeps it.
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            KClass modelClass = Reflection.getOrCreateKotlinClass(k3.d_2.class);
            // getQualifiedName is null for local and anonymous classes, which have no stable key.
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key uses the same DefaultKey prefix that ViewModelProvider builds for a get by
            // class, so this lookup finds the instance a plain get would create.
            AppPreferences holder = ((k3.d_2) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                    JvmClassMappingKt.getJavaClass(modelClass))).c;
            savedStateHandleHolder = holder;
            // Filled only when empty. Because onDestroy sets it back to null, each new activity
            // instance supplies its own extras.
            if ((CreationExtras) holder.value == null) {
                holder.value = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Swaps the visible tab. Selecting the tab that is already active skips the transaction but
     * still runs the bills step below.
     */
    public final void switchFragment(Fragment fragment) {
        Fragment current = activeFragment;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
            throw null;
        }
        if (!fragment.equals(current)) {
            FragmentManager fragmentManager = m();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            Fragment previous = activeFragment;
            if (previous == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
                throw null;
            }
            transaction.g(previous);
            transaction.h(fragment);
            transaction.d(false, true);
            // Updated only when a swap was made, so the next switch knows which fragment to hide.
            activeFragment = fragment;
        }
        // Re-applies the stored row limit when the tab at R.id.navigation_bills is shown.
        if (fragment.equals(((Map) fragments).get(R.id.navigation_bills))) {
            DbViewModel model = (DbViewModel) dbViewModel.getValue();
            app.common.AppPreferences prefs = model.repository;
            // Example: with nothing stored, getInt yields 50, which is written back, so my_rows is
            // 50 from then on. A stored 100 is rewritten unchanged, and 100 goes to pendingBill.j.
            int rows = prefs.value.getInt("my_rows", 50);
            prefs.value.edit().putInt("my_rows", rows).apply();
            model.pendingBill.j(rows);
        }
    }

    /**
     * Opens a bottom sheet to edit the three terms lines printed on bills.
     */
    public final void showTermsDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.terms_sheet, null, false);
        // Same required-view scheme as showAboutDialog; tv_title is only checked for presence.
        int missingId = R.id.cancel_button;
        View cancelButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.cancel_button);
        if (cancelButton != null) {
            missingId = R.id.save_button;
            View saveButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.save_button);
            if (saveButton != null) {
                missingId = R.id.tm1;
                TextInputLayout firstTermLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.tm1);
                if (firstTermLayout != null) {
                    missingId = R.id.tm2;
                    TextInputLayout secondTermLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.tm2);
                    if (secondTermLayout != null) {
                        missingId = R.id.tm3;
                        TextInputLayout thirdTermLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.tm3);
                        if (thirdTermLayout != null) {
                            missingId = R.id.tv_title;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                                // The root here is a ConstraintLayout, unlike the LinearLayout of
                                // the business sheet; the cast would fail if the layout's root
                                // type changed.
                                dialog.setContentView((ConstraintLayout) view);
                                dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                                EditText firstTermInput = firstTermLayout.getEditText();
                                EditText secondTermInput = secondTermLayout.getEditText();
                                EditText thirdTermInput = thirdTermLayout.getEditText();
                                if (firstTermInput != null) {
                                    // tm1 and tm2 fall back to built-in text when nothing is
                                    // stored and tm3 to an empty string, so a first-time user sees
                                    // two default terms.
                                    firstTermInput.setText(getSharePref().value
                                            .getString("tm1", "Goods once sold will not be taken back."));
                                }
                                if (secondTermInput != null) {
                                    secondTermInput.setText(getSharePref().value
                                            .getString("tm2", "Our responsibility ceases when goods leave oue shop."));
                                }
                                if (thirdTermInput != null) {
                                    thirdTermInput.setText(getSharePref().value.getString("tm3", ""));
                                }
                                // SaveContactClickListener receives the three inputs, any of which
                                // may be null, and the dialog.
                                saveButton.setOnClickListener(new SaveContactClickListener(this, firstTermInput,
                                        secondTermInput, thirdTermInput, dialog));
                                cancelButton.setOnClickListener(new BottomSheetClickListener(dialog, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows the bill form tab.
     */
    public final void navigateHome() {
        // Reads binding without the uninitialized check used elsewhere, so it needs onCreate to
        // have finished first.
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_home);
    }

    /**
     * activity_main has no drawer, so there is nothing to open.
     */
    public final void openDrawer() {
    }

    /**
     * Refreshes the active fragment when it is the bill form.
     */
    public final void refreshActiveFragment() {
        Fragment current = activeFragment;
        BillFormFragment billForm = null;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
            throw null;
        }
        // Any other tab fragment fails the instanceof check and leaves billForm null, so nothing
        // happens.
        if (current instanceof BillFormFragment) {
            billForm = (BillFormFragment) current;
        }
        if (billForm != null) {
            billForm.refresh();
        }
    }
}
