/*
 * Maps any VAST error to one fixed player identifier string, URI-encoded so it can sit inside a
 * URI.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

internal object UserAgentMacro : (VastError) -> String {
    override fun invoke(error: VastError): String {
        return "RenlaRixVASTPlayer/Android_1.9.2".encodeUriComponent()
    }
}
