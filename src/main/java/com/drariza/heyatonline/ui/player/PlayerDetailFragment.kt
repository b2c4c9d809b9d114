/*
 * Hosts the player detail screen. It reads the video overview from its arguments, builds a
 * PlayerDetailViewModel from it, binds the view model to the layout and nests a VideoInfoFragment
 * in the detailInfo container. UI actions from the view model open a share chooser or a message
 * dialog. On configuration changes the player view's constraints switch so it keeps 16:9 in
 * portrait and reaches the parent's bottom in landscape. generateViewModel and doOtherTasks read
 * the lateinit playingVideoModel, so they fail if gatherDataFromArgument has not set it first.
 */
package com.drariza.heyatonline.ui.player

import android.content.res.Configuration
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.drariza.heyatonline.MyApplication
import com.drariza.heyatonline.data.local.PlayingVideoModel
import com.drariza.heyatonline.data.local.UiAction
import com.drariza.heyatonline.databinding.FragmentPlayerDetailBinding
import com.drariza.heyatonline.ui.base.BaseFragment

import dev.elsazo.android.utils.isPortrait

import ir.heyatonline.android.R

import com.drariza.heyatonline.utils.DialogUtils
import com.drariza.heyatonline.utils.IntentUtils

class PlayerDetailFragment :
    BaseFragment<FragmentPlayerDetailBinding, PlayerDetailViewModel>() {

    override fun getLayoutResource(): Int
        = R.layout.fragment_player_detail

    private lateinit var playingVideoModel: PlayingVideoModel.Overview

    override fun gatherDataFromArgument(data: Bundle?) {
        if (data != null) {
            // fromBundle throws IllegalArgumentException when the key is missing or holds null, so
            // a non-null bundle without the model fails here.
            playingVideoModel = PlayerDetailFragmentArgs.fromBundle(data).playingVideoModel
        } else {
            onArgumentsNotProvided()
        }
    }

    /**
     * Actions other than the two player detail ones are ignored.
     */
    private val uiActionObserver: Observer<UiAction> by lazy {
        Observer<UiAction> {
            when (it) {
                is UiAction.PlayerDetail.ShowShareOptions -> {
                    // No activity is started when getShareTextIntent returns null.
                    IntentUtils.getShareTextIntent(activity, it.shareText)?.also { shareIntent ->
                        startActivity(shareIntent)
                    }
                }
                is UiAction.PlayerDetail.ShowMessageDialog -> {
                    DialogUtils.showPlayerMessageDialog(
                        context = activity, lifecycleOwner = this, messageModel = it.messageModel
                    )
                }
                else -> {}
            }
        }
    }

    override fun startObserving() {
        super.startObserving()
        // Observed with the fragment itself as lifecycle owner, not its view lifecycle.
        viewModel.uiAction.observe(this, uiActionObserver)
    }

    override fun doOtherTasks() {
        // The VideoInfoFragment is added once; a recreated view gets the one already added back.
        if (childFragmentManager.findFragmentById(R.id.detailInfo) == null)
            childFragmentManager.beginTransaction()
                .add(R.id.detailInfo, VideoInfoFragment.newInstance(playingVideoModel))
                .commit()
    }

    override fun generateViewModel(): PlayerDetailViewModel {
        val viewModelFactory = PlayerDetailViewModelFactory(
            MyApplication.instance, playingVideoModel
        )
        // The provider scoped to this fragment returns the existing view model after configuration
        // changes, so the factory's playingVideoModel only matters when it is first created.
        return ViewModelProvider(this, viewModelFactory)[PlayerDetailViewModel::class.java]
    }

    override fun setViewNeededData() {
        viewDataBinding.setViewModel(viewModel)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In portrait the height follows a 16:9 ratio with no bottom constraint; in landscape the
        // ratio is cleared and the bottom is pinned to the parent, so the player fills the height.
        if (activity.isPortrait) {
            (viewDataBinding.player.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.dimensionRatio = "16:9"
                this.bottomToBottom = ConstraintSet.UNSET
            }
        } else {
            (viewDataBinding.player.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.dimensionRatio = null
                this.bottomToBottom = ConstraintSet.PARENT_ID
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
