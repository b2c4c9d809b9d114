package dev.elsazo.android.widget.data

/**
 * state: 0 = message, 1 = loading, 2 = error (with a retry button), 3 = hidden.
 * animationRes is a Lottie raw resource. A resource id of null, 0 or -1 counts as absent.
 */
class MessageModel(
    var state: Int = 0,
    var animationRes: Int = 0,
    var titleTextRes: Int? = null,
    var titleText: String? = null,
    var descriptionTextRes: Int? = null,
    var descriptionText: CharSequence? = null,
    var buttonTextRes: Int? = null,
    var buttonText: String? = null,
    var imageRes: Int? = null
)
