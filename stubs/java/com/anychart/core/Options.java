// Stand-in for AnyChart-Android (not served by Maven Central): keeps the option values a chart part is given.
package com.anychart.core;

import java.util.HashMap;
import java.util.Map;

public class Options {

    protected final Map<String, Object> options = new HashMap<>();

    public Object option(String name) {
        return options.get(name);
    }

    protected void put(String name, Object value) {
        options.put(name, value);
    }
}
