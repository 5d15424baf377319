// Stand-in for AnyChart-Android (not served by Maven Central): chart option values the charts keep.
package com.anychart.enums;

public enum ScaleStackMode {
    VALUE
}
