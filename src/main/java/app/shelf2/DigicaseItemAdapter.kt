/*
 * Shows one DigicaseItem per cell with a duration title and a formatted price. The cell whose
 * index equals selected gets a distinct background. Taps are only forwarded as positions through
 * IntCallback; the owner updates selected and asks for the redraws.
 */
package app.shelf2

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.wl.paidlib.R
import androidx.recyclerview.widget.RecyclerView
import app.model.DigicaseItem
import app.viewer.CurrencyFormat

class DigicaseItemAdapter(
    val context: Context,
    digicasesArrayList: ArrayList<DigicaseItem>,
    @JvmField var selected: Int
) : RecyclerView.Adapter<DigicaseItemHolder>() {

    private val items: List<DigicaseItem> = digicasesArrayList
    /**
     * Invoked with !! on every cell tap, so the owner must set it before the list can be tapped.
     */
    var listener: IntCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigicaseItemHolder {
        return DigicaseItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_digicase_group_item, parent, false)
        )

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DigicaseItemHolder, position: Int) {
        // Duration is compared as text. "0" becomes "Latest Issue", "1" becomes "1 Month", and any
        // other value, such as "6" or "01", gets " Months".
        if (items[position].duration == "0") {
            holder.title.text = "Latest Issue"
        } else if (items[position].duration == "1") {
            holder.title.text = items[position].duration + " Month"
        } else {
            holder.title.text = items[position].duration + " Months"
        }
        holder.price.text = formatPrice(items[position])
        // The listener sits on the item view's rootView and passes the position captured at this
        // bind.
        holder.itemView.rootView.setOnClickListener {
            listener!!.onChanged(position)
        }

        holder.title.setTextColor(Color.parseColor("#000000"))
        // The background is set on every bind because recycled cells keep the previous cell's
        // drawable.
        if (selected == position) {
            holder.container.background = context.getDrawable(R.drawable.selected_digi_bg)
        } else {
            holder.container.background = context.getDrawable(R.drawable.tags_bg)
        }

    }

    companion object {
        /**
         * Amounts arrive in hundredths and are divided by 100 as floats; for example, 49900
         * becomes 499.0. A non-numeric grossAmount or gstPercent makes toFloat or toInt throw
         * NumberFormatException.
         */
        fun formatPrice(item: DigicaseItem): CharSequence {
            var listPrice = item.listPrice/100.0f
            var netPrice = item.netPrice/100.0f
            var grossPrice = if(!item.grossAmount.isNullOrEmpty()) item.grossAmount!!.toFloat()/100.0f else 0.0f
            var gstRate = if(!item.gstPercent.isNullOrEmpty()) item.gstPercent!!.toInt() else 0
            val symbol = CurrencyFormat.currencySymbol(item.currency)
            val symPrice: CharSequence
            // A discount shows when listPrice exceeds netPrice. Example with symbol S: list 49900,
            // net 39900, gross "47082" gives a red, struck "S499.0" and then a green " S 470.82".
            // The green figure comes from grossAmount and is 0.0 when it is absent.
            symPrice = if (listPrice > netPrice) {
                val price = SpannableString("$symbol$listPrice")
                val specialPrice = SpannableString(" $symbol ${grossPrice}")
                val tax = SpannableString("\n(including $gstRate% GST)")
                price.setSpan(StrikethroughSpan(), 0, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                price.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF0000")),
                    0,
                    price.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                specialPrice.setSpan(
                    ForegroundColorSpan(Color.parseColor("#008000")),
                    0,
                    specialPrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextUtils.concat(price, specialPrice)
            } else {
                // With no discount, only the list price is shown, with no styling.
                val price = SpannableString("$symbol$listPrice")
                TextUtils.concat(price)
            }
            return symPrice;
        }
    }
}
