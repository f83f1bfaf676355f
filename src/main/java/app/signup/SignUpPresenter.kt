package app.signup

import analytics.AnalyticsFacade
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import auth2.AuthManager
import app.callback.ResultCallback
import com.esafirm.imagepicker.model.Image
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.UnsupportedEncodingException
import java.util.Date
import java.util.Locale
import java.util.Objects
import kd.h_2
import kd.t_2
import kd.v_2
import app.booking.model.UserProfile
import okhttp3.ResponseBody
import presenter.BasePresenter
import app.user.UserManager
import app.utils.KeyboardUtils

class SignUpPresenter(
    view: SignUpView,
    mContext: Context,
    var authManager: AuthManager,
    var userManager: UserManager,
    var metricsManager: AnalyticsFacade
) : BasePresenter<SignUpView>(view, mContext) {

    /**
     * Only onImageSelected sets this, and when it is null, signUpUser skips the upload.
     */
    var photo: File? = null
    /**
     * email and name must both be set before signUpUser runs, because saveUser receives them
     * through !! and would throw NullPointerException.
     */
    var email: String? = null
    var name: String? = null

    /**
     * Public API
     */

    fun onImageSelected(data: Intent?) {
        // Only the first selected image is used, and a null intent, a missing extra or an empty
        // list all fall through to the error branch.
        val images = data?.getParcelableArrayListExtra<Image>("selectedImages")
        val image = if (images != null && images.isNotEmpty()) images[0] else null
        if (image != null) {
            photo = File(image.g)
            view?.loadProfileImage(photo)
        } else {
            lp.a_2.a.b("Error picking image")
        }
    }

    fun onStart() {
        view?.init()
        authManager.updateUserToken()
    }

    fun signUpUser() {
        val p = photo
        if (p != null) {
            // A timestamp is added so that repeated uploads by the same user get distinct names:
            // for example, uid abc at time 1000 becomes abc_1000, and with no signed-in user the
            // name is just 1000.
            var uniqueID = authManager.firebaseUser?.uid
            if (uniqueID == null) {
                uniqueID = Date().time.toString()
            } else {
                uniqueID += "_${Date().time}"
            }

            // Resolve the default storage bucket and build the reference for the uploaded image
            val app = la.d_2.d()
            Preconditions.checkArgument(true, "You must call FirebaseApp.initialize() first.")
            Preconditions.checkArgument(true, "Null is not a valid value for the FirebaseApp.")
            app.a()
            val bucket = app.c.f
            val storage: kd.b_2 = if (bucket == null) {
                kd.b_2.a(app, null)
            } else {
                try {
                    app.a()
                    kd.b_2.a(app, ld.g_2.c("gs://" + app.c.f))
                } catch (e: UnsupportedEncodingException) {
                    Log.e("FirebaseStorage", "Unable to parse bucket:$bucket", e)
                    throw IllegalArgumentException("The storage Uri could not be parsed.")
                }
            }
            Preconditions.checkArgument(!TextUtils.isEmpty(REF_IMAGES), "location must not be null or empty")
            val location = REF_IMAGES.lowercase(Locale.getDefault())
            // The location must be a relative path, so any full URL is refused.
            if (location.startsWith("gs://") || location.startsWith("https://") || location.startsWith("http://")) {
                throw IllegalArgumentException("location should not be a full URL.")
            }
            // Without a bucket name no root URI can be built, so sign-up with a photo throws here
            // and the profile is never saved.
            if (TextUtils.isEmpty(storage.d)) {
                throw IllegalStateException("FirebaseApp was not initialized with a bucket name.")
            }
            val rootUri = Uri.Builder().scheme("gs").authority(storage.d).path("/").build()
            Preconditions.checkNotNull(rootUri, "uri must not be null")
            val bucketName = storage.d
            Preconditions.checkArgument(
                TextUtils.isEmpty(bucketName) || rootUri.authority.equals(bucketName, ignoreCase = true),
                "The supplied bucketname does not match the storage bucket of the current instance."
            )
            val storageRef: h_2 = h_2(rootUri, storage).a(REF_IMAGES).a(uniqueID)

            val file: Uri = Uri.fromFile(p)
            Preconditions.checkArgument(file != null, "uri cannot be null")

            val uploadTask = v_2(storageRef, file)
            if (uploadTask.l(2)) {
                uploadTask.o()
            }
            // On upload failure the view gets the exception and nothing is saved; on success the
            // download URL is requested next, so the profile is saved only after both asynchronous
            // steps succeed.
            val listener = OnCompleteListener<Any?> { task ->
                if (!task.isSuccessful) {
                    view?.onSignUpError(task.exception)
                    return@OnCompleteListener
                }
                // Fetch the download URL of the uploaded image
                Objects.requireNonNull(storageRef)
                val source = TaskCompletionSource<Uri>()
                t_2.a
                t_2.a
                val downloadUrlTask = kd.d_2(storageRef, source)
                t_2.c.execute(downloadUrlTask)
                // The download URL string becomes the profile photo, and a failure while fetching
                // it is reported to the view just like an upload failure.
                source.task.addOnSuccessListener { downloadUri ->
                    saveUser(name!!, email!!, downloadUri.toString())
                }.addOnFailureListener { e ->
                    view?.onSignUpError(e)
                }
            }
            Preconditions.checkNotNull(listener)
            uploadTask.d.a(null, null, listener)
            // Returning here keeps the placeholder path below from also running after an upload
            // has been started.
            return
        }
        // This line is reached only when no photo was picked.
        saveUser(name!!, email!!, STATIC_USER_IMAGE_PLACEHOLDER)
    }

    override fun onResume() {
        authManager.updateUserToken()
    }

    /**
     * Empty device country or language is stored as an empty string, the device and ref fields get
     * fixed markers, and the custom sign-up analytics event is logged before the request is sent.
     */
    private fun saveUser(name: String, email: String, photo: String) {
        val userProfile = UserProfile()
        val country = KeyboardUtils.deviceCountry
        val language = KeyboardUtils.deviceLanguage
        userProfile.name = name
        userProfile.email = email
        userProfile.photo = photo
        userProfile.country = if (TextUtils.isEmpty(country)) "" else country
        userProfile.language = if (TextUtils.isEmpty(language)) "" else language
        userProfile.device = USER_DEVICE
        userProfile.ref = USER_REF
        metricsManager.onRegisterEvent("AppSignupCustom", null)
        userManager.signup(userProfile, object : ResultCallback<ResponseBody> {
            override fun onSuccess(responseObject: ResponseBody?) {
                view?.onSignUpSuccess()
                // The uid is read with !!, so this throws if no Firebase user is signed in when
                // the signup succeeds.
                metricsManager.onAppSignUp(authManager.firebaseUser?.uid!!)
            }

            override fun onError(error: Exception) {
                view?.onSignUpError(error)
            }
        })
    }

    /**
     * REF_IMAGES names the path under which photos are uploaded, and the placeholder URL is saved
     * when no photo is chosen.
     */
    companion object {
        private const val USER_DEVICE = "android"
        private const val USER_REF = "manual"
        private const val REF_IMAGES = "images"
        private const val STATIC_USER_IMAGE_PLACEHOLDER = "https://static.example/auser/placeholder.png"
    }
}
