/*
 * Web-view base fragment: subclasses supply the WebView, and doOtherTasks has an empty body so
 * they need not implement it.
 */
package dev.elsazo.android.ui

import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import dev.elsazo.android.viewmodel.ElsazoWebViewViewModel

abstract class ElsazoWebViewFragment<T : ViewDataBinding, V : ElsazoWebViewViewModel> : ElsazoFragment<T, V>() {

    abstract fun getWebView(): WebView

    override fun doOtherTasks() {}
}
