/*
 * Pairs a primary request with a thumbnail request under one shared lock. begin starts the
 * thumbnail, then the primary. Success and failure callbacks update a state code for each request.
 * Only the primary's outcome is forwarded to the optional parent, and only the primary's state
 * answers isRunning, isComplete and isCleared.
 */
package o3;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

/** Coordinates a primary request ({@code full}) and a thumbnail request ({@code thumb}) under one lock. */
public final class k_2 implements RequestCoordinator, Request {
    public volatile Request full;
    public volatile Request thumb;
    /**
     * Set at the start of begin() and reset by clear(); because the lock is reentrant, a clear()
     * reached on the same thread from thumb.begin() makes begin() skip starting the primary.
     */
    public boolean isRunningDuringBegin;
    // State codes: 1 running, 3 cleared (initial state), 4 complete.
    public int fullState = 3;
    public int thumbState = 3;
    /**
     * Every read or write of the state fields happens while holding this object, except in
     * isEquivalentTo.
     */
    public final Object requestLock;
    /**
     * May be null; each check against it then treats the parent as allowing.
     */
    public final RequestCoordinator parent;

    public k_2(Object lock, RequestCoordinator parent) {
        this.requestLock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (requestLock) {
            return thumb.isAnyResourceSet() || full.isAnyResourceSet();
        }
    }

    @Override
    public final void pause() {
        synchronized (requestLock) {
            // Each request is only told to move to state 2 when RequestStateCodes.isComplete rejects its
            // current state.
            if (!RequestStateCodes.isComplete(thumbState)) {
                thumbState = 2;
                thumb.pause();
            }
            if (!RequestStateCodes.isComplete(fullState)) {
                fullState = 2;
                full.pause();
            }
        }
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (requestLock) {
            if (!request.equals(full)) {
                // Any request other than the primary is taken as the thumbnail; its failure is
                // recorded as state 5 but not reported to the parent.
                thumbState = 5;
                return;
            }
            fullState = 5;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public final void clear() {
        synchronized (requestLock) {
            // Resets both states to cleared before clearing the requests, so a later begin() starts
            // both again.
            isRunningDuringBegin = false;
            fullState = 3;
            thumbState = 3;
            thumb.clear();
            full.clear();
        }
    }

    @Override
    public final boolean canSetImage(Request request) {
        synchronized (requestLock) {
            boolean parentAllows = parent == null || parent.canSetImage(this);
            // The primary can always set its image; the thumbnail can only until the primary
            // reaches state 4, so a late thumbnail cannot replace a finished primary.
            return parentAllows && (request.equals(full) || fullState != 4);
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (requestLock) {
            return fullState == 3;
        }
    }

    @Override
    public final boolean isEquivalentTo(Request other) {
        if (other instanceof k_2) {
            k_2 that = (k_2) other;
            // Compares primaries with primaries and thumbnails with thumbnails, a null matching
            // only null; this runs without taking the lock.
            return (full == null ? that.full == null : full.isEquivalentTo(that.full))
                    && (thumb == null ? that.thumb == null : thumb.isEquivalentTo(that.thumb));
        }
        return false;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (requestLock) {
            boolean parentAllows = parent == null || parent.canNotifyStatusChanged(this);
            // This is only allowed for the primary, and only while neither request reports true
            // from isAnyResourceSet().
            return parentAllows && request.equals(full) && !isAnyResourceSet();
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        synchronized (requestLock) {
            // Walks up the parent chain; with no parent, this coordinator is the root.
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public final void begin() {
        synchronized (requestLock) {
            isRunningDuringBegin = true;
            try {
                // The thumbnail is skipped once the primary is complete or while the thumbnail is
                // already running. For example, fullState 4 leaves thumb alone, but full.begin()
                // still runs because 4 is not 1.
                if (fullState != 4 && thumbState != 1) {
                    thumbState = 1;
                    thumb.begin();
                }
                if (isRunningDuringBegin && fullState != 1) {
                    fullState = 1;
                    full.begin();
                }
            } finally {
                // Reset in finally so an exception from either begin() does not leave the flag
                // set.
                isRunningDuringBegin = false;
            }
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (requestLock) {
            return fullState == 1;
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        synchronized (requestLock) {
            boolean parentAllows = parent == null || parent.canNotifyCleared(this);
            // Only the primary may report clears, and not while its state is 2, the value pause()
            // sets.
            return parentAllows && request.equals(full) && fullState != 2;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (requestLock) {
            return fullState == 4;
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (requestLock) {
            // Any request that is not the thumbnail is treated as the primary.
            if (request.equals(thumb)) {
                thumbState = 4;
                return;
            }
            fullState = 4;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }
            // Once the primary is complete, the thumbnail is cleared unless RequestStateCodes.isComplete
            // accepts its state.
            if (!RequestStateCodes.isComplete(thumbState)) {
                thumb.clear();
            }
        }
    }
}
