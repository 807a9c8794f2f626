package app.taltanix.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.lifecycle.H_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.room.RoomSQLiteQuery;
import java.util.ArrayList;
import java.util.List;

import app.bill.data.ItemDao;
import app.bill.data.RowQuery;
import app.common.AppPreferences;
import app.print.BillUtils;
import app.signature.CustomerAdapter;
import app.signature.ProductAdapter;
import app.ui.layout.FormBinding;
import app.wiring.AppComponent;
import com.velvoto.taltanix.R;
import com.velvoto.taltanix.database.DbViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Home tab: the bill form. Customer header, a table of item rows (R.layout.details_layout) read
 * through editTextGrid (row 0 is the header row; columns 0 serial, 1 name, 2 qty, 3 rate, 4 amount,
 * 5 item id, 6 unit), totals, the custom keyboard and the action buttons (BillFormActionListener).
 * The DbViewModel is the activity's (ProviderSupplier), the preferences come from the app component.
 */
public class BillFormFragment extends d0.y_2 {
    public FormBinding binding;
    public EditText[][] editTextGrid;
    public int selectedRow = 1;
    public int selectedColumn = 1;
    public Dialog loadingDialog;
    /** Selection the date picker opens at (null: today). */
    public Long selectedDate;
    public long dateMillis;
    public boolean autoFocus = true;
    public boolean dirty;
    public boolean savePending;
    public View contentView;
    public CustomerAdapter autoCompleteProductAdapter;
    public ProductAdapter customerAdapter;
    /** Customer (userModel) id of the bill on the form; 0 for a new customer. */
    public long selectedBillId;
    /** Item rows the form starts with and is trimmed back to on reset. */
    public int rowLimit = 5;
    private AppPreferences prefs;
    private final ViewModelLazy viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(DbViewModel.class),
            new ProviderSupplier(this, 0), new ProviderSupplier(this, 2), new ProviderSupplier(this, 1));

    public final DbViewModel getViewModel() {
        return (DbViewModel) viewModelLazy.getValue();
    }

    public final AppPreferences getPrefs() {
        if (prefs == null) {
            prefs = ((AppComponent) ((com.velvoto.taltanix.App) requireContext().getApplicationContext()).generatedComponent()).getPreferences();
        }
        return prefs;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FormBinding.inflate(inflater, container, false);
        contentView = binding.rootLayout;
        return binding.rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        buildEditTextGrid();
        loadingDialog = new Dialog(requireContext());
        loadingDialog.setContentView(new ProgressBar(requireContext()));
        loadingDialog.setCancelable(false);
        autoCompleteProductAdapter = new CustomerAdapter(requireContext(), new ArrayList(), getPrefs());
        customerAdapter = new ProductAdapter(requireContext(), new ArrayList());
        binding.emailInput.setAdapter(customerAdapter);
        binding.emailInput.setOnItemClickListener(new UserItemClickListener(this, 0));
        binding.termsCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(0, this));
        binding.scrollView.setOnScrollChangeListener(new ScrollDirectionListener(this));
        for (EditText total : new EditText[]{binding.phoneInput, binding.addressInput, binding.countryInput,
                binding.stateInput, binding.zipInput}) {
            total.addTextChangedListener(new RowTextWatcher(this, -1));
        }
        View keys = binding.keyboardView;
        View[] buttons = {binding.firstChip, binding.secondChip, binding.thirdChip, keys.findViewById(R.id.key_up),
                binding.fourthChip, keys.findViewById(R.id.key_down), keys.findViewById(R.id.key_left),
                keys.findViewById(R.id.key_right), keys.findViewById(R.id.key_next), keys.findViewById(R.id.key_clear),
                binding.cancelButton, binding.confirmButton, binding.resetButton, binding.saveButton, binding.moreButton,
                binding.hintText, binding.sixthChip, binding.fifthChip};
        for (int action = 0; action < buttons.length; action++) {
            buttons[action].setOnClickListener(new BillFormActionListener(this, action));
        }
        DbViewModel viewModel = getViewModel();
        viewModel.keyboardVisible.observe(getViewLifecycleOwner(), value -> new BillScreenUpdater(this, 0).invoke(value));
        viewModel.allBills.observe(getViewLifecycleOwner(), value -> new BillScreenUpdater(this, 3).invoke(value));
        ItemDao dao = viewModel.database.itemDao;
        H_2 customers = dao.db.e.b(new String[]{"userModel"}, false,
                new RowQuery(dao, RoomSQLiteQuery.acquire("SELECT * FROM userModel ORDER BY userName ASC", 0), 0));
        customers.observe(getViewLifecycleOwner(), list -> {
            customerAdapter.clear();
            customerAdapter.addAll((List) list);
            customerAdapter.notifyDataSetChanged();
        });
        launch((scope, continuation) -> ResetFormCoroutineKt.reloadAll(this, (Continuation) continuation));
    }

    /** Runs a suspend block of this form in the view's lifecycle scope. */
    public final void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Rebuilds editTextGrid from the table: one row per table row, 7 columns, null where no EditText. */
    public final void buildEditTextGrid() {
        TableLayout table = binding.detailsTableView;
        EditText[][] grid = new EditText[table.getChildCount()][7];
        for (int row = 0; row < grid.length; row++) {
            View child = table.getChildAt(row);
            if (child instanceof TableRow) {
                TableRow tableRow = (TableRow) child;
                for (int column = 0; column < 7 && column < tableRow.getChildCount(); column++) {
                    View cell = tableRow.getChildAt(column);
                    grid[row][column] = cell instanceof EditText ? (EditText) cell : null;
                }
            }
        }
        editTextGrid = grid;
    }

    /** Sets selectedRow/selectedColumn to the grid cell that has focus (unchanged when none has). */
    public final void findFocusedCell() {
        for (int row = 0; row < editTextGrid.length; row++) {
            for (int column = 0; column < editTextGrid[row].length; column++) {
                EditText cell = editTextGrid[row][column];
                if (cell != null && cell.hasFocus()) {
                    selectedRow = row;
                    selectedColumn = column;
                    return;
                }
            }
        }
    }

    /** Custom keyboard arrows: moves the focus by rows/columns to the next cell that exists. */
    public final void moveFocus(int rows, int columns) {
        findFocusedCell();
        int row = selectedRow + rows;
        int column = selectedColumn + columns;
        if (row >= 1 && row < editTextGrid.length && column >= 1 && column < editTextGrid[row].length) {
            EditText cell = editTextGrid[row][column];
            if (cell != null && cell.getVisibility() == View.VISIBLE) {
                selectedRow = row;
                selectedColumn = column;
                cell.requestFocus();
            }
        }
    }

    /** Adds one item row and rebuilds the grid (at once, so callers can focus the new row). */
    public final void refreshData() {
        InflateRowCoroutineKt.InflateRowCoroutine(this);
        buildEditTextGrid();
    }

    /** After the business or terms sheet: shows the next bill number again. */
    public final void refresh() {
        if (binding != null) {
            launch((scope, continuation) -> NextNumberJobKt.nextNumberJob(this, (Continuation) continuation));
        }
    }

    /** The grand total changed: shows it in words. */
    public final Object onTotalChanged(long total) {
        binding.statusText.setText(BillUtils.amountInWords(total));
        return Unit.INSTANCE;
    }

    /** A customer picked from the suggestions: fills the header with that customer. */
    public final void showBill(app.bill.model.BillNumberQuery customer) {
        selectedBillId = customer.userId;
        binding.emailInput.setText(customer.userName);
        binding.searchInput.setText(customer.mobileNumber);
        binding.nameInput.setText(customer.address);
    }

    /** Builds the bill's PDF (tables HTML, index.html, PdfExporter) and shares it (share: to WhatsApp). */
    public static Object loadAndShowBill(BillFormFragment fragment, long billId, boolean share, Continuation continuation) {
        return FetchBillCoroutineKt.loadAndShowBill(fragment, billId, share, continuation);
    }
}
