/*
 * Read-only extension properties that each return the named FormBinding field, so a read always
 * sees the view held by that binding, and nothing is copied or cached. The names cross over, for
 * example customerNameInput reads emailInput.
 */
package app.taltanix.ui

import app.ui.layout.FormBinding

// The Kotlin form files name the bill form's views by what they hold; FormBinding holds them as:
internal val FormBinding.detailsTable get() = detailsTableView
internal val FormBinding.customerNameInput get() = emailInput
internal val FormBinding.billNameInput get() = searchInput
internal val FormBinding.descriptionInput get() = nameInput
internal val FormBinding.billNumberText get() = captionText
internal val FormBinding.dateText get() = hintText
internal val FormBinding.totalAmountText get() = nameLabel
/**
 * discountInput, chargesInput and paidAmountInput are among the fields BillFormFragment watches
 * with RowTextWatcher(this, -1); dueAmountInput (cityInput) is not in that list.
 */
internal val FormBinding.discountInput get() = phoneInput
internal val FormBinding.chargesInput get() = stateInput
internal val FormBinding.netAmountText get() = errorText
internal val FormBinding.paidAmountInput get() = zipInput
internal val FormBinding.dueAmountInput get() = cityInput
internal val FormBinding.paidCheckBox get() = termsCheckBox
/**
 * fifthChip is the last view BillFormFragment wires to BillFormActionListener, as action 17;
 * dateText (hintText) is action 15.
 */
internal val FormBinding.loadedBillPanel get() = fifthChip
