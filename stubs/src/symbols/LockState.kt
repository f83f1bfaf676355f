// Stand-in for a kotlinx.coroutines internal (the Mutex's named state symbols) that picker.PickerUtils names.
package symbols

class LockState(val name: String) {
    override fun toString() = name
}
