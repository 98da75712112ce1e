package io.oblatec.sdk

/**
 * Where an ad sits on the screen: an icon at one of nine places, or a banner at the top or bottom.
 */
public sealed interface AdPosition {
    public enum class IconPosition : AdPosition {
        TopLeft, TopCenter, TopRight, CenterLeft, Centered, CenterRight, BottomLeft, BottomCenter, BottomRight
    }

    public enum class BannerPosition : AdPosition {
        TopCenter, BottomCenter
    }
}
