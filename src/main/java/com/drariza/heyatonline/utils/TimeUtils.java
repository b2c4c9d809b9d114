/*
 * Splits a millisecond duration into whole days, hours, minutes and seconds for a
 * CountDownTimeModel.
 */
package com.drariza.heyatonline.utils;

import com.drariza.heyatonline.data.local.CountDownTimeModel;

import java.util.concurrent.TimeUnit;

public final class TimeUtils {

    public final static TimeUtils INSTANCE = new TimeUtils();

    public final CountDownTimeModel getCountDownTimeModel(final long milliseconds) {

        final int days = (int) TimeUnit.MILLISECONDS.toDays(milliseconds);
        // Each part is a unit total minus the next larger unit's total: 90,061,000 ms gives
        // toHours 25 minus 24 = 1 hour, then 1501 minus 25*60 = 1 minute and 90061 minus 1501*60 =
        // 1 second. TimeUnit truncates toward zero, so negative input yields zero or negative
        // parts.
        final int hours = (int) (TimeUnit.MILLISECONDS.toHours(milliseconds) - (days * 24));
        final int minutes =
                (int)
                        (TimeUnit.MILLISECONDS.toMinutes(milliseconds)
                                - (TimeUnit.MILLISECONDS.toHours(milliseconds) * 60));
        final int seconds =
                (int)
                        (TimeUnit.MILLISECONDS.toSeconds(milliseconds)
                                - (TimeUnit.MILLISECONDS.toMinutes(milliseconds) * 60));
        return new CountDownTimeModel(days, hours, minutes, seconds);
    }
}
