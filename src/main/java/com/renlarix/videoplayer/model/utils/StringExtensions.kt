package com.renlarix.videoplayer.model.utils

import android.net.Uri

/**
 * Encodes the string as a URI component, as JavaScript's encodeURIComponent does.
 */
public fun String.encodeUriComponent(): String = Uri.encode(this)
