package dev.elsazo.android.data

/**
 * A row of a list adapter: id tells rows apart, type picks the view holder, spanSize the grid width.
 */
abstract class ElsazoListRowModel {
    abstract val id: Any
    abstract val type: Int
    open val spanSize: Int = 1
}
