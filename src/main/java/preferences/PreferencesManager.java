package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the app keeps on the device between launches: the id of the draft or request in progress
 * and whether the tutorial was seen.
 */
public class PreferencesManager {
    private static final String PREFERENCES_NAME = "calrotix_preferences";
    private static final String DRAFT_ID = "draft_id";
    private static final String ALREADY_SEE_TUTORIAL = "already_see_tutorial";

    private final SharedPreferences preferences;

    public PreferencesManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getDraftId() {
        return preferences.getString(DRAFT_ID, null);
    }

    /** A null id forgets the stored one. */
    public void setDraftId(String draftId) {
        preferences.edit().putString(DRAFT_ID, draftId).apply();
    }

    public boolean getAlreadySeeTutorial() {
        return preferences.getBoolean(ALREADY_SEE_TUTORIAL, false);
    }

    public void setAlreadySeeTutorial(boolean alreadySeeTutorial) {
        preferences.edit().putBoolean(ALREADY_SEE_TUTORIAL, alreadySeeTutorial).apply();
    }
}
