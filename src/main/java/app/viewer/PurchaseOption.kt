/*
 * Immutable route type and row label, read from Java as getType() and getTitle().
 */
package app.viewer

class PurchaseOption(type: Int, title: String) {

    val type: Int = type
        @JvmName("getType") get

    val title: String = title
        @JvmName("getTitle") get

}
