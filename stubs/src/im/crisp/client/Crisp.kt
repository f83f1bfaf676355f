// Stand-in for the Crisp chat SDK (im.crisp.client: a hosted chat service that can't be had here): configure()
// keeps the website id and context; the visitor's email, nickname, phone and session strings are kept in memory
// and shown by ChatActivity, the chat screen the app opens.
package im.crisp.client

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView

object Crisp {
    @Volatile
    private var context: Context? = null

    @Volatile
    var websiteId: String? = null
        private set
    var userEmail: String? = null
        private set
    var userNickname: String? = null
        private set
    var userPhone: String? = null
        private set
    val sessionStrings = LinkedHashMap<String, String>()

    private val main: Handler
            get() = Handler(Looper.getMainLooper())

    @JvmStatic
    fun configure(context: Context, websiteId: String) {
        require(websiteId.isNotEmpty()) { "Crisp website id must not be empty" }
        this.context = context.applicationContext ?: context
        this.websiteId = websiteId
    }

    @JvmStatic
    fun getContext(): Context? = context

    @JvmStatic
    fun runOnUiThread(action: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else main.post(action)
    }

    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

    /** Returns false (and keeps the old value) for an address that is not an email. */
    @JvmStatic
    fun setUserEmail(email: String): Boolean {
        if (!EMAIL.matches(email)) return false
        userEmail = email
        return true
    }

    @JvmStatic
    fun setUserNickname(nickname: String) {
        userNickname = nickname
    }

    @JvmStatic
    fun setUserPhone(phone: String): Boolean {
        if (!phone.matches(Regex("^\\+?[0-9 ()-]{6,20}$"))) return false
        userPhone = phone
        return true
    }

    /** A null value removes the key. */
    @JvmStatic
    fun setSessionString(key: String, value: String?) {
        synchronized(sessionStrings) { if (value == null) sessionStrings.remove(key) else sessionStrings[key] = value }
    }
}

/** The chat screen: shows who is chatting and the session data the app attached. */
class ChatActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = synchronized(Crisp.sessionStrings) { Crisp.sessionStrings.entries.joinToString("\n") { "${it.key}: ${it.value}" } }
        setContentView(TextView(this).apply {
            text = listOfNotNull(
                "Support chat",
                Crisp.userNickname, Crisp.userEmail, Crisp.userPhone,
                session.takeIf { it.isNotEmpty() }
            ).joinToString("\n")
        })
    }
}
