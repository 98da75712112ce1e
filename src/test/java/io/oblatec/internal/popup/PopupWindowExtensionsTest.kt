/*
 * Checks positionByAdPosition and PopupWindow.reposition. positionByAdPosition turns parent and
 * popup sizes, an ad position, offsets and insets into a popup's top-left corner. The reposition
 * cases use popups in a Robolectric activity, where idling the main looper lets views attach and
 * lay out first.
 */
package io.oblatec.internal.popup

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import io.oblatec.sdk.AdPosition.BannerPosition
import io.oblatec.sdk.AdPosition.IconPosition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
public class PopupWindowExtensionsTest {
    private fun insets(type: Int, left: Int, top: Int, right: Int, bottom: Int): WindowInsetsCompat =
        WindowInsetsCompat.Builder().setInsets(type, Insets.of(left, top, right, bottom)).build()

    /**
     * These insets leave a 1000 by 1760 usable area in the 1080 by 1920 parent.
     */
    private val bars = insets(WindowInsetsCompat.Type.systemBars(), 40, 60, 40, 100)

    @Test
    public fun centresInsideTheSystemBarInsets() {
        // x = 40 + (1000 - 200) / 2 = 440 and y = 60 + (1760 - 100) / 2 = 890.
        assertEquals(Pair(440, 890), positionByAdPosition(1080, 1920, 200, 100, IconPosition.Centered, insets = bars))
    }

    @Test
    public fun mirrorsOffsetsOnRightAndLowerAnchorsOnly() {
        assertEquals(Pair(60, 80), positionByAdPosition(1080, 1920, 200, 100, IconPosition.TopLeft, 20, 20, bars))
        // The right anchor subtracts the offset: 1080 - 40 - 200 - 20 = 820.
        assertEquals(Pair(820, 80), positionByAdPosition(1080, 1920, 200, 100, IconPosition.TopRight, 20, 20, bars))
        // The bottom anchor: 1920 - 100 - 100 - 20 = 1700.
        assertEquals(Pair(60, 1700), positionByAdPosition(1080, 1920, 200, 100, IconPosition.BottomLeft, 20, 20, bars))
    }

    @Test
    public fun bannersDropTheOffsets() {
        // Banners ignore the offsets: x stays centred at 440 and y sits on the top inset, 60.
        assertEquals(Pair(440, 60), positionByAdPosition(1080, 1920, 200, 100, BannerPosition.TopCenter, 20, 20, bars))
        // 1920 - 100 - 100 = 1720, again without the offset.
        assertEquals(Pair(440, 1720), positionByAdPosition(1080, 1920, 200, 100, BannerPosition.BottomCenter, 20, 20, bars))
    }

    @Test
    public fun aNegativeInsetGivesTheOrigin() {
        val cutout = insets(WindowInsetsCompat.Type.displayCutout(), 0, 0, -1, 0)
        // A negative right inset yields (0, 0) even for a bottom-right anchor.
        assertEquals(Pair(0, 0), positionByAdPosition(1080, 1920, 200, 100, IconPosition.BottomRight, 20, 20, cutout))
    }

    @Test
    public fun repositionMovesAShowingPopupToItsPlace() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val popup = PopupWindow(View(activity), 100, 50)
        popup.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()

        popup.reposition(1080, 1920, IconPosition.BottomRight, 20, 30)

        val params = popup.contentView.rootView.layoutParams as WindowManager.LayoutParams
        // No insets are passed, so 1080 - 100 - 20 = 960 and 1920 - 50 - 30 = 1840.
        assertEquals(Pair(960, 1840), Pair(params.x, params.y))
        assertEquals(Pair(100, 50), Pair(popup.width, popup.height))
    }

    @Test
    public fun repositionMeasuresAHiddenPopupAndLeavesADetachedOneAlone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = View(activity).apply { minimumWidth = 70; minimumHeight = 30 }
        val popup = PopupWindow(content, 100, 50)
        // The content is not yet attached, so reposition leaves the popup at 100 by 50.
        popup.reposition(1080, 1920, IconPosition.Centered, 0, 0)
        assertEquals(Pair(100, 50), Pair(popup.width, popup.height))

        activity.setContentView(content)
        shadowOf(Looper.getMainLooper()).idle()
        popup.reposition(1080, 1920, IconPosition.Centered, 0, 0)
        // Once attached and laid out, the popup takes the content's measured 70 by 30 size.
        assertEquals(Pair(70, 30), Pair(popup.width, popup.height))
    }
}
