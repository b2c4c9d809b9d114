/*
 * Shows a day, hour, minute and second countdown to an end time and reports to a registered
 * callback when it reaches zero. setRemainingTime cancels any running timer, then starts a
 * one-second CountDownTimer whose ticks rewrite the bound text views. Each unit is hidden once the
 * time left drops to that unit or below, so the display shrinks as the end nears. The timer is
 * cancelled when the view leaves the window.
 */
package com.drariza.heyatonline.widgets

import android.content.Context
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.drariza.heyatonline.databinding.ViewCountDownBinding
import com.drariza.heyatonline.utils.TextUtils
import com.drariza.heyatonline.utils.TimeUtils

import ir.heyatonline.android.R

class CountDownView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var externalCallbacks: Callbacks? = null
    private val binding: ViewCountDownBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_count_down,
            this,
            true
        )

    private var countDownTimer: CountDownTimer? = null

    /**
     * Cancelling here stops ticks from updating a view that is no longer shown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountDown()
    }

    /**
     * Example: currentTime 1000 and endTime 61000 leave 60000 ms, so a one-minute countdown starts
     * and the view is made visible. A zero or negative gap starts nothing and leaves the
     * visibility as it was.
     */
    fun setRemainingTime(
        currentTime: Long,
        endTime: Long,
    ) {
        cancelCountDown()
        val remainingTime = endTime - currentTime
        if (remainingTime > 0) {
            startTimer(remainingTime)
            this.visibility = VISIBLE
        }
    }

    fun setExternalCallbacks(callbacks: Callbacks) {
        externalCallbacks = callbacks
    }

    fun startTimer(remainingTime: Long) {
        // The second argument makes the timer tick once per second.
        countDownTimer = object : CountDownTimer(remainingTime, DateUtils.SECOND_IN_MILLIS) {
            override fun onTick(millisUntilFinished: Long) {
                TimeUtils.INSTANCE.getCountDownTimeModel(millisUntilFinished).let { countDownTimeModel ->
                    if (millisUntilFinished > DateUtils.DAY_IN_MILLIS) {
                        binding.textRemainingDayTitle.visibility = VISIBLE
                        binding.textRemainingDayValue.visibility = VISIBLE
                        binding.textRemainingDayValue.text =
                            TextUtils.getTwoDigitFormatNumber(countDownTimeModel.day ?: 0)
                    } else {
                        binding.textRemainingDayTitle.visibility = GONE
                        binding.textRemainingDayValue.visibility = GONE
                    }
                    if (millisUntilFinished > DateUtils.HOUR_IN_MILLIS) {
                        binding.textRemainingHourTitle.visibility = VISIBLE
                        binding.textRemainingHourValue.visibility = VISIBLE
                        binding.textRemainingHourValue.text =
                            TextUtils.getTwoDigitFormatNumber(countDownTimeModel.hour ?: 0)
                    } else {
                        binding.textRemainingHourTitle.visibility = GONE
                        binding.textRemainingHourValue.visibility = GONE
                    }
                    if (millisUntilFinished > DateUtils.MINUTE_IN_MILLIS) {
                        binding.textRemainingMinuteTitle.visibility = VISIBLE
                        binding.textRemainingMinuteValue.visibility = VISIBLE
                        binding.textRemainingMinuteValue.text =
                            TextUtils.getTwoDigitFormatNumber(countDownTimeModel.minutes ?: 0)
                    } else {
                        binding.textRemainingMinuteTitle.visibility = GONE
                        binding.textRemainingMinuteValue.visibility = GONE
                    }
                    if (millisUntilFinished > DateUtils.SECOND_IN_MILLIS) {
                        binding.textRemainingSecondTitle.visibility = VISIBLE
                        binding.textRemainingSecondValue.visibility = VISIBLE
                        binding.textRemainingSecondValue.text =
                            TextUtils.getTwoDigitFormatNumber(countDownTimeModel.seconds ?: 0)
                    } else {
                        binding.textRemainingSecondTitle.visibility = GONE
                        binding.textRemainingSecondValue.visibility = GONE
                    }
                }
            }

            override fun onFinish() {
                setTimerFinished()
            }
        }
        // This does not cancel an earlier timer itself; setRemainingTime does that before calling
        // it.
        countDownTimer?.start()
    }

    fun setTimerFinished() {
        // Does nothing when no callbacks have been set.
        externalCallbacks?.onFinished()
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        // Clearing the field makes repeated calls harmless.
        countDownTimer = null
    }

    interface Callbacks {
        fun onFinished()
    }
}
