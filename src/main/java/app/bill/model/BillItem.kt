package app.bill.model

/** One row of table itemsModel (all values but the ids are TEXT). */
data class BillItem(
    @JvmField val itemId: Long,
    @JvmField val parentBillId: Long,
    @JvmField val itemName: String?,
    @JvmField val itemPrice: String?,
    @JvmField val itemQty: String?,
    @JvmField val total: String?
) {
    @JvmField val id: Long = itemId
    @JvmField val name: String? = itemName
    @JvmField val description: String? = itemName
    @JvmField val rate: String? = itemPrice
    @JvmField val quantity: String? = itemQty
    @JvmField val amount: String? = total
}
