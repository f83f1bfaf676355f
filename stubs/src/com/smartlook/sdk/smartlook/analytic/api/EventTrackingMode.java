// Stand-in for a Smartlook SDK type (Smartlook is not served): the event tracking mode, used only as a type.
package com.smartlook.sdk.smartlook.analytic.api;

public enum EventTrackingMode {
}
