package app.bill.model

/** A billModel row with its itemsModel rows (parent_in_billId = billId). */
data class Bill(@JvmField val entity: Bill2, @JvmField val items: List<BillItem>?) {
    @JvmField val details: Bill2 = entity
    @JvmField val info: Bill2 = entity
    @JvmField val bill: Bill2 = entity
    @JvmField val billsRow: Bill2 = entity
}
