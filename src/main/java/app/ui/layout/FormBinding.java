/*
 * Holds references to the views of the fragment_bill_form layout so callers can reach them without
 * repeated lookups. inflate() inflates the layout and hands its root to bind(), which looks up
 * each child by id and passes the results by position to the constructor, where each argument is
 * copied into a final field. The three views customToolbar, newBill and keyboardView are not
 * constructor arguments; bind() assigns them after construction, so a binding built by calling the
 * constructor directly leaves them null. An id missing from the layout yields null from
 * findViewById, and that null is stored as is.
 */
package app.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.velvoto.taltanix.R;

// Class to hold all the views inside a specific layout.
public final class FormBinding {

    /**
     * Each final field is filled only by the constructor, and bind() decides which layout id
     * reaches it; field names do not follow the constructor's parameter names, so trace a field
     * through both the parameter list and the assignments before changing either.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout chipGroup;
    public final MaterialButton confirmButton;
    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;
    public final ConstraintLayout formLayout;
    public final View separator;
    /**
     * Holds the received_row view, while rowTwo holds due_row.
     */
    public final TableRow rowOne;
    public final TableLayout detailsTableView;
    public final MaterialButton resetButton;
    public final MaterialButton submitButton;
    public final TableRow rowTwo;
    public final MaterialButton moreButton;
    public final MaterialButton deleteButton;
    /**
     * Holds note_text, while errorText below holds grand_total_text.
     */
    public final TextView noteText;
    public final TextView errorText;
    public final MaterialCheckBox termsCheckBox;
    /**
     * The six chips hold, in field order, chip_business, chip_signature, chip_terms, chip_help,
     * chip_loaded_bill and chip_open_bill.
     */
    public final Chip firstChip;
    public final Chip secondChip;
    public final Chip thirdChip;
    public final Chip fourthChip;
    public final Chip fifthChip;
    public final Chip sixthChip;
    /**
     * Holds sub_total_text, while dateLabel below holds date_label.
     */
    public final TextView nameLabel;
    public final TextView dateLabel;
    /**
     * Holds the customer_address view, which bind() passes as the nameInputDropdown argument.
     */
    public final AppCompatAutoCompleteTextView nameInput;
    /**
     * Holds the customer_name view, which arrives as the constructor's nameInput argument.
     */
    public final AppCompatAutoCompleteTextView emailInput;
    /**
     * The six EditText fields from here to countryInput hold, in field order, discount_amount,
     * discount_percent, due_input, received_input, tax_amount and tax_percent.
     */
    public final EditText phoneInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText zipInput;
    public final EditText stateInput;
    public final EditText countryInput;
    /**
     * Holds the customer_mobile view, which arrives as the constructor's emailInput argument.
     */
    public final AppCompatAutoCompleteTextView searchInput;
    public final TextView statusText;
    public final TextView captionText;
    public final TextView footerText;
    public final TextView hintText;
    /**
     * The root view given to bind(), cast there to ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    public final ExtendedFloatingActionButton addFab;
    public final ImageView avatarImage;
    public final LinearLayout buttonBar;
    // Top bar, bottom button area and key bar of the form; set by bind().
    public View customToolbar;
    public View newBill;
    public View keyboardView;

    // Constructor: binds all the given views.
    public FormBinding(
            ConstraintLayout nameInputContainer,
            AppCompatAutoCompleteTextView nameInput,
            AppCompatAutoCompleteTextView emailInput,
            MaterialButton noteTextView,
            MaterialButton submitButton,
            ConstraintLayout emailVerificationLayout,
            TextView headerText,
            LinearLayout emailChipGroup,
            Chip emailChip,
            View emailDivider,
            TableRow divTextView,
            EditText emailLabelView,
            EditText nameLabelView,
            EditText nameInputView,
            EditText emailInputView,
            EditText emailLabelTextView,
            EditText emailInputTextView,
            TextView row,
            MaterialCheckBox grantsContainer,
            TextView emailContainer,
            LinearLayout detailsLayout,
            MaterialButton orderButton,
            AppCompatAutoCompleteTextView nameInputDropdown,
            ExtendedFloatingActionButton showAnalyticsButton,
            MaterialButton grantDetailsTableContainer,
            Chip ownerChip,
            TableRow grantTypeRow,
            MaterialButton moreButton,
            Chip noteChip,
            NestedScrollView userProfileContainer,
            MaterialButton deleteButton,
            Chip accountAgeChip,
            ImageView emailVerificationFlag,
            TextView approveButton,
            TableLayout userTimeDateTable,
            TextView settingsButton,
            MaterialButton reloadButton,
            TextView timeTextView,
            TextView dateTextView,
            Chip passwordChip,
            Chip textView,
            TextView showUserHistory) {

        // Assign all parameters to the respective fields for binding
        this.scrollView = userProfileContainer;
        this.chipGroup = emailChipGroup;
        this.confirmButton = noteTextView;
        this.saveButton = submitButton;
        this.cancelButton = orderButton;
        this.formLayout = emailVerificationLayout;
        this.separator = emailDivider;
        this.rowOne = grantTypeRow;
        this.detailsTableView = userTimeDateTable;
        this.resetButton = reloadButton;
        this.submitButton = grantDetailsTableContainer;
        this.rowTwo = divTextView;
        this.moreButton = moreButton;
        this.deleteButton = deleteButton;
        this.noteText = approveButton;
        this.errorText = settingsButton;
        this.termsCheckBox = grantsContainer;
        this.firstChip = emailChip;
        this.secondChip = ownerChip;
        this.thirdChip = accountAgeChip;
        this.fourthChip = noteChip;
        this.fifthChip = passwordChip;
        this.sixthChip = textView;
        this.nameLabel = headerText;
        this.dateLabel = row;
        this.nameInput = nameInputDropdown;
        // Parameter nameInput goes to field emailInput, and parameter emailInput goes to field
        // searchInput further down; swapping either assignment changes which view callers read
        // through each field.
        this.emailInput = nameInput;
        this.phoneInput = emailLabelView;
        this.addressInput = nameLabelView;
        this.cityInput = emailInputView;
        this.zipInput = emailInputTextView;
        this.stateInput = emailLabelTextView;
        this.countryInput = nameInputView;
        this.searchInput = emailInput;
        this.statusText = timeTextView;
        this.captionText = emailContainer;
        this.footerText = showUserHistory;
        this.hintText = dateTextView;
        this.rootLayout = nameInputContainer;
        this.addFab = showAnalyticsButton;
        this.avatarImage = emailVerificationFlag;
        this.buttonBar = detailsLayout;
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // With attach false, the inflated layout root is returned and passed to bind(), and parent
        // only supplies layout parameters.
        return bind(inflater.inflate(R.layout.fragment_bill_form, parent, attach));
    }

    // Binds fragment_bill_form; the arguments follow the constructor's order.
    public static FormBinding bind(View view) {
        // The cast throws ClassCastException unless the layout root is a ConstraintLayout, and
        // each findViewById result takes the type of its matching constructor parameter. The
        // argument order must therefore follow the parameter list exactly: moving one id shifts
        // every later view into the wrong field or a mismatched type.
        FormBinding binding = new FormBinding((ConstraintLayout) view,
                view.findViewById(R.id.customer_name), view.findViewById(R.id.customer_mobile),
                view.findViewById(R.id.confirm_button), view.findViewById(R.id.bill_save_button),
                view.findViewById(R.id.form_layout), view.findViewById(R.id.sub_total_text),
                view.findViewById(R.id.chip_bar), view.findViewById(R.id.chip_business),
                view.findViewById(R.id.separator), view.findViewById(R.id.due_row),
                view.findViewById(R.id.discount_amount), view.findViewById(R.id.discount_percent),
                view.findViewById(R.id.tax_percent), view.findViewById(R.id.due_input),
                view.findViewById(R.id.tax_amount), view.findViewById(R.id.received_input),
                view.findViewById(R.id.date_label), view.findViewById(R.id.paid_check),
                view.findViewById(R.id.bill_number_text), view.findViewById(R.id.bill_button_bar),
                view.findViewById(R.id.bill_cancel_button), view.findViewById(R.id.customer_address),
                view.findViewById(R.id.add_item_fab), view.findViewById(R.id.bill_submit_button),
                view.findViewById(R.id.chip_signature), view.findViewById(R.id.received_row),
                view.findViewById(R.id.more_button), view.findViewById(R.id.chip_help),
                view.findViewById(R.id.form_scroll), view.findViewById(R.id.bill_delete_button),
                view.findViewById(R.id.chip_terms), view.findViewById(R.id.signature_thumb),
                view.findViewById(R.id.note_text), view.findViewById(R.id.details_table),
                view.findViewById(R.id.grand_total_text), view.findViewById(R.id.reset_button),
                view.findViewById(R.id.status_text), view.findViewById(R.id.bill_date_text),
                view.findViewById(R.id.chip_loaded_bill), view.findViewById(R.id.chip_open_bill),
                view.findViewById(R.id.footer_text));
        // These three lookups run after the constructor returns, which is why these fields are not
        // final; they stay null until this point.
        binding.customToolbar = view.findViewById(R.id.custom_toolbar);
        binding.newBill = view.findViewById(R.id.new_bill);
        binding.keyboardView = view.findViewById(R.id.keyboard_view);
        return binding;
    }
}
