/*
 * Keeps the instances of three request-scoped beans in three fixed slots, each a volatile handle
 * field paired with its own lock. computeIfAbsent, getIfPresent and remove map a bean identifier
 * to a slot and throw IllegalArgumentException for any other identifier. Creation and removal run
 * under the slot's lock, which is itself created on first use through a compare-and-set, while
 * getIfPresent and the fast path of creation read the field without locking. getAllPresent takes a
 * snapshot of the filled slots, and removeEach empties every slot before handing the removed
 * handles to a destroy callback.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Default_jakarta_enterprise_context_RequestScoped_ContextInstances implements ContextInstances {

    /**
     * Volatile so that the unlocked reads in computeHandle0 and getIfPresent see a handle that
     * another thread fully published under lock0.
     */
    private volatile ContextInstanceHandle handle0;
    /**
     * Stays null until lazyLock0 first installs a lock; it is written only through LOCK0_UPDATER
     * and never reset to null.
     */
    private volatile Lock lock0;
    /**
     * Lets lazyLock0 compare-and-set the lock0 field directly, so concurrent first users agree on
     * a single lock object.
     */
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK0_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock0");
    private volatile ContextInstanceHandle handle1;
    private volatile Lock lock1;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK1_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock1");
    private volatile ContextInstanceHandle handle2;
    private volatile Lock lock2;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK2_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock2");

    /**
     * Returns the one lock for slot 1: an existing lock is returned as is; otherwise a new
     * ReentrantLock is offered by compare-and-set, and the thread that loses the race discards its
     * own lock and uses the winner's, so two threads never lock different objects for the same
     * slot.
     */
    private Lock lazyLock1() {
        Lock l = lock1;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK1_UPDATER.compareAndSet(this, null, newLock)) {
                // The failed compare-and-set means another thread has already stored a lock, so
                // this read is not null.
                return lock1;
            } else {
                return newLock;
            }
        } else {
            return l;
        }
    }

    /**
     * Same race-safe lazy creation as lazyLock1, for slot 2's lock.
     */
    private Lock lazyLock2() {
        Lock l = lock2;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK2_UPDATER.compareAndSet(this, null, newLock)) {
                return lock2;
            } else {
                return newLock;
            }
        } else {
            return l;
        }
    }

    /**
     * Same race-safe lazy creation as lazyLock1, for slot 0's lock.
     */
    private Lock lazyLock0() {
        Lock l = lock0;
        if (l == null) {
            Lock newLock = new ReentrantLock();
            if (!LOCK0_UPDATER.compareAndSet(this, null, newLock)) {
                return lock0;
            } else {
                return newLock;
            }
        } else {
            return l;
        }
    }

    @Override
    public ContextInstanceHandle computeIfAbsent(String beanIdentifier, Supplier creationalContext) {
        // The three identifiers map to slots 2, 1 and 0 in the order listed; getIfPresent and
        // remove use the same mapping, so a change here must be made in all three switches. A null
        // identifier makes the switch throw NullPointerException.
        switch (beanIdentifier) {
            case "iQiM98kmeOw55mb2gDl1IeNWKPw":
                return computeHandle2(creationalContext);
            case "5BXOao1wqULdTByipBo427xZKio":
                return computeHandle1(creationalContext);
            case "0_6n6EmChCiiDdd8HelptG_A0AE":
                return computeHandle0(creationalContext);
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Double-checked locking: a filled slot is returned without locking, and an empty one is
     * filled at most once even when callers race.
     */
    private ContextInstanceHandle computeHandle0(Supplier creationalContext) {
        ContextInstanceHandle existing = handle0;
        if ((existing == null)) {
            Lock l = lazyLock0();
            l.lock();
            ContextInstanceHandle createdHandle;
            try {
                // Re-checks under the lock because another caller may have filled the slot between
                // the unlocked read and lock(); without this the supplier would run twice and the
                // first handle would be overwritten.
                if ((createdHandle = (handle0)) == (null)) {
                    // The supplier runs while the lock is held, so racing callers wait and then
                    // get this handle. If it throws, finally releases the lock and handle0 stays
                    // null, so a later call tries again; a null result also leaves the slot empty.
                    createdHandle = (ContextInstanceHandle)(creationalContext.get());
                    handle0 = createdHandle;
                }
            } finally {
                l.unlock();
            }
            return createdHandle;
        } else {
            return existing;
        }
    }

    /**
     * Same double-checked creation as computeHandle0, for slot 1.
     */
    private ContextInstanceHandle computeHandle1(Supplier creationalContext) {
        ContextInstanceHandle existing = handle1;
        if ((existing == null)) {
            Lock l = lazyLock1();
            l.lock();
            ContextInstanceHandle createdHandle;
            try {
                if ((createdHandle = (handle1)) == (null)) {
                    createdHandle = (ContextInstanceHandle)(creationalContext.get());
                    handle1 = createdHandle;
                }
            } finally {
                l.unlock();
            }
            return createdHandle;
        } else {
            return existing;
        }
    }

    /**
     * Same double-checked creation as computeHandle0, for slot 2.
     */
    private ContextInstanceHandle computeHandle2(Supplier creationalContext) {
        ContextInstanceHandle existing = handle2;
        if ((existing == null)) {
            Lock l = lazyLock2();
            l.lock();
            ContextInstanceHandle createdHandle;
            try {
                if ((createdHandle = (handle2)) == (null)) {
                    createdHandle = (ContextInstanceHandle)(creationalContext.get());
                    handle2 = createdHandle;
                }
            } finally {
                l.unlock();
            }
            return createdHandle;
        } else {
            return existing;
        }
    }

    @Override
    public ContextInstanceHandle getIfPresent(String beanIdentifier) {
        // A single volatile read with no lock: it returns null for an empty slot and does not wait
        // for a creation that is still in progress.
        switch (beanIdentifier) {
            case "iQiM98kmeOw55mb2gDl1IeNWKPw":
                return handle2;
            case "5BXOao1wqULdTByipBo427xZKio":
                return handle1;
            case "0_6n6EmChCiiDdd8HelptG_A0AE":
                return handle0;
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    @Override
    public ContextInstanceHandle remove(String beanIdentifier) {
        switch (beanIdentifier) {
            case "iQiM98kmeOw55mb2gDl1IeNWKPw":
                return removeHandle2();
            case "5BXOao1wqULdTByipBo427xZKio":
                return removeHandle1();
            case "0_6n6EmChCiiDdd8HelptG_A0AE":
                return removeHandle0();
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * The unlocked check avoids creating a lock for a slot that is empty. Under the lock, the read
     * and the clear cannot interleave with computeHandle0's check-and-set; the result can still be
     * null if another remover emptied the slot after the check.
     */
    private ContextInstanceHandle removeHandle0() {
        if ((handle0 != null)) {
            Lock l = lazyLock0();
            l.lock();
            ContextInstanceHandle toRemove;
            try {
                toRemove = handle0;
                handle0 = null;
            } finally {
                l.unlock();
            }
            return toRemove;
        } else {
            return null;
        }
    }

    /**
     * Same locked read-and-clear as removeHandle0, for slot 1.
     */
    private ContextInstanceHandle removeHandle1() {
        if ((handle1 != null)) {
            Lock l = lazyLock1();
            l.lock();
            ContextInstanceHandle toRemove;
            try {
                toRemove = handle1;
                handle1 = null;
            } finally {
                l.unlock();
            }
            return toRemove;
        } else {
            return null;
        }
    }

    /**
     * Same locked read-and-clear as removeHandle0, for slot 2.
     */
    private ContextInstanceHandle removeHandle2() {
        if ((handle2 != null)) {
            Lock l = lazyLock2();
            l.lock();
            ContextInstanceHandle toRemove;
            try {
                toRemove = handle2;
                handle2 = null;
            } finally {
                l.unlock();
            }
            return toRemove;
        } else {
            return null;
        }
    }

    @Override
    public Set getAllPresent() {
        // Each field is read once into a local so that the null check and the add see the same
        // value; the three reads are not atomic together, so a slot changed at the same moment may
        // or may not appear in the result.
        ContextInstanceHandle localhandle1 = handle1;
        ContextInstanceHandle localhandle2 = handle2;
        ContextInstanceHandle localhandle0 = handle0;
        Set result = new HashSet();
        if (localhandle1 != null) {
            result.add(localhandle1);
        }
        if (localhandle2 != null) {
            result.add(localhandle2);
        }
        if (localhandle0 != null) {
            result.add(localhandle0);
        }
        return result;
    }

    @Override
    public void removeEach(Consumer destroyHandle) {
        // All three slots are emptied before any handle is destroyed. If the consumer throws while
        // destroying removed0, the other two handles are already out of their slots but are not
        // destroyed.
        ContextInstanceHandle removed0 = removeHandle0();
        ContextInstanceHandle removed1 = removeHandle1();
        ContextInstanceHandle removed2 = removeHandle2();
        // A null consumer means the slots are only cleared and nothing is destroyed.
        if ((destroyHandle != null)) {
            if (removed0 != null) {
                (destroyHandle).accept(removed0);
            }
            if (removed1 != null) {
                (destroyHandle).accept(removed1);
            }
            if (removed2 != null) {
                (destroyHandle).accept(removed2);
            }
        }
    }
}
