// Stand-in for the Jetpack Compose runtime's snapshot system (library internal; the served runtime's classes have
// internal constructors and members, so they can't be extended here) that snapshots.GlobalSnapshot extends: ids
// handed out under one lock, the set of open snapshots (the `invalid` set a new snapshot starts with), read-only
// and mutable snapshots with nesting, apply and dispose, and the global write observers. State records are not
// modelled: no state object of the first commit uses this system.
package snapshots

class SnapshotIdSet private constructor(private val ids: Set<Int>) {
    fun set(id: Int): SnapshotIdSet = SnapshotIdSet(ids + id)
    fun clear(id: Int): SnapshotIdSet = SnapshotIdSet(ids - id)
    operator fun get(id: Int): Boolean = id in ids

    companion object {
        val EMPTY = SnapshotIdSet(emptySet())
    }
}

sealed class SnapshotApplyResult {
    object Success : SnapshotApplyResult()
    class Failure(val snapshot: Snapshot) : SnapshotApplyResult()
}

private val lock = Any()

internal fun <T> sync(block: () -> T): T = synchronized(lock, block)

internal val globalWriteObservers = mutableListOf<(Any) -> Unit>()
internal var snapshotId = 1
private var openSnapshots = SnapshotIdSet.EMPTY

/** Opens a snapshot made by [block] from the currently open ids, then moves the global snapshot on. */
internal fun <T : Snapshot> takeNewSnapshot(block: (invalid: SnapshotIdSet) -> T): T = sync {
    block(openSnapshots).also { openSnapshots = openSnapshots.set(it.id) }
}.also { advanceGlobalSnapshot() }

/** Moves the global snapshot to a fresh id, so later snapshots see the earlier ones as done. */
internal fun advanceGlobalSnapshot() {
    sync { snapshotId++ }
}

private fun close(snapshot: Snapshot) {
    sync { openSnapshots = openSnapshots.clear(snapshot.id) }
}

abstract class Snapshot(val id: Int, val invalid: SnapshotIdSet) {
    abstract val readObserver: ((Any) -> Unit)?
    var disposed = false
        protected set
    private var activeNested = 0

    abstract fun takeNestedSnapshot(readObserver: ((Any) -> Unit)? = null): Snapshot

    /** A nested snapshot keeps this one's id open until the last nested one is disposed. */
    internal open fun onNestedActivated(snapshot: Snapshot) {
        sync { activeNested++ }
    }

    internal open fun onNestedDeactivated(snapshot: Snapshot) {
        if (sync { --activeNested } == 0 && disposed) close(this)
    }

    open fun dispose() {
        if (!disposed) {
            disposed = true
            if (sync { activeNested } == 0) close(this)
        }
    }
}

open class ReadonlySnapshot(
    id: Int,
    invalid: SnapshotIdSet,
    override val readObserver: ((Any) -> Unit)?
) : Snapshot(id, invalid) {
    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
        check(!disposed) { "Cannot take a nested snapshot of a disposed snapshot" }
        return NestedReadonlySnapshot(this, readObserver)
    }
}

private class NestedReadonlySnapshot(val parent: Snapshot, readObserver: ((Any) -> Unit)?) :
    ReadonlySnapshot(parent.id, parent.invalid, readObserver ?: parent.readObserver) {
    init {
        parent.onNestedActivated(this)
    }

    override fun dispose() {
        if (!disposed) {
            disposed = true
            parent.onNestedDeactivated(this)
        }
    }
}

open class MutableSnapshot(
    id: Int,
    invalid: SnapshotIdSet,
    override val readObserver: ((Any) -> Unit)?,
    val writeObserver: ((Any) -> Unit)?
) : Snapshot(id, invalid) {
    private var applied = false

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot {
        check(!disposed && !applied) { "Cannot take a nested snapshot of a disposed or applied snapshot" }
        return NestedReadonlySnapshot(this, readObserver)
    }

    open fun takeNestedMutableSnapshot(
        readObserver: ((Any) -> Unit)? = null,
        writeObserver: ((Any) -> Unit)? = null
    ): MutableSnapshot {
        check(!disposed && !applied) { "Cannot take a nested snapshot of a disposed or applied snapshot" }
        return takeNewSnapshot { invalid -> MutableSnapshot(sync { snapshotId++ }, invalid, readObserver, writeObserver) }
    }

    internal open fun advanceGlobal() {
        advanceGlobalSnapshot()
    }

    /** Applies this snapshot once; the global state then moves on. Applying a disposed one fails. */
    open fun apply(): SnapshotApplyResult {
        if (disposed || applied) return SnapshotApplyResult.Failure(this)
        applied = true
        advanceGlobal()
        close(this)
        return SnapshotApplyResult.Success
    }
}
