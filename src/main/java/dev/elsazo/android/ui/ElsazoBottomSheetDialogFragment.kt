/*
 * Bottom-sheet base typed by binding and view model; it adds no behavior of its own.
 */
package dev.elsazo.android.ui

import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dev.elsazo.android.viewmodel.ElsazoViewModel

abstract class ElsazoBottomSheetDialogFragment<T : ViewDataBinding, V : ElsazoViewModel> : BottomSheetDialogFragment() {
}
