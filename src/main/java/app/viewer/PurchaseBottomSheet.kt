/*
 * Shows a bottom sheet that offers the checkout routes allowed by AppConfig and reports the chosen
 * route through PurchaseCallback. onCreateView inflates the layout. onViewCreated then builds the
 * options, attaches the adapter with this fragment as its listener, and fills in the title and
 * price. onOptionSelected runs later, when a row is tapped, and closes the sheet.
 */
package app.viewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.wl.paidlib.R

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import app.shelf2.SelectionListener
import app.shelf2.ShareSaveOptionsAdapter

/**
 * Lists the enabled checkout routes and shows the title and total price. Row selections go to this
 * fragment as the adapter's SelectionListener, which hands the route to the callback.
 */
class PurchaseBottomSheet(
    private val callback: PurchaseCallback?,
    private val price: Float,
    private val title: String,
    private val currency: String,
    private val subscribed: Boolean
) : BottomSheetDialogFragment(), SelectionListener {
    /**
     * Filled in onViewCreated, with the web route added before the Google route, so when both are
     * enabled the rows appear in that order.
     */
    private val options = ArrayList<PurchaseOption>()
    private lateinit var shareSaveOptionsAdapter: ShareSaveOptionsAdapter

    /**
     * Takes the clicked view only so it matches View.OnClickListener and can be passed as a method
     * reference.
     */
    private fun dismissOnClick(view: View) {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_purchase_digicase, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeImage: ImageView = view.findViewById(R.id.closeIV)
        val optionsList: RecyclerView = view.findViewById(R.id.optionsRV)
        val titleView: TextView = view.findViewById(R.id.titleTV)
        val priceView: TextView = view.findViewById(R.id.priceTV)
        closeImage.setOnClickListener(this::dismissOnClick)
        // The type ids 1 and 2 must match the check in onOptionSelected, because they are the only
        // link between a row and its callback.
        val googleCheckout = PurchaseOption(1, getString(R.string.google_checkout))
        var webCheckout = getString(R.string.web_checkout)
        // Subscribed users see the subscribe wording on the web route, but it still uses type 2
        // and leads to the same callback.
        if (subscribed) {
            webCheckout = getString(R.string.subscribe_web_checkout)
        }
        val webPurchase = PurchaseOption(2, webCheckout)
        // When both flags are off, the list stays empty and the sheet shows only the title and the
        // price.
        if (AppConfig.getInstance().isWebCheckoutEnabled) {
            options.add(webPurchase)
        }
        if (AppConfig.getInstance().isInAppPurchaseEnabled) {
            options.add(googleCheckout)
        }
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        optionsList.layoutManager = manager
        shareSaveOptionsAdapter = ShareSaveOptionsAdapter(options)
        // The listener is set before the adapter is attached to the list, so taps are handled from
        // the first row shown.
        shareSaveOptionsAdapter.setSelectionListener(this)
        optionsList.adapter = shareSaveOptionsAdapter
        titleView.text = title
        val rupeesSymbol = "₹"
        // Float concatenation keeps the decimal, so currency "usd" with price 49.5 gives "Total
        // Price: $49.5", and 100f gives "$100.0"; if the fragment has no context, the symbol falls
        // back to ₹.
        priceView.text = "Total Price: " + (context?.let {
            CurrencyFormat.currencySymbol(currency)
        } ?: rupeesSymbol) +"$price"
    }

    /**
     * Type 1 is Google checkout, type 2 web checkout; the sheet closes once a route is picked.
     */
    override fun onOptionSelected(option: PurchaseOption) {
        // Any type other than 1 takes the else branch. A null callback reports nothing, but the
        // sheet still closes.
        if (option.type == 1) {
            callback?.onSessionReady()
        } else {
            callback?.onSessionRequired()
        }
        dismiss()
    }

    companion object {
        const val initialPosition = 0
    }

}
