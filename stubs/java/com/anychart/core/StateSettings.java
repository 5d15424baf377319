// Stand-in for AnyChart-Android (not served by Maven Central): fill and stroke of a selected or hovered state.
package com.anychart.core;

public class StateSettings extends Options {

    public StateSettings fill(String color) {
        put("fill", color);
        return this;
    }

    public StateSettings fill(String color, Number opacity) {
        put("fill", color);
        put("opacity", opacity);
        return this;
    }

    public StateSettings stroke(String stroke) {
        put("stroke", stroke);
        return this;
    }
}
