// Stand-in for MPAndroidChart's Highlight (not served here): the selected point handed to the
// value-selected listener; the callers read nothing from it.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
