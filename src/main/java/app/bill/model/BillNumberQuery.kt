/*
 * Holds one customer row, plus read-only aliases for its columns.
 */
package app.bill.model

/** One row of table userModel (a customer). */
data class BillNumberQuery(
    @JvmField val userId: Long,
    @JvmField val userName: String?,
    @JvmField val mobileNumber: String?,
    @JvmField val address: String?
) {
    @JvmField val id: Long = userId
    @JvmField val name: String? = userName
    /**
     * description reads mobileNumber, and billNumber reads userName.
     */
    @JvmField val description: String? = mobileNumber
    val billNumber: String? get() = userName
}
