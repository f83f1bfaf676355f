package model

import com.google.gson.annotations.SerializedName

/** Body of POST v1/users/update/{id} that changes the email. */
class EmailChangeRequest(@SerializedName("email") val email: String?)
