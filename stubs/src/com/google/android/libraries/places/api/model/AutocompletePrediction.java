// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (the served Places SDK
// lacks FetchPhotoRequest/Response and needs Google's servers): one match of a query in the local place list.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;
import java.util.List;

public final class AutocompletePrediction {
    private final String placeId;
    private final List<Place.Type> placeTypes;
    private final String primaryText;
    private final String secondaryText;

    public AutocompletePrediction(String placeId, List<Place.Type> placeTypes, String primaryText, String secondaryText) {
        this.placeId = placeId;
        this.placeTypes = placeTypes;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getPlaceId() {
        return placeId;
    }

    public List<Place.Type> getPlaceTypes() {
        return placeTypes;
    }

    /** The place name; the app asks for it with no match style. */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return new SpannableString(primaryText);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return new SpannableString(secondaryText);
    }
}
