/*
 * Snapshot that stands for the global state: it merges the registered global write observers into
 * its own write observer, hands out nested read-only and mutable snapshots with fresh ids, and
 * refuses a direct apply, routing advancement to advanceGlobalSnapshot instead.
 */
package snapshots

import app.crypto.BitUtils

/**
 * The snapshot that holds the global state. It cannot be applied directly.
 */
internal class GlobalSnapshot internal constructor(
    id: Int,
    invalid: SnapshotIdSet
) : MutableSnapshot(
    id, invalid, null, sync {
        // combine the registered global write observers into a single observer
        (if (globalWriteObservers.isNotEmpty()) globalWriteObservers.toMutableList() else null)?.let { writeObservers ->
            writeObservers.singleOrNull() ?: { state: Any ->
                for (index in writeObservers.indices) {
                    // Observers run in list order; the list was copied inside sync when this
                    // snapshot was built, so observers registered later are not called.
                    writeObservers[index](state)
                }
            }
        }
    }
) {
    override fun onNestedActivated(snapshot: Snapshot) {
        BitUtils.throwUnsupported()
    }

    override fun onNestedDeactivated(snapshot: Snapshot) {
        BitUtils.throwUnsupported()
    }

    /**
     * Take a nested read-only snapshot of this snapshot.
     */
    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot =
        takeNewSnapshot { invalid ->
            ReadonlySnapshot(
                sync { snapshotId++ },
                invalid,
                readObserver
            )
        }

    // Each nested snapshot takes the next value of snapshotId, incremented inside sync, so two
    // calls never receive the same id.
    override fun takeNestedMutableSnapshot(
        readObserver: ((Any) -> Unit)?,
        writeObserver: ((Any) -> Unit)?
    ): MutableSnapshot = takeNewSnapshot { invalid ->
        MutableSnapshot(
            sync { snapshotId++ },
            invalid,
            readObserver,
            writeObserver
        )
    }

    override fun dispose() {
    }

    override fun advanceGlobal() {
        advanceGlobalSnapshot()
    }

    // Always throws IllegalStateException via error(); the global state moves forward through
    // advanceGlobal instead.
    override fun apply(): SnapshotApplyResult =
        error("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot")
}
