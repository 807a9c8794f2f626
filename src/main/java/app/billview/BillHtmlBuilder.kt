package app.billview

import com.velvoto.taltanix.activity.BillViewActivity

/** The printable page of a bill: assets/index.html with its "{{tables}}" replaced by the bill's body. */
class BillHtmlBuilder(private val activity: BillViewActivity, private val body: String) {
    fun build(): String =
        activity.assets.open("index.html").bufferedReader().use { it.readText() }.replace("{{tables}}", body)
}
