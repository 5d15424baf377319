// Stand-in for AnyChart-Android (not served by Maven Central): whether the credits line shows.
package com.anychart.core.ui;

import com.anychart.core.Options;

public class ChartCredits extends Options {

    public ChartCredits enabled(Boolean value) {
        put("enabled", value);
        return this;
    }
}
