/*
 * Responds to a digicase choice on TitleDescriptionActivity by recording it there. It then opens a
 * purchase bottom sheet when a session key exists and the network is available, and opens sign-up
 * otherwise.
 */
package android.paidlib.activity

import android.wl.paidlib.helper.Helper
import app.shelf2.PurchaseListener
import app.viewer.PurchaseBottomSheet
import app.model.DigicaseItem

  class TitleDescriptionCallback(@JvmField val activity: TitleDescriptionActivity) :
        PurchaseListener {
        override fun onSelectionChanged(selectedItem: DigicaseItem) {
            activity.itemSelected = true
            activity.selectedDigicase = selectedItem
            if (Helper.isContainValue(activity.sessionKey) && Helper.isNetworkAvailable(activity.activity)) {
                // Any type other than "single" (ignoring case) counts as a subscription. The price
                // is divided by 100, e.g. 499 becomes 4.99.
                val isSubscribed = !selectedItem.type.equals("single", true)
                val initialPosition = PurchaseBottomSheet.initialPosition
                PurchaseBottomSheet(
                    TitleSessionCallback(this, selectedItem),
                    selectedItem.price.toFloat() / 100,
                    selectedItem.title,
                    selectedItem.currency,
                    isSubscribed
                )
                    .show(activity.activity.supportFragmentManager, "x")
            } else activity.openSignUp()
        }

    }
