// Stand-ins for kotlinx.coroutines Mutex internals that picker.PickerUtils names: LockStateStore = the Mutex role,
// LockStateImpl = a mutex made locked or not, StateHolder = a mutex state holding its lock symbol.
package locks

import symbols.LockState

interface LockStateStore {
    val isLocked: Boolean
}

class LockStateImpl(locked: Boolean) : LockStateStore {
    @Volatile
    override var isLocked: Boolean = locked
        private set
}

class StateHolder(@JvmField val locked: LockState)
