/*
 * Checks that UserAgentMacro, given a VastError, yields the player's user agent with its slash
 * percent-encoded as %2F.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import org.junit.Assert.assertEquals
import org.junit.Test

public class UserAgentMacroTest {
    @Test
    public fun givesThePlayersUserAgentEncodedForAUri() {
        assertEquals("RenlaRixVASTPlayer%2FAndroid_1.9.2", UserAgentMacro(VastError()))
    }
}
