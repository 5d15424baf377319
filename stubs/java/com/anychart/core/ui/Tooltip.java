// Stand-in for AnyChart-Android (not served by Maven Central): tooltip settings of a chart or series.
package com.anychart.core.ui;

import com.anychart.core.Options;
import com.anychart.enums.Anchor;
import com.anychart.enums.Position;
import com.anychart.enums.TooltipDisplayMode;
import com.anychart.enums.TooltipPositionMode;

/**
 * Each tooltip setting is only put in the option map; no tooltip ever appears in this stub, while
 * AnyChart shows one formatted and placed by these settings.
 */
public class Tooltip extends Options {

    public Tooltip title(Boolean value) {
        put("title", value);
        return this;
    }

    public Tooltip separator(Boolean value) {
        put("separator", value);
        return this;
    }

    public Tooltip displayMode(TooltipDisplayMode value) {
        put("displayMode", value);
        return this;
    }

    public Tooltip positionMode(TooltipPositionMode value) {
        put("positionMode", value);
        return this;
    }

    public Tooltip useHtml(Boolean value) {
        put("useHtml", value);
        return this;
    }

    public Tooltip fontSize(Number value) {
        put("fontSize", value);
        return this;
    }

    public Tooltip offsetX(Number value) {
        put("offsetX", value);
        return this;
    }

    public Tooltip offsetY(Number value) {
        put("offsetY", value);
        return this;
    }

    public Tooltip format(String value) {
        put("format", value);
        return this;
    }

    public Tooltip unionFormat(String value) {
        put("unionFormat", value);
        return this;
    }

    public Tooltip titleFormat(String value) {
        put("titleFormat", value);
        return this;
    }

    public Tooltip position(Position value) {
        put("position", value);
        return this;
    }

    public Tooltip anchor(Anchor value) {
        put("anchor", value);
        return this;
    }
}
