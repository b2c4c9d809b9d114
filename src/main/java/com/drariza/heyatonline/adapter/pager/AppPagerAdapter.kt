package com.drariza.heyatonline.adapter.pager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import dev.elsazo.android.adapters.ElsazoFragmentPagerAdapter
import dev.elsazo.android.data.ElsazoFragmentPagerItemModel

/**
 * Adds nothing of its own. All three arguments go straight to ElsazoFragmentPagerAdapter.
 */
abstract class AppPagerAdapter(
    list: List<ElsazoFragmentPagerItemModel>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : ElsazoFragmentPagerAdapter(list, fragmentManager, lifecycle)
