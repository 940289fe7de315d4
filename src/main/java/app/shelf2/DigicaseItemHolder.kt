/*
 * Looks up the item cell's container, title and price views once by id when the holder is created,
 * so every bind reuses them.
 */
package app.shelf2

import android.view.View
import android.widget.TextView
import android.wl.paidlib.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class DigicaseItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val container: ConstraintLayout = itemView.findViewById(R.id.clMain)
    val title: TextView = itemView.findViewById(R.id.tvTitle)
    val price: TextView = itemView.findViewById(R.id.tvPrice)

}
