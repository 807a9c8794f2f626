package app.bill.model

/** One row of the unit table (id, name). */
data class ChipItem(@JvmField val name: String, @JvmField val id: Int)
