package com.telsanex.data.repository

import kotlinx.coroutines.sync.Mutex

/** Creates an unlocked [Mutex] for the repository. */
internal object MutexFactory : () -> Mutex {
    /**
     * Returns a new unlocked Mutex on every call, so callers never share a lock.
     */
    override fun invoke(): Mutex = Mutex()
}
