/*
 * Pushes the signed-in user's contact details and session data into the Crisp chat client. Both
 * overloads run the same steps: they set the email, nickname and phone, then attach the Smartlook
 * visitor URL, the user id and the current request as session strings under fixed keys. One
 * overload takes the values directly. The other reads them from UserManager's current user and
 * AuthManager's Firebase user.
 */
package app.chat

import android.text.TextUtils
import com.smartlook.sdk.smartlook.SmartlookBase
import auth2.AuthManager
import im.crisp.client.Crisp
import app.user.UserManager
import errors2.ErrorReporter

class ChatSession {
    companion object {
        private const val SMARTLOOK = "smartlook"
        private const val USER_ID = "userId"
        private const val CURRENT_REQUEST = "currentRequest"

        fun initChatSessionConfigurations(email: String?, name: String?, phone: String?, userId: String?, currentRequest: String?) {
            try {
                // Sets user info
                Crisp.setUserEmail(email!!)
                Crisp.setUserNickname(name!!)
                Crisp.setUserPhone(phone!!)

                // Set smartlook session data
                val smartlookVisitorUrl = SmartlookBase.getDashboardVisitorUrl()
                // TextUtils.isEmpty covers both a null and an empty URL, so the Smartlook key is
                // attached only when a URL exists.
                if (!TextUtils.isEmpty(smartlookVisitorUrl)) {
                    Crisp.setSessionString(SMARTLOOK, smartlookVisitorUrl)
                }

                // Set user ID session data
                if (userId != null) {
                    Crisp.setSessionString(USER_ID, userId)
                }
                // Sets current request on session data
                if (currentRequest != null) {
                    Crisp.setSessionString(CURRENT_REQUEST, currentRequest)
                }
            } catch (e: Exception) {
                ErrorReporter.error(e)
            }
        }

        fun initChatSessionConfigurations(userManager:UserManager, authManager: AuthManager) {
            try {
                val currentRequest = userManager.currentUser?.currentRequest
                val userId = userManager.currentUser?.id
                // Sets user info
                Crisp.setUserEmail(userManager.currentUser?.email!!)
                Crisp.setUserNickname(userManager.currentUser?.name!!)
                Crisp.setUserPhone(authManager.firebaseUser?.phoneNumber!!)

                // Set smartlook session data
                val smartlookVisitorUrl = SmartlookBase.getDashboardVisitorUrl()
                if (!TextUtils.isEmpty(smartlookVisitorUrl)) {
                    Crisp.setSessionString(SMARTLOOK, smartlookVisitorUrl)
                }

                // Set user ID session data
                if (userId != null) {
                    Crisp.setSessionString(USER_ID, userId)
                }
                // Sets current request on session data
                if (currentRequest != null) {
                    Crisp.setSessionString(CURRENT_REQUEST, currentRequest)
                }
            } catch (e: Exception) {
                ErrorReporter.error(e)
            }
        }
    }
}
