package model

import com.google.gson.annotations.SerializedName

/** Body of POST v1/users/update/{id} that changes the name. */
class NameChangeRequest(@SerializedName("name") val name: String?)
