/*
 * Builds one complete invoice as an HTML string for the bill with the given id. invoke loads the
 * bill through the view model and reads business details and terms from the repository's shared
 * preferences. It then assembles these blocks in order: a header, a customer block, an item table
 * with totals, a terms and signature block, and a fixed app footer, before handing them to
 * StringFormats.wrap. Text taken from the bill and from preferences goes through escapeHtml, while
 * amounts, the date and the amount in words are inserted exactly as their helpers return them.
 */
package app.bill.data

import app.print.BillUtils
import app.strings.StringFormats
import app.util.TextHelper
import com.velvoto.taltanix.database.DbViewModel

class InvoiceHtmlBuilder(private val viewModel: DbViewModel, private val id: Long) {
    suspend operator fun invoke(): String {
        val sb = StringBuilder()
        val bill = viewModel.getBillOnce(id)
        // The bill is fetched a second time here, and a null result from getBillOnce throws at
        // this !! before any HTML is built.
        val info = viewModel.getBillOnce(id)!!.info
        val disc = info.discount
        val tax = info.tax
        val repo = viewModel.repository

        // Additional rows formatting using TextHelper and StringFormats
        val discountRow = if (disc > 0) TextHelper.concat(
            "<tr>\n                <th class=\"text-right\" colspan=\"4\">Discount:</th>\n                <td>-",
            BillUtils.formatAmount(repo, disc), "</td>\n            </tr>"
        ) else ""

        // Discount and tax rows appear only for positive values, so a zero or negative amount
        // leaves its row out.
        val taxRow = if (tax > 0) TextHelper.concat(
            "<tr>\n                <th class=\"text-right\" colspan=\"4\">Tex:</th>\n                <td>",
            BillUtils.formatAmount(repo, tax), "</td>\n            </tr>"
        ) else ""

        val totalVal = info.total
        // Grand total takes the item total, subtracts the discount and adds the tax; for example,
        // total 1000, discount 50 and tax 30 give 980.
        val grandTotal = totalVal - disc + tax
        val grandTRow = TextHelper.concat(
            "<tr>\n                <th class=\"text-right\" colspan=\"4\">Grand Total:</th>\n                <th>",
            BillUtils.formatAmount(repo, grandTotal), "</th>\n            </tr>"
        )

        // Due and received rows follow the same rule and are shown only when greater than zero.
        val dueRow = if (info.due > 0) TextHelper.concat(
            "<tr>\n                <th class=\"text-right\" colspan=\"4\">Due:</th>\n                <td>",
            BillUtils.formatAmount(repo, info.due), "</td>\n            </tr>"
        ) else ""

        // The grand-total row exists only inside this section, so it is dropped when discount and
        // tax are both exactly 0.0; with discount 0 and tax 18, the section holds the tax and
        // grand-total rows but no discount row.
        val discSection = if (disc == 0.0 && tax == 0.0) "" else StringFormats.join(discountRow, taxRow, grandTRow)

        val receivedRow = if (info.received > 0) TextHelper.concat(
            "<tr>\n                <th class=\"text-right\" colspan=\"4\">Received:</th>\n                <td>",
            BillUtils.formatAmount(repo, info.received), "</td>\n            </tr>"
        ) else ""

        // business_name defaults to null, which escapeHtml turns into an empty heading, and
        // trimIndent removes the indentation shared by the assembled lines.
        val header = (" \n            <header class=\"header\"> \n               <h1>"
                + escapeHtml(repo.sharedPreferences.getString("business_name", null)) + "</h1>\n               <p>"
                + escapeHtml(repo.sharedPreferences.getString("address", "")) + "</p>\n               <p>Phone: "
                + escapeHtml(repo.sharedPreferences.getString("phone_number", "")) + " | Email: "
                + escapeHtml(repo.sharedPreferences.getString("email_id", "")) + "</p>\n            </header>\n                ")
            .trimIndent()

        val dateFormat = repo.dateFormat()
        val formattedDate = BillUtils.formatDate(info.date, dateFormat)

        val userHead = """
            <div class="user-head">
        <table>
            <tr>
                <td><strong>Name: </strong>${escapeHtml(info.customerName)}</td>
                <td><strong>Bill No. </strong>${escapeHtml(info.billNo)}</td>
            </tr>
            <tr>
                <td><strong>Contact: </strong>${escapeHtml(info.contact)}</td>
                <td><strong>Date: </strong>${formattedDate}</td>
            </tr>
            <tr>
                <td colspan="2"><strong>Address: </strong>${escapeHtml(info.address)}</td>
            </tr>
        </table>
    </div>
        """.trimIndent()

        val items = StringBuilder()
        // Rows are numbered from 1, and a null item list adds no rows; quantity, rate and amount
        // are escaped as stored rather than passed through formatAmount.
        bill!!.items?.forEachIndexed { i, item ->
            items.append("""<tr>
                <td>${i + 1}.</td>
                <td>${escapeHtml(item.name)}</td>
                <td>${escapeHtml(item.quantity)}</td>
                <td>${escapeHtml(item.rate)}</td>
                <td>${escapeHtml(item.amount)}</td>
            </tr>""")
        }

        // The Total row shows the item total before discount and tax, while the words line is
        // based on the grand total.
        val totalText = BillUtils.formatAmount(repo, totalVal)
        // toLong truncates toward zero, so a grand total of 980.75 is spelled out as 980.
        val inWords = BillUtils.amountInWords(grandTotal.toLong())

        // Body rows run in this order: items, Total, the discount/tax/grand-total section,
        // Received, Due, and finally the amount in words spanning all five columns.
        val invoiceBody = ("\n             <div class=\"invoice-b\">\n        <table>\n            <thead>\n            <tr>\n                <th>S.N</th>\n                <th>Name of Item</th>\n                <th>Qty</th>\n                <th>Rate</th>\n                <th>Amount</th>\n            </tr>\n            </thead>\n            <tbody>\n            "
                + items
                + "\n             <tr>\n                <th class=\"text-right\" colspan=\"4\">Total:</th>\n                <td>"
                + totalText + "</td>\n            </tr> \n                " + discSection + "\n                " + receivedRow
                + "\n                " + dueRow
                + "\n              <tr>\n                <td class=\"text-left\" colspan=\"5\"><strong>In Word:</strong> \n                   "
                + inWords
                + "\n                </td>\n            </tr>\n            </tbody>\n        </table>\n      </div>\n        ")
            .trimIndent()

        // Footer block
        val f2 = ("\n         <div class=\"bottom-section\">\n         \n            <div class=\"terms-conditions\">\n                <p><strong>Terms & Conditions:</strong></p>\n                <p>⦿ "
                + escapeHtml(repo.sharedPreferences.getString("tm1", "Goods once sold will not be taken back."))
                + "</p>\n                <p>⦿ "
                + escapeHtml(repo.sharedPreferences.getString("tm2", "Our responsibility ceases when goods leave oue shop."))
                + "</p>\n                <p>⦿ " + escapeHtml(repo.sharedPreferences.getString("tm3", ""))
                + "</p>\n            </div>\n        \n            <div class=\"signature\">\n                <img src='file://"
                + escapeHtml(info.signaturePath)
                + "' alt=\"Signature\">\n                <p><strong>Authorized Signature</strong></p>\n            </div>\n            \n         </div> ")
            .trimIndent()

        // Web footer
        val wFooter = "\n        <footer class=\"footer-style\">\n            <div class=\"footer-logo\">\n                <img src=\"file:///android_res/drawable/small_logo.png\" alt=\"App Icon\"> \n                <a href=\"https://play.google.com/store/apps/details?id=com.velvoto.taltanix\" \n                   target=\"_blank\" title=\"Download TaltaNix App\">\n                    Bill Book App\n                </a>\n            </div>\n        </footer>"
            .trimIndent()

        // Concatenate final block
        return StringFormats.wrap(sb.append(header).append(userHead).append(invoiceBody), f2, wFooter)
    }

    /**
     * A null value (an unset preference, an empty column) prints as nothing.
     */
    private fun escapeHtml(value: Any?): String {
        val text = value?.toString() ?: ""
        // Capacity starts at the input length and grows as entities make the output longer.
        val out = StringBuilder(text.length)
        // Each character is checked once, so 'A&B <x>' becomes 'A&amp;B &lt;x&gt;', and an
        // existing entity such as &amp; is escaped again to &amp;amp;.
        for (c in text) {
            when (c) {
                '&' -> out.append("&amp;")
                '<' -> out.append("&lt;")
                '>' -> out.append("&gt;")
                '"' -> out.append("&quot;")
                '\'' -> out.append("&#39;")
                else -> out.append(c)
            }
        }
        return out.toString()
    }
}
