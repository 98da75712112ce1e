/*
 * Places a popup of known size inside a parent area according to an AdPosition, and applies that
 * placement to a PopupWindow. positionByAdPosition only calculates: it removes system-bar and
 * display-cutout insets, anchors the child to an edge or centre, then adds the caller's offsets.
 * reposition first sizes the window from its measured content when the window is not showing, then
 * passes that size to the calculation and hands the result to update. reposition does nothing
 * until the content view is attached to a window.
 */
package io.oblatec.internal.popup

import android.view.View
import android.widget.PopupWindow
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import io.oblatec.sdk.AdPosition

/**
 * Given a known height and width of a popup, calculates its x and y coordinates
 */
public fun positionByAdPosition(
    parentWidth: Int,
    parentHeight: Int,
    childWidth: Int,
    childHeight: Int,
    adPosition: AdPosition,
    xOffset: Int = 0,
    yOffset: Int = 0,
    insets: WindowInsetsCompat? = null): Pair<Int, Int> {

    // Without insets, Insets.NONE makes every edge zero, so the whole parent area is used.
    val systemInsets = insets?.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()) ?: Insets.NONE
    val left = systemInsets.left
    val top = systemInsets.top
    val right = systemInsets.right
    val bottom = systemInsets.bottom

    // Any negative inset returns the origin (0, 0) instead of a placement.
    if (left < 0 || top < 0 || right < 0 || bottom < 0) return Pair(0, 0)

    // This is the area inside the insets, used for centring. For example, a parent width of 1080
    // with a right inset of 48 gives a width of 1032.
    val width = parentWidth - left - right
    val height = parentHeight - top - bottom

    var appliedXOffset = xOffset
    var appliedYOffset = yOffset

    // Offsets are mirrored for positions anchored to the right or below the top edge; banners ignore them
    val position: Pair<Int, Int> = when (adPosition) {
        AdPosition.IconPosition.TopLeft -> {
            Pair(left, top)
        }
        AdPosition.IconPosition.TopCenter -> {
            // With width 1032, childWidth 200 and left 0, x is 416. Integer division drops any odd
            // pixel.
            Pair(left + (width - childWidth) / 2, top)
        }
        AdPosition.IconPosition.TopRight -> {
            // With xOffset 20, the result is 20 pixels further left, which moves the popup away
            // from the right edge.
            appliedXOffset = -appliedXOffset
            Pair(parentWidth - right - childWidth, top)
        }
        AdPosition.IconPosition.CenterLeft -> {
            appliedYOffset = -appliedYOffset
            Pair(left, top + (height - childHeight) / 2)
        }
        AdPosition.IconPosition.Centered -> {
            appliedYOffset = -appliedYOffset
            Pair(left + (width - childWidth) / 2, top + (height - childHeight) / 2)
        }
        AdPosition.IconPosition.CenterRight -> {
            appliedXOffset = -appliedXOffset
            appliedYOffset = -appliedYOffset
            Pair(parentWidth - right - childWidth, top + (height - childHeight) / 2)
        }
        AdPosition.IconPosition.BottomLeft -> {
            appliedYOffset = -appliedYOffset
            Pair(left, parentHeight - bottom - childHeight)
        }
        AdPosition.IconPosition.BottomCenter -> {
            appliedYOffset = -appliedYOffset
            Pair(left + (width - childWidth) / 2, parentHeight - bottom - childHeight)
        }
        AdPosition.IconPosition.BottomRight -> {
            appliedXOffset = -appliedXOffset
            appliedYOffset = -appliedYOffset
            Pair(parentWidth - right - childWidth, parentHeight - bottom - childHeight)
        }
        AdPosition.BannerPosition.TopCenter -> {
            appliedXOffset = 0
            appliedYOffset = 0
            Pair(left + (width - childWidth) / 2, top)
        }
        AdPosition.BannerPosition.BottomCenter -> {
            appliedXOffset = 0
            appliedYOffset = 0
            Pair(left + (width - childWidth) / 2, parentHeight - bottom - childHeight)
        }
    }

    // For BottomRight, a 1080x1920 parent with no insets, a 200x100 child and offsets 10 and 20
    // give (870, 1800).
    return Pair(position.first + appliedXOffset, position.second + appliedYOffset)
}

/**
 * Attempts to reposition the window with new x and y values based upon recently updated data
 */
public fun PopupWindow.reposition(parentWidth: Int, parentHeight: Int, iconPosition: AdPosition, xOffset: Int, yOffset: Int, insets: WindowInsetsCompat? = null) {
    // can't reposition a window that is not attached to the view
    if (!contentView.isAttachedToWindow) return

    // Grab the most up to date measures
    if (!isShowing) contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    // Unspecified measure specs let the content report its own wanted size, which becomes the
    // window size.
    if (!isShowing) width = contentView.measuredWidth
    if (!isShowing) height = contentView.measuredHeight

    // While the window is showing its current size is kept. A non-positive size, such as a
    // negative wrap-content constant, falls back to the measured content size.
    val contentWidth = if (width > 0) width else contentView.measuredWidth
    val contentHeight = if (height > 0) height else contentView.measuredHeight

    val (relX, relY) = positionByAdPosition(parentWidth, parentHeight, contentWidth, contentHeight, iconPosition, xOffset, yOffset, insets)

    update(relX, relY, contentWidth, contentHeight)
}
