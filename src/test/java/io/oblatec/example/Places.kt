package io.oblatec.example

import io.oblatec.internal.popup.positionByAdPosition
import io.oblatec.sdk.AdPosition

/**
 * Prints the place of a popup for every ad position.
 * Arguments: parentWidth parentHeight popupWidth popupHeight [xOffset yOffset]
 */
public fun main(args: Array<String>) {
    val n = args.map { it.toInt() }
    val positions = AdPosition.IconPosition.entries + AdPosition.BannerPosition.entries
    for (position in positions) {
        val place = positionByAdPosition(n[0], n[1], n[2], n[3], position, n.getOrElse(4) { 0 }, n.getOrElse(5) { 0 })
        println("${position.javaClass.simpleName}.$position: $place")
    }
}
