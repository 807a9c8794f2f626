package app.bill.model

/** One row of table productmodel (a product: name, price and unit). */
data class BillNote(
    @JvmField val productId: Long,
    @JvmField val productName: String?,
    @JvmField val productPrice: String?,
    @JvmField val productMeasure: String?
) {
    @JvmField val id: Long = productId
    @JvmField val name: String? = productName
    @JvmField val price: String? = productPrice
    @JvmField val number: String? = productPrice
    @JvmField val category: String? = productMeasure
    @JvmField val detail: String? = productMeasure
}
