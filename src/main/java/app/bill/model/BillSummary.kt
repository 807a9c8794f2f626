package app.bill.model

/** Totals of the bill-list range query, in its column order: due, received, total. */
data class BillSummary(@JvmField val due: Double, @JvmField val received: Double, @JvmField val total: Double)
