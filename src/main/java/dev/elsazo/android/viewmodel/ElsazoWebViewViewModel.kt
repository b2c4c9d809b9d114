/*
 * View model for a web view screen, with only the base request handling.
 */
package dev.elsazo.android.viewmodel

import android.app.Application

abstract class ElsazoWebViewViewModel(application: Application) : ElsazoViewModel(application)
