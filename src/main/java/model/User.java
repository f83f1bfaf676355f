/*
 * Holds the profile fields that Gson fills from JSON by the keys named in @SerializedName; a key
 * absent from the JSON leaves its field null. createdAt is read through
 * FirestoreTimestampTypeAdapter. Only name and email can be changed through this class's methods
 * after parsing.
 */
package model;

import com.calrotix.app.core.api.utils.FirestoreTimestampTypeAdapter;
import com.google.firebase.Timestamp;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/** The signed-in customer's profile, as GET v1/users/profile answers it. */
public class User {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("photo")
    private String photo;
    /**
     * Gson uses this adapter instead of its default reflection for this one field, turning the
     * JSON value into a Firebase Timestamp.
     */
    @SerializedName("createdAt")
    @JsonAdapter(FirestoreTimestampTypeAdapter.class)
    private Timestamp createdAt;
    /** The id of the request in progress, if any. */
    @SerializedName("currentRequest")
    private String currentRequest;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoto() {
        return photo;
    }

    public Timestamp getCreatedAt() {
        return createdAt;
    }

    public String getCurrentRequest() {
        return currentRequest;
    }
}
