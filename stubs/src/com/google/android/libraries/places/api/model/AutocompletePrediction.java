// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (the served Places SDK
// lacks FetchPhotoRequest/Response and needs Google's servers): one match of a query in the local place list.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import java.util.List;

public final class AutocompletePrediction {
    private final String placeId;
    private final List<Place.Type> placeTypes;
    private final String primaryText;
    private final String secondaryText;
    private final int matchLength;

    public AutocompletePrediction(String placeId, List<Place.Type> placeTypes, String primaryText, String secondaryText, int matchLength) {
        this.placeId = placeId;
        this.placeTypes = placeTypes;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.matchLength = matchLength;
    }

    public String getPlaceId() {
        return placeId;
    }

    public List<Place.Type> getPlaceTypes() {
        return placeTypes;
    }

    /** The place name; a given style marks the part that matched the query. */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(primaryText);
        if (matchStyle != null && matchLength > 0) {
            text.setSpan(CharacterStyle.wrap(matchStyle), 0, Math.min(matchLength, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return new SpannableString(secondaryText);
    }
}
