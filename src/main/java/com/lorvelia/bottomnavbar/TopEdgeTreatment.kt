/*
 * Draws the top edge of a bottom bar shape as a straight line with a circular cradle cut under the
 * menu item at fabMenuIndex. Rounded corners join the cradle to the flat edge. The interpolation
 * passed to getEdgePath scales the corner radius and moves the cradle between its full depth and
 * flat. The edge stays flat until setFabDiameter gives a non-zero diameter.
 */
package com.lorvelia.bottomnavbar

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath
import kotlin.math.atan
import kotlin.math.sqrt

class TopEdgeTreatment(private val menuSize: Int, private val fabMenuIndex: Int,
                       private val fabMargin: Float,
                       private val roundedCornerRadius: Float,
                       private val cradleVerticalOffset: Float) : EdgeTreatment() {

    /**
     * Zero until set, and a zero diameter draws a flat edge.
     */
    var fabDiameter: Float = 0.toFloat()
        private set

    init {
        // Negative offsets are rejected here, but zero is allowed.
        if (cradleVerticalOffset < 0) {
            throw IllegalArgumentException(
                "cradleVerticalOffset must be positive.")
        }
    }

    // Accepts a boxed value; a null diameter is rejected
    fun setFabDiameter(fabDiameter: Float?) {
        this.fabDiameter = fabDiameter!!
    }

    override fun getEdgePath(
        length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        super.getEdgePath(length, center, interpolation, shapePath)
        if (fabDiameter == 0F) {
            shapePath.lineTo(length, 0f)
            return
        }

        val cradleRadius = (fabDiameter + fabMargin * 2) / 2f
        val roundedCornerRadius = roundedCornerRadius * interpolation

        val menuItemWidth = length / menuSize
        val menuItemCenter = menuItemWidth * fabMenuIndex + menuItemWidth / 2
        // At interpolation 0 this equals cradleRadius, so the check below draws a flat line; at 1
        // it is cradleVerticalOffset.
        val verticalOffset = cradleVerticalOffset * interpolation + (1 - interpolation) * cradleRadius // interpolate between on and off states
        if (verticalOffset / cradleRadius >= 1) {
            // The vertical offset is equal to or greater than the cradle radius so the fab will be fully
            // clipped.
            shapePath.lineTo(length, 0f)
            return
        }

        // The corner circles are centred at y = roundedCornerRadius and the cradle at y =
        // -verticalOffset, so tangent circles give w by Pythagoras. With radii 32 and 8 and offset
        // 0, w = sqrt(1600 - 64) ≈ 39.2.
        val k1 = cradleRadius + roundedCornerRadius
        val k2 = verticalOffset + roundedCornerRadius
        val w = sqrt(k1 * k1 - k2 * k2)
        val left = menuItemCenter - w
        val right = menuItemCenter + w
        val startAngle = Math.toDegrees(atan((w / k2).toDouble())).toFloat()
        val sweepAngle = 90.0f - startAngle
        shapePath.lineTo(left - roundedCornerRadius, 0f)

        shapePath.addArc(
            left - roundedCornerRadius,
            0f,
            left + roundedCornerRadius,
            roundedCornerRadius * 2,
            270.0f,
            startAngle)

        // The sweep equals -2 * startAngle, running from 90 + startAngle to 90 - startAngle
        // through the cradle's lowest point.
        shapePath.addArc(
            menuItemCenter - cradleRadius,
            -cradleRadius - verticalOffset,
            menuItemCenter + cradleRadius,
            cradleRadius - verticalOffset,
            180.0f - sweepAngle,
            2 * sweepAngle - 180.0f)

        // Mirrors the left corner and ends at 270 degrees, back on the flat edge.
        shapePath.addArc(
            right - roundedCornerRadius,
            0f,
            right + roundedCornerRadius,
            roundedCornerRadius * 2,
            270.0f - startAngle,
            startAngle)

        shapePath.lineTo(length, 0f)
    }
}
