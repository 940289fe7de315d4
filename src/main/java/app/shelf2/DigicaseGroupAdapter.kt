/*
 * Binds each DigicaseGroup to a row that shows its name, a collapsible HTML description, and up to
 * two nested flex-row lists: one for one-time items and one for recurring items, each with its own
 * buy button. Each nested list gets a fresh DigicaseItemAdapter. Its IntCallback reports taps back
 * here, and the row stores the tapped index per adapter position in oneTimeSelections or
 * subscribeSelections. The buy buttons read those maps at click time and pass the chosen item to
 * the PurchaseListener. Captions are cut after layout by setExpandableText and setCaption, which
 * share the expanded flag and the expandedCaptions set.
 */
package app.shelf2

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.wl.paidlib.R
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import app.model.DigicaseGroup

class DigicaseGroupAdapter(
    val context: Context,
    var digicases: ArrayList<DigicaseGroup>,
    volumeThumb: String?,
    digicaseDesign: String,
) : RecyclerView.Adapter<DigicaseGroupHolder>() {

    /**
     * Receives the item chosen by a buy button; the click handlers dereference it with !!, so it
     * must be set before any buy tap.
     */
    var listener: PurchaseListener? = null
    /**
     * One flag shared by every caption, so it is only meaningful for the caption being drawn. It
     * is reloaded from expandedCaptions right before each setCaption call.
     */
    private var expanded: Boolean = false
    private val expandedCaptions = HashSet<TextView>()
    /**
     * Keyed by adapter position; the value is the selected index inside that group's
     * oneTimeItems. Each bind rewrites it, so rebinding a row discards the user's earlier
     * choice.
     */
    private val oneTimeSelections = HashMap<Int, Int>()
    /**
     * Same keying, but indexes into recurringItems.
     */
    @JvmField
    val subscribeSelections = HashMap<Int, Int>()
    /**
     * Initial highlighted index for every recurring list; taps update subscribeSelections and the
     * item adapter, not this field.
     */
    @JvmField
    var selectedSubscribe = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DigicaseGroupHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_digicase_group_view, parent, false)
        return DigicaseGroupHolder(v)
    }

    override fun getItemCount(): Int {
        return digicases.size
    }

    override fun onBindViewHolder(holder: DigicaseGroupHolder, position: Int) {
        val digi = digicases[position]

        //Group title
        holder.title.setText(digi.name)


        //Group caption
        if (TextUtils.isEmpty(digi.description)) {
            holder.caption.visibility = View.GONE
        } else {
            holder.caption.visibility = View.VISIBLE
            // A recycled holder may carry another row's expanded caption, so every bind starts
            // collapsed.
            expandedCaptions.remove(holder.caption)
            setExpandableText(
                holder.caption,
                Html.fromHtml(
                    digi.description,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
        }

        //One time items
        holder.buyOneTimeButton.isEnabled = true
        // The holder may be recycled from a row labelled "Renew", so colours and label are reset
        // before the items are checked.
        holder.buyOneTimeButton.setTextColor(Color.parseColor("#FF0000"))
        holder.buySubscribeButton.setTextColor(Color.parseColor("#FF0000"))
        holder.buyOneTimeButton.text = "Buy"

        if (digi.oneTimeItems.size > 0) {
            holder.oneTimeList.visibility = View.GONE
            holder.oneTimeHeader.visibility = View.VISIBLE
            holder.buyOneTimeButton.visibility = View.VISIBLE
            holder.oneTimeDivider.visibility = View.GONE
            // Defaults to the first item, then picks the first item that is active and not expired
            // and relabels the button. Example: for [expired, active, active], the selection
            // becomes 1.
            oneTimeSelections[position] = 0
            for (j in 0..digi.oneTimeItems.size - 1) {
                if(digi.oneTimeItems[j].active==true && digi.oneTimeItems[j].expired==false){
                    oneTimeSelections[position] = j
                    holder.buyOneTimeButton.text = "Renew"
                    break
                }
            }
            // This overrides the GONE set at the start of the branch, so the list always ends up
            // visible here.
            holder.oneTimeList.visibility = View.VISIBLE
            // A new layout manager and adapter are built on each bind, so a recycled list never
            // keeps the previous row's items.
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection =
                FlexDirection.ROW //here you can specify the direction of the elements
            holder.oneTimeList.layoutManager =
                layoutManager
            val itemAdapter =
                DigicaseItemAdapter(context, digi.oneTimeItems, oneTimeSelections[position]!!)
            holder.oneTimeList.adapter = itemAdapter
            // Stores the tapped index and tells the adapter about it, then redraws the new and old
            // cells so only one shows the selected background.
            itemAdapter.listener = object : IntCallback {
                override fun onChanged(id: Int) {
                    val oldSelection = oneTimeSelections[position]
                    oneTimeSelections[position] = id
                    itemAdapter.selected = id
                    itemAdapter.notifyItemChanged(id)
                    if (oldSelection != null) {
                        itemAdapter.notifyItemChanged(oldSelection)
                    }
                    holder.buyOneTimeButton.setOnClickListener {
                        listener!!.onSelectionChanged(digi.oneTimeItems[oneTimeSelections[position]!!])
                    }
                }
            }

            // Position is captured at bind time; the selection is read at click time, so the
            // latest tap is bought.
            holder.buyOneTimeButton.setOnClickListener {
                listener!!.onSelectionChanged(digi.oneTimeItems[oneTimeSelections[position]!!])
            }

            // The section headers appear only when the group has both kinds of item.
            if (digi.recurringItems.size == 0) {
                holder.oneTimeHeader.visibility = View.GONE
            }
        } else {
            holder.oneTimeList.visibility = View.GONE
            holder.oneTimeHeader.visibility = View.GONE
            holder.buyOneTimeButton.visibility = View.GONE
            holder.oneTimeDivider.visibility = View.GONE
        }

        if (digi.recurringItems.size > 0) {
            holder.subscribeList.visibility = View.GONE
            holder.subscribeHeader.visibility = View.VISIBLE
            holder.buySubscribeButton.visibility = View.VISIBLE
            // Unlike one-time items, there is no search for an active item; the stored selection
            // restarts at 0 on each bind.
            subscribeSelections[position] = 0
            holder.subscribeList.visibility = View.VISIBLE
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexDirection =
                FlexDirection.ROW //here you can specify the direction of the elements
            holder.subscribeList.layoutManager =
                layoutManager
            val itemAdapter =
                DigicaseItemAdapter(context, digi.recurringItems, selectedSubscribe)
            holder.subscribeList.adapter = itemAdapter
            itemAdapter.listener = object : IntCallback {
                override fun onChanged(id: Int) {
                    val oldSelection = subscribeSelections[position]
                    subscribeSelections[position] = id
                    itemAdapter.selected = id
                    itemAdapter.notifyItemChanged(id)
                    if (oldSelection != null) {
                        itemAdapter.notifyItemChanged(oldSelection)
                    }
                }
            }
            if (digi.oneTimeItems.size == 0) {
                holder.subscribeHeader.visibility = View.GONE
            }
            holder.buySubscribeButton.setOnClickListener {
                listener!!.onSelectionChanged(digi.recurringItems[subscribeSelections[position]!!])
            }
        } else {
            holder.subscribeList.visibility = View.GONE
            holder.subscribeHeader.visibility = View.GONE
            holder.buySubscribeButton.visibility = View.GONE
            holder.subscribeDivider.visibility = View.GONE
        }

    }

    /**
     * post waits for layout, so setCaption can read lineCount and layout. Each tap flips that
     * caption's expanded state and rebuilds the text.
     */
    private fun setExpandableText(captionText: TextView, caption: Spanned) {
        // Posting defers the work until the view is laid out, so lineCount and layout are valid.
        // expanded is reloaded because other captions may have changed the shared flag.
        captionText!!.post {
            expanded = captionText in expandedCaptions
            setCaption(captionText, caption)
            captionText.setOnClickListener {
                expanded = captionText in expandedCaptions
                // The old state chooses the line limit: an expanded caption goes back to 2 lines,
                // and a collapsed one is unlimited before the flag flips.
                if (expanded) {
                    captionText.maxLines = 2
                } else {
                    captionText.maxLines = Integer.MAX_VALUE
                }
                expanded = !expanded
                if (expanded) expandedCaptions.add(captionText) else expandedCaptions.remove(captionText)
                // Restores the full text; setCaption always cuts from the original caption, not
                // from the shortened text on screen.
                captionText.text = caption
                setCaption(captionText, caption)
            }
        }
    }

    fun setCaption(txtCaption: TextView, caption: Spanned) {
        // Sets the full text first, so the expanded branch can use its lastIndex and the collapsed
        // branch can read its line count.
        txtCaption!!.setText(caption)
        // Expanded case: two spaces, then the caption without its last character (for a
        // 50-character caption, 49 are kept), then " read_less" in blue.
        if (expanded) {
            val readLessText = txtCaption.context.getString(R.string.read_less)
            val sb: SpannableStringBuilder =
                SpannableStringBuilder().append("  ").append(
                    caption.subSequence(
                        0,
                        txtCaption!!.text.lastIndex
                    )
                        .toString()
                )
            val spanStart = sb.length
            sb.append(" $readLessText")
            // INCLUSIVE_EXCLUSIVE spans from the suffix start to the end, so only the appended
            // label is coloured.
            sb.setSpan(
                ForegroundColorSpan(Color.BLUE),
                spanStart,
                sb.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            txtCaption.text = sb
        } else if (txtCaption.lineCount > 2) {
            // Character offset where the second visible line ends; this is the cut point before
            // the suffix is subtracted.
            val lineEndIndex: Int = txtCaption.layout.getLineVisibleEnd(1)
            txtCaption.setMaxLines(2)

            val readMoreText = txtCaption.context.getString(R.string.read_more)
            // The suffix is more_dots followed by a space and read_more. The blue span covers all
            // of it.
            val readMore = txtCaption.context.getString(R.string.more_dots) + " $readMoreText"

            // Makes room for the suffix by cutting 2n+4 characters, where n is the length of
            // read_more. With lineEndIndex 120 and n 9, the kept text ends at 98. If lineEndIndex
            // is below 2n+4, none of the caption is kept.
            val sb: SpannableStringBuilder =
                SpannableStringBuilder()
                    .append("  ").append(
                        caption.subSequence(
                            0,
                            (lineEndIndex - (" $readMoreText".length + 3 + readMoreText.length)).coerceAtLeast(0)
                        )
                            .toString()
                    )
            val spanStart = sb.length
            sb.append(readMore)

            sb.setSpan(
                ForegroundColorSpan(Color.BLUE),
                spanStart,
                sb.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            txtCaption.text = sb
        }
    }
}
