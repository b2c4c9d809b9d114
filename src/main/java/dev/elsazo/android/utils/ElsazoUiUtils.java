package dev.elsazo.android.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ElsazoUiUtils {

    /**
     * Height in CSS pixels of a 16:9 image as wide as the screen less 8px of page padding each side.
     */
    public static String getDeviceDimens(Context context) {
        return String.valueOf((context.getResources().getConfiguration().screenWidthDp - 16) * 9 / 16);
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
