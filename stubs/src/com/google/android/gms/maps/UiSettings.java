// Stand-in for com.google.android.gms.maps.UiSettings (Google Maps is not served here): the map's control flags.
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * These flags are only stored and read back; unlike the Maps SDK, setting one shows or hides
     * no map control.
     */
    private boolean rotateGestures = true, indoorLevelPicker = true, mapToolbar = true, compass = true, myLocationButton = true;

    public boolean isRotateGesturesEnabled() { return rotateGestures; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGestures = enabled; }
    public boolean isIndoorLevelPickerEnabled() { return indoorLevelPicker; }
    public void setIndoorLevelPickerEnabled(boolean enabled) { indoorLevelPicker = enabled; }
    public boolean isMapToolbarEnabled() { return mapToolbar; }
    public void setMapToolbarEnabled(boolean enabled) { mapToolbar = enabled; }
    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean enabled) { compass = enabled; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }
}
