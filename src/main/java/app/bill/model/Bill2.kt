/*
 * Holds one bill row for Room to read and write. Alias fields and getters expose the same column
 * values under the screens' names.
 */
package app.bill.model

/**
 * One row of table billModel. The screens read some columns under other names; those are the
 * aliases below the constructor.
 */
data class Bill2(
    @JvmField val billId: Long,
    @JvmField val userId: Long,
    @JvmField val billDate: Long,
    @JvmField val userName: String?,
    @JvmField val mobileNumber: String?,
    @JvmField val address: String?,
    @JvmField val billAmount: Double,
    @JvmField val received: Double,
    @JvmField val due: Double,
    @JvmField val discount: Double,
    @JvmField val tex: Double,
    @JvmField val signatureUrl: String?,
    @JvmField val isBillPaid: Boolean
) {
    /**
     * Alias fields are copied once at construction. Every column is a val, so they never drift,
     * and copy() re-runs these initializers. equals and hashCode use only the thirteen constructor
     * columns.
     */
    @JvmField val id: Long = billId
    @JvmField val customerName: String? = userName
    @JvmField val date: Long = billDate
    @JvmField val total: Double = billAmount
    @JvmField val tax: Double = tex
    @JvmField val paid: Boolean = isBillPaid
    @JvmField val imagePath: String? = signatureUrl
    val billNo: Long get() = billId
    val billNumber: Long get() = billId
    val contact: String? get() = mobileNumber
    val signaturePath: String? get() = signatureUrl
    /**
     * billName reads mobileNumber and description reads address, the pairing the companion invoke
     * uses. A billName passed to invoke therefore comes back unchanged.
     */
    val billName: String? get() = mobileNumber
    val description: String? get() = address
    val totalAmount: Double get() = billAmount
    val paidAmount: Double get() = received
    val dueAmount: Double get() = due
    val charges: Double get() = tex
    val isPaid: Boolean get() = isBillPaid

    /**
     * invoke also puts its id parameter into userId, so there id is the customer key. The id field
     * above is billId.
     */
    companion object {
        /** The bill form's names for the columns (billNumber = billId, customerName = userName). */
        operator fun invoke(
            billNumber: Long, id: Long, date: Long, billName: String, customerName: String,
            description: String, totalAmount: Double, paidAmount: Double, dueAmount: Double,
            discount: Double, charges: Double, signaturePath: String, isPaid: Boolean
        ) = Bill2(billNumber, id, date, customerName, billName, description, totalAmount, paidAmount,
            dueAmount, discount, charges, signaturePath, isPaid)
    }
}
