// Stand-in for MPAndroidChart 3.0.x (not served by Maven Central): whether a chart part is drawn.
package com.github.mikephil.charting.components;

public class ComponentBase {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
