package dev.elsazo.android.data

/**
 * A page of a fragment pager; its tab shows titleRes, or title when titleRes is null.
 */
abstract class ElsazoFragmentPagerItemModel {
    abstract val titleRes: Int?
    abstract val title: String?
}
