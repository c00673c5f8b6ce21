/*
 * Keeps at most one context instance handle for each of seventeen fixed string ids, in seventeen
 * volatile slots, each with its own lock that is created on first use. computeIfAbsent,
 * getIfPresent and remove all turn an id into a slot number through the same string switch, then
 * create, read or clear that slot; any other id throws IllegalArgumentException. Creation and
 * removal take the slot's lock and check the slot again, so concurrent callers for one id share a
 * single handle, while reads take no lock. getAllPresent copies every slot without locking, and
 * removeEach empties every slot before passing the removed handles to a consumer.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

/**
 * Uses a field trio per slot instead of a map: slot k is instanceK, lockK and LOCKK_UPDATER. A
 * lookup is one string switch plus one field access. The id-to-slot pairing in computeIfAbsent,
 * getIfPresent and remove is identical and must stay that way, or an id would create in one slot
 * and read or remove another.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {
    /**
     * Slot 0's handle; null means absent. Volatile so that a handle stored by createInstance0
     * under lock0 is visible to lock-free readers such as getIfPresent, getAllPresent and the
     * first unlocked check in createInstance0.
     */
    private volatile ContextInstanceHandle instance0;

    /**
     * Slot 0's lock, null until lazyLock0 first installs one, so a slot that is never created or
     * removed never allocates a lock. It must stay volatile and a non-final reference field,
     * because AtomicReferenceFieldUpdater only accepts such fields.
     */
    private volatile java.util.concurrent.locks.Lock lock0;

    // The updaters look up their lock field by name
    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK0_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock0");

    /**
     * Slot 1's handle. Like every instanceN field, it is written only in its createInstance method
     * and cleared only in its remove method, both while holding the matching lock.
     */
    private volatile ContextInstanceHandle instance1;

    /**
     * Slot 1's lock. No code in this class sets a lock field back to null, so the lock outlives a
     * remove, and refilling the slot reuses the same lock object.
     */
    private volatile java.util.concurrent.locks.Lock lock1;

    /**
     * One static updater serves every instance of this class, because compareAndSet takes the
     * target object as an argument. If lock1 were renamed without changing this string, newUpdater
     * would throw and class initialization would fail.
     */
    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK1_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock1");

    /**
     * Slot 2's handle. getIfPresent returns this field directly, without locking, for the id the
     * switches map to 2.
     */
    private volatile ContextInstanceHandle instance2;

    /**
     * Slot 2's lock. lazyLock2 creates it on the first slow path of createInstance2, or on the
     * first remove2 that finds the slot filled.
     */
    private volatile java.util.concurrent.locks.Lock lock2;

    /**
     * The updater is raw-typed, so compareAndSet gets no compile-time check on its arguments. Only
     * the updater's runtime type checks keep lock2 holding a Lock.
     */
    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK2_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock2");

    /**
     * Slot 3's handle. It is null both before the first create and after remove3 or removeEach,
     * and the code treats those two states the same.
     */
    private volatile ContextInstanceHandle instance3;

    /**
     * Slot 3's lock. createInstance3 and remove3 share it, so a removal of slot 3 waits until a
     * supplier already running for that slot returns.
     */
    private volatile java.util.concurrent.locks.Lock lock3;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK3_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock3");

    /**
     * Slot 4's handle. A slot only ever holds what the supplier returned on its slow path; this
     * class never constructs a handle itself.
     */
    private volatile ContextInstanceHandle instance4;

    /**
     * Slot 4's lock. It guards only slot 4, so suppliers for different ids run in parallel and
     * never block each other here.
     */
    private volatile java.util.concurrent.locks.Lock lock4;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK4_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock4");

    /**
     * Slot 5's handle. A supplier that returns null leaves it null, so the slot counts as absent
     * in getIfPresent and getAllPresent.
     */
    private volatile ContextInstanceHandle instance5;

    private volatile java.util.concurrent.locks.Lock lock5;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK5_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock5");

    /**
     * Slot 6's handle, paired with lock6 and LOCK6_UPDATER below; the three share the slot number
     * and change together.
     */
    private volatile ContextInstanceHandle instance6;

    private volatile java.util.concurrent.locks.Lock lock6;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK6_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock6");

    private volatile ContextInstanceHandle instance7;

    private volatile java.util.concurrent.locks.Lock lock7;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK7_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock7");

    /**
     * Slot 8's handle. As with the other slots, getAllPresent reads it once into a local of the
     * same name.
     */
    private volatile ContextInstanceHandle instance8;

    private volatile java.util.concurrent.locks.Lock lock8;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK8_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock8");

    private volatile ContextInstanceHandle instance9;

    private volatile java.util.concurrent.locks.Lock lock9;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK9_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock9");

    /**
     * Slot 10's handle. Its lock helper, lazyLock10, is the first of the lazyLockN methods and
     * shows the pattern every lock helper follows.
     */
    private volatile ContextInstanceHandle instance10;

    private volatile java.util.concurrent.locks.Lock lock10;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK10_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock10");

    private volatile ContextInstanceHandle instance11;

    private volatile java.util.concurrent.locks.Lock lock11;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK11_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock11");

    private volatile ContextInstanceHandle instance12;

    private volatile java.util.concurrent.locks.Lock lock12;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK12_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock12");

    private volatile ContextInstanceHandle instance13;

    private volatile java.util.concurrent.locks.Lock lock13;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK13_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock13");

    private volatile ContextInstanceHandle instance14;

    private volatile java.util.concurrent.locks.Lock lock14;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK14_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock14");

    private volatile ContextInstanceHandle instance15;

    private volatile java.util.concurrent.locks.Lock lock15;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK15_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock15");

    /**
     * Slot 16's handle, the last slot. Adding a slot means a new field trio, a lazyLock, a
     * createInstance and a remove method, a case in each of the three switches, and a line in
     * getAllPresent and in removeEach.
     */
    private volatile ContextInstanceHandle instance16;

    private volatile java.util.concurrent.locks.Lock lock16;

    private static final java.util.concurrent.atomic.AtomicReferenceFieldUpdater LOCK16_UPDATER = java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, java.util.concurrent.locks.Lock.class, "lock16");

    /**
     * Returns slot 10's lock, creating it on first use without blocking. The fast path is one
     * volatile read. Otherwise a fresh ReentrantLock is offered by compare-and-set from null, and
     * every caller ends up holding a reference to the same installed lock.
     */
    private java.util.concurrent.locks.Lock lazyLock10() {
        java.util.concurrent.locks.Lock lock = lock10;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            // Losing this race is the normal contended case, not an error. If threads A and B both
            // read null, A's CAS installs A's lock, B's CAS returns false, and B reads A's lock
            // back; B's own lock is simply dropped.
            if(!LOCK10_UPDATER.compareAndSet(this, null, l)) {
                // The reread cannot give null: a failed CAS from null means the field already held
                // a lock, and no lock field is ever reset.
                lock = lock10;
            } else {
                lock = l;
            }
        }
        // Callers lock and unlock the returned object themselves; this helper only guarantees that
        // they all get the same one.
        return lock;
    }

    /**
     * Same lazy, race-tolerant creation for slot 2. Because createInstance2 and remove2 both call
     * it, creation and removal of slot 2 serialize on one lock.
     */
    private java.util.concurrent.locks.Lock lazyLock2() {
        java.util.concurrent.locks.Lock lock = lock2;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            // When the CAS succeeds, the new lock is already published through the volatile field
            // before any thread can take it.
            if(!LOCK2_UPDATER.compareAndSet(this, null, l)) {
                lock = lock2;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 3. It may run concurrently on many threads; at most one of their new
     * locks is installed.
     */
    private java.util.concurrent.locks.Lock lazyLock3() {
        java.util.concurrent.locks.Lock lock = lock3;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK3_UPDATER.compareAndSet(this, null, l)) {
                lock = lock3;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 5. A thread that reaches it for the first time pays for one allocation
     * and one CAS; later calls return at the null check.
     */
    private java.util.concurrent.locks.Lock lazyLock5() {
        java.util.concurrent.locks.Lock lock = lock5;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK5_UPDATER.compareAndSet(this, null, l)) {
                lock = lock5;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 7. It is called only after the caller has seen the slot in a state that
     * needs locking: empty for create, filled for remove.
     */
    private java.util.concurrent.locks.Lock lazyLock7() {
        java.util.concurrent.locks.Lock lock = lock7;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK7_UPDATER.compareAndSet(this, null, l)) {
                lock = lock7;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 12. Its result is never cached in a local across calls, so each
     * createInstance12 or remove12 fetches it again, cheaply, from the field.
     */
    private java.util.concurrent.locks.Lock lazyLock12() {
        java.util.concurrent.locks.Lock lock = lock12;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK12_UPDATER.compareAndSet(this, null, l)) {
                lock = lock12;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 11, reached from the case that computeIfAbsent and remove map to 11.
     */
    private java.util.concurrent.locks.Lock lazyLock11() {
        java.util.concurrent.locks.Lock lock = lock11;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK11_UPDATER.compareAndSet(this, null, l)) {
                lock = lock11;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 4. Only the winning thread's ReentrantLock ever becomes visible to
     * other threads.
     */
    private java.util.concurrent.locks.Lock lazyLock4() {
        java.util.concurrent.locks.Lock lock = lock4;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK4_UPDATER.compareAndSet(this, null, l)) {
                lock = lock4;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 15. It works identically to lazyLock10, apart from the field and
     * updater it names.
     */
    private java.util.concurrent.locks.Lock lazyLock15() {
        java.util.concurrent.locks.Lock lock = lock15;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK15_UPDATER.compareAndSet(this, null, l)) {
                lock = lock15;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 14. The order of these helpers in the class does not matter; each
     * touches only its own field.
     */
    private java.util.concurrent.locks.Lock lazyLock14() {
        java.util.concurrent.locks.Lock lock = lock14;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK14_UPDATER.compareAndSet(this, null, l)) {
                lock = lock14;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 1. The field and updater named here must match the slot, or two slots
     * would share or swap locks.
     */
    private java.util.concurrent.locks.Lock lazyLock1() {
        java.util.concurrent.locks.Lock lock = lock1;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK1_UPDATER.compareAndSet(this, null, l)) {
                lock = lock1;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 9.
     */
    private java.util.concurrent.locks.Lock lazyLock9() {
        java.util.concurrent.locks.Lock lock = lock9;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK9_UPDATER.compareAndSet(this, null, l)) {
                lock = lock9;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 8.
     */
    private java.util.concurrent.locks.Lock lazyLock8() {
        java.util.concurrent.locks.Lock lock = lock8;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK8_UPDATER.compareAndSet(this, null, l)) {
                lock = lock8;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 0, used by createInstance0 and remove0.
     */
    private java.util.concurrent.locks.Lock lazyLock0() {
        java.util.concurrent.locks.Lock lock = lock0;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK0_UPDATER.compareAndSet(this, null, l)) {
                lock = lock0;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 6.
     */
    private java.util.concurrent.locks.Lock lazyLock6() {
        java.util.concurrent.locks.Lock lock = lock6;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK6_UPDATER.compareAndSet(this, null, l)) {
                lock = lock6;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 16, the highest slot.
     */
    private java.util.concurrent.locks.Lock lazyLock16() {
        java.util.concurrent.locks.Lock lock = lock16;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK16_UPDATER.compareAndSet(this, null, l)) {
                lock = lock16;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Lock helper for slot 13.
     */
    private java.util.concurrent.locks.Lock lazyLock13() {
        java.util.concurrent.locks.Lock lock = lock13;
        if(lock == null) {
            java.util.concurrent.locks.ReentrantLock l = new java.util.concurrent.locks.ReentrantLock();
            if(!LOCK13_UPDATER.compareAndSet(this, null, l)) {
                lock = lock13;
            } else {
                lock = l;
            }
        }
        return lock;
    }

    /**
     * Returns the handle in the id's slot, building it with the supplier only when the slot is
     * empty. The supplier is raw-typed and its result is cast inside createInstanceN. A supplier
     * that returns another type therefore fails there with ClassCastException, and the slot's lock
     * is still released by the finally block.
     */
    @Override
    @java.lang.SuppressWarnings(value = "rawtypes")
    public ContextInstanceHandle computeIfAbsent(String id,
            java.util.function.Supplier constructor) {
        // A null id throws NullPointerException from the string switch before any slot is touched.
        // Cases are matched on the whole string, and their order is not the slot order.
        switch (id) {
            case "eGtyAAt8LuKr8Ycds7O1IcL8WOw":
                return createInstance14(constructor);
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo":
                return createInstance11(constructor);
            case "7fVMS7TaEcJHVmcdwwJP72SXL1k":
                return createInstance6(constructor);
            case "W5ycxZfhem2ysyVK1v7ffzbb3SU":
                return createInstance9(constructor);
            case "5h3l7278NtDu2teJoypaQkzQHk8":
                return createInstance2(constructor);
            case "QnG9TooPTkwS3BvN_sTzNzRE6wA":
                return createInstance4(constructor);
            case "CPOvusEB73j23RGtmRmWpIlgt7A":
                return createInstance8(constructor);
            case "4zbrYIgvyXaNIMRfLyExTnSmw9M":
                return createInstance10(constructor);
            case "4J-5YjxBzEP-Mul07Q606WgH2Vk":
                return createInstance5(constructor);
            case "ccnwKqCs0TZxtlnA2FXP44GEwD4":
                return createInstance1(constructor);
            case "aid46paaT-dquprHoDWrgQu3t3E":
                return createInstance12(constructor);
            case "3h0RwO30CHo6rN3NOshtPVy3WRw":
                return createInstance15(constructor);
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return createInstance7(constructor);
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return createInstance16(constructor);
            case "uVmDPViD5igqN7nGXaQxHLnE0rM":
                return createInstance0(constructor);
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return createInstance3(constructor);
            case "rHoZdmBb1CcBsfR7RhTw1RiZm0g":
                return createInstance13(constructor);
            default:
                // The slot set is fixed, so an unknown id is rejected rather than stored. No
                // supplier is called and no lock is created.
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    // Double-checked locking: the supplier runs at most once while the instance is present
    private ContextInstanceHandle createInstance0(java.util.function.Supplier constructor) {
        // Unlocked first read: once the slot is filled, every later call returns the handle here
        // without touching the lock.
        ContextInstanceHandle handle = instance0;
        if(handle == null) {
            // The lock is fetched only on the slow path, so reading a filled slot never creates
            // its lock.
            java.util.concurrent.locks.Lock lock = lazyLock0();
            lock.lock();
            // Second read, under the lock. A thread that waited while another thread built the
            // handle sees it here and returns it instead of calling its own supplier.
            handle = instance0;
            if (handle == null) {
                try {
                    // The supplier runs while the lock is held, so other threads asking for this
                    // id wait until it returns. Threads asking for other ids are unaffected.
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    // Stored before the unlock, so the next thread to acquire lock0 reads this
                    // handle. If the supplier throws, this store is skipped, the slot stays null,
                    // and the finally block still releases the lock; the next call retries with
                    // its own supplier.
                    instance0 = handle;
                    // If the supplier returned null, null is returned and the slot stays empty.
                    // The next computeIfAbsent for this id calls a supplier again.
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                // No finally block is needed on this branch, because only a field read sits
                // between lock and unlock.
                lock.unlock();
            }
        }
        // Reached both from the unlocked fast path and after the locked reread found a handle.
        return handle;
    }

    /**
     * Example for slot 1: threads T1 and T2 call it with the slot empty and both pass the first
     * check. T1 takes lock1 and runs its supplier while T2 blocks. After T1 stores handle H and
     * unlocks, T2 rereads instance1 as H, unlocks in the else branch and returns H. T2's supplier
     * never runs.
     */
    private ContextInstanceHandle createInstance1(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance1;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock1();
            lock.lock();
            handle = instance1;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance1 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 2 variant. If a remove2 runs between two calls, the second call finds null and builds a
     * fresh handle with its own supplier.
     */
    private ContextInstanceHandle createInstance2(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance2;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock2();
            lock.lock();
            handle = instance2;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    // Writing the field inside the try keeps the store and the unlock in one
                    // block. A thrown cast or supplier error leaves instance2 unchanged.
                    instance2 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 3 variant. Because the lock is reentrant, a thread that already holds lock3 can enter
     * again without deadlocking on the lock itself.
     */
    private ContextInstanceHandle createInstance3(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance3;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock3();
            lock.lock();
            handle = instance3;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance3 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 4 variant. Each call may pass a different supplier, but only the one run on the first
     * successful slow path ever fills the slot.
     */
    private ContextInstanceHandle createInstance4(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance4;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock4();
            lock.lock();
            handle = instance4;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance4 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 5 variant. With the slot filled, a call costs one volatile read and never calls
     * lazyLock5.
     */
    private ContextInstanceHandle createInstance5(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance5;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock5();
            lock.lock();
            handle = instance5;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance5 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 6 variant, the target of the first case group that maps to 6.
     */
    private ContextInstanceHandle createInstance6(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance6;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock6();
            lock.lock();
            handle = instance6;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance6 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 7 variant. The reread under lock7 is what prevents two suppliers from running for slot
     * 7 at once.
     */
    private ContextInstanceHandle createInstance7(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance7;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock7();
            lock.lock();
            handle = instance7;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance7 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 8 variant. The cast to ContextInstanceHandle happens inside the try, so its failure
     * still unlocks lock8.
     */
    private ContextInstanceHandle createInstance8(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance8;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock8();
            lock.lock();
            handle = instance8;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance8 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 9 variant.
     */
    private ContextInstanceHandle createInstance9(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance9;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock9();
            lock.lock();
            handle = instance9;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance9 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 10 variant, using lazyLock10 for its lock.
     */
    private ContextInstanceHandle createInstance10(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance10;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock10();
            lock.lock();
            handle = instance10;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance10 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 11 variant.
     */
    private ContextInstanceHandle createInstance11(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance11;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock11();
            lock.lock();
            handle = instance11;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance11 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 12 variant.
     */
    private ContextInstanceHandle createInstance12(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance12;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock12();
            lock.lock();
            handle = instance12;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance12 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 13 variant.
     */
    private ContextInstanceHandle createInstance13(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance13;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock13();
            lock.lock();
            handle = instance13;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance13 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 14 variant, the target of the first case in computeIfAbsent's switch.
     */
    private ContextInstanceHandle createInstance14(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance14;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock14();
            lock.lock();
            handle = instance14;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance14 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 15 variant.
     */
    private ContextInstanceHandle createInstance15(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance15;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock15();
            lock.lock();
            handle = instance15;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance15 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Slot 16 variant, the highest slot.
     */
    private ContextInstanceHandle createInstance16(java.util.function.Supplier constructor) {
        ContextInstanceHandle handle = instance16;
        if(handle == null) {
            java.util.concurrent.locks.Lock lock = lazyLock16();
            lock.lock();
            handle = instance16;
            if (handle == null) {
                try {
                    handle = (io.quarkus.arc.ContextInstanceHandle)
                            (constructor.get());
                    instance16 = handle;
                    return handle;
                }
                finally {
                    lock.unlock();
                }
            } else {
                lock.unlock();
            }
        }
        return handle;
    }

    /**
     * Lock-free read of the id's slot; returns null when the slot is absent. It also returns null
     * while another thread's supplier for that id is still running, since the slot is written only
     * after the supplier returns.
     */
    @Override
    @java.lang.SuppressWarnings(value = "rawtypes")
    public ContextInstanceHandle getIfPresent(String id) {
        // Same id-to-slot table as computeIfAbsent. Unknown ids throw IllegalArgumentException and
        // a null id throws NullPointerException, just as they do there.
        switch (id) {
            case "eGtyAAt8LuKr8Ycds7O1IcL8WOw":
                return instance14;
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo":
                return instance11;
            case "7fVMS7TaEcJHVmcdwwJP72SXL1k":
                return instance6;
            case "W5ycxZfhem2ysyVK1v7ffzbb3SU":
                return instance9;
            case "5h3l7278NtDu2teJoypaQkzQHk8":
                return instance2;
            case "QnG9TooPTkwS3BvN_sTzNzRE6wA":
                return instance4;
            case "CPOvusEB73j23RGtmRmWpIlgt7A":
                return instance8;
            case "4zbrYIgvyXaNIMRfLyExTnSmw9M":
                return instance10;
            case "4J-5YjxBzEP-Mul07Q606WgH2Vk":
                return instance5;
            case "ccnwKqCs0TZxtlnA2FXP44GEwD4":
                return instance1;
            case "aid46paaT-dquprHoDWrgQu3t3E":
                return instance12;
            case "3h0RwO30CHo6rN3NOshtPVy3WRw":
                return instance15;
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return instance7;
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return instance16;
            case "uVmDPViD5igqN7nGXaQxHLnE0rM":
                return instance0;
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return instance3;
            case "rHoZdmBb1CcBsfR7RhTw1RiZm0g":
                return instance13;
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Empties the id's slot and returns the handle that was in it, or null if it was already
     * empty. The handle goes back to the caller; this class does nothing more with it.
     */
    @Override
    @java.lang.SuppressWarnings(value = "rawtypes")
    public ContextInstanceHandle remove(String id) {
        // Same id-to-slot table as the other two switches, so removing an id clears exactly the
        // slot that computeIfAbsent filled for it.
        switch (id) {
            case "eGtyAAt8LuKr8Ycds7O1IcL8WOw":
                return remove14();
            case "QdZg1cXs34dPRiG8Uz7lyUDudlo":
                return remove11();
            case "7fVMS7TaEcJHVmcdwwJP72SXL1k":
                return remove6();
            case "W5ycxZfhem2ysyVK1v7ffzbb3SU":
                return remove9();
            case "5h3l7278NtDu2teJoypaQkzQHk8":
                return remove2();
            case "QnG9TooPTkwS3BvN_sTzNzRE6wA":
                return remove4();
            case "CPOvusEB73j23RGtmRmWpIlgt7A":
                return remove8();
            case "4zbrYIgvyXaNIMRfLyExTnSmw9M":
                return remove10();
            case "4J-5YjxBzEP-Mul07Q606WgH2Vk":
                return remove5();
            case "ccnwKqCs0TZxtlnA2FXP44GEwD4":
                return remove1();
            case "aid46paaT-dquprHoDWrgQu3t3E":
                return remove12();
            case "3h0RwO30CHo6rN3NOshtPVy3WRw":
                return remove15();
            case "vp275ZZxGKm2mmG97dNkv007YMI":
                return remove7();
            case "N80A159oF8msb0BBZG1sW4wdTGk":
                return remove16();
            case "uVmDPViD5igqN7nGXaQxHLnE0rM":
                return remove0();
            case "d3OszmtYcfJEgu_EqbsiytgZg5I":
                return remove3();
            case "rHoZdmBb1CcBsfR7RhTw1RiZm0g":
                return remove13();
            default:
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * The unlocked null check lets an empty slot return null without creating its lock. A slot
     * seen as filled may be emptied by a concurrent remove before lock0 is taken, so ret is read
     * again under the lock and can still end up null.
     */
    private ContextInstanceHandle remove0() {
        ContextInstanceHandle ret = null;
        if(instance0 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock0();
            lock.lock();
            // Reading and clearing under lock0 makes this wait for any createInstance0 already
            // holding the lock. A handle stored under that lock is either taken here or stored
            // after the clear.
            ret = instance0;
            instance0 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 1 removal. Two concurrent calls on a filled slot return the handle to one caller and
     * null to the other.
     */
    private ContextInstanceHandle remove1() {
        ContextInstanceHandle ret = null;
        if(instance1 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock1();
            lock.lock();
            ret = instance1;
            instance1 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 2 removal. Later computeIfAbsent calls for this id rebuild the handle with a new
     * supplier.
     */
    private ContextInstanceHandle remove2() {
        ContextInstanceHandle ret = null;
        if(instance2 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock2();
            lock.lock();
            ret = instance2;
            instance2 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 3 removal.
     */
    private ContextInstanceHandle remove3() {
        ContextInstanceHandle ret = null;
        if(instance3 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock3();
            lock.lock();
            ret = instance3;
            instance3 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 4 removal. It does not touch lock4 itself, which stays installed for later creates.
     */
    private ContextInstanceHandle remove4() {
        ContextInstanceHandle ret = null;
        if(instance4 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock4();
            lock.lock();
            ret = instance4;
            instance4 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 5 removal.
     */
    private ContextInstanceHandle remove5() {
        ContextInstanceHandle ret = null;
        if(instance5 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock5();
            lock.lock();
            ret = instance5;
            instance5 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 6 removal.
     */
    private ContextInstanceHandle remove6() {
        ContextInstanceHandle ret = null;
        if(instance6 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock6();
            lock.lock();
            ret = instance6;
            instance6 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 7 removal.
     */
    private ContextInstanceHandle remove7() {
        ContextInstanceHandle ret = null;
        if(instance7 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock7();
            lock.lock();
            ret = instance7;
            instance7 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 8 removal.
     */
    private ContextInstanceHandle remove8() {
        ContextInstanceHandle ret = null;
        if(instance8 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock8();
            lock.lock();
            ret = instance8;
            instance8 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 9 removal.
     */
    private ContextInstanceHandle remove9() {
        ContextInstanceHandle ret = null;
        if(instance9 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock9();
            lock.lock();
            ret = instance9;
            instance9 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 10 removal, serialized with createInstance10 through lazyLock10.
     */
    private ContextInstanceHandle remove10() {
        ContextInstanceHandle ret = null;
        if(instance10 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock10();
            lock.lock();
            ret = instance10;
            instance10 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 11 removal.
     */
    private ContextInstanceHandle remove11() {
        ContextInstanceHandle ret = null;
        if(instance11 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock11();
            lock.lock();
            ret = instance11;
            instance11 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 12 removal.
     */
    private ContextInstanceHandle remove12() {
        ContextInstanceHandle ret = null;
        if(instance12 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock12();
            lock.lock();
            ret = instance12;
            instance12 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 13 removal.
     */
    private ContextInstanceHandle remove13() {
        ContextInstanceHandle ret = null;
        if(instance13 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock13();
            lock.lock();
            ret = instance13;
            instance13 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 14 removal.
     */
    private ContextInstanceHandle remove14() {
        ContextInstanceHandle ret = null;
        if(instance14 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock14();
            lock.lock();
            ret = instance14;
            instance14 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 15 removal.
     */
    private ContextInstanceHandle remove15() {
        ContextInstanceHandle ret = null;
        if(instance15 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock15();
            lock.lock();
            ret = instance15;
            instance15 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Slot 16 removal, the last one that removeEach calls.
     */
    private ContextInstanceHandle remove16() {
        ContextInstanceHandle ret = null;
        if(instance16 != null) {
            java.util.concurrent.locks.Lock lock = lazyLock16();
            lock.lock();
            ret = instance16;
            instance16 = null;
            lock.unlock();
        }
        return ret;
    }

    /**
     * Returns a new HashSet of every non-null handle and takes no locks. Changes to the returned
     * set do not affect the slots.
     */
    @Override
    public java.util.Set getAllPresent() {
        // These locals shadow the fields of the same names. Below, plain names mean the copies and
        // this. means the fields, so each volatile field is read exactly once.
        ContextInstanceHandle instance0;
        ContextInstanceHandle instance1;
        ContextInstanceHandle instance2;
        ContextInstanceHandle instance3;
        ContextInstanceHandle instance4;
        ContextInstanceHandle instance5;
        ContextInstanceHandle instance6;
        ContextInstanceHandle instance7;
        ContextInstanceHandle instance8;
        ContextInstanceHandle instance9;
        ContextInstanceHandle instance10;
        ContextInstanceHandle instance11;
        ContextInstanceHandle instance12;
        ContextInstanceHandle instance13;
        ContextInstanceHandle instance14;
        ContextInstanceHandle instance15;
        ContextInstanceHandle instance16;
        // Each null check and add below uses the value copied here. Slots are read one at a time,
        // not as a single atomic view, so a slot filled or removed during these reads may be in or
        // out of the result.
        instance0 = this.instance0;
        instance1 = this.instance1;
        instance2 = this.instance2;
        instance3 = this.instance3;
        instance4 = this.instance4;
        instance5 = this.instance5;
        instance6 = this.instance6;
        instance7 = this.instance7;
        instance8 = this.instance8;
        instance9 = this.instance9;
        instance10 = this.instance10;
        instance11 = this.instance11;
        instance12 = this.instance12;
        instance13 = this.instance13;
        instance14 = this.instance14;
        instance15 = this.instance15;
        instance16 = this.instance16;
        // With every slot empty the result is an empty set, not null. Two equal handles in
        // different slots would appear once, since a HashSet keeps one of equal elements.
        java.util.Set ret = new java.util.HashSet();
        if(instance0 != null) {
            ret.add(instance0);
        }
        if(instance1 != null) {
            ret.add(instance1);
        }
        if(instance2 != null) {
            ret.add(instance2);
        }
        if(instance3 != null) {
            ret.add(instance3);
        }
        if(instance4 != null) {
            ret.add(instance4);
        }
        if(instance5 != null) {
            ret.add(instance5);
        }
        if(instance6 != null) {
            ret.add(instance6);
        }
        if(instance7 != null) {
            ret.add(instance7);
        }
        if(instance8 != null) {
            ret.add(instance8);
        }
        if(instance9 != null) {
            ret.add(instance9);
        }
        if(instance10 != null) {
            ret.add(instance10);
        }
        if(instance11 != null) {
            ret.add(instance11);
        }
        if(instance12 != null) {
            ret.add(instance12);
        }
        if(instance13 != null) {
            ret.add(instance13);
        }
        if(instance14 != null) {
            ret.add(instance14);
        }
        if(instance15 != null) {
            ret.add(instance15);
        }
        // Slots are added in order 0 to 16, but a HashSet keeps no order, so callers must not rely
        // on slot order in the result.
        if(instance16 != null) {
            ret.add(instance16);
        }
        return ret;
    }

    /**
     * Clears all seventeen slots in order 0 to 16, then passes each removed handle to the consumer
     * in that same order.
     */
    @Override
    public void removeEach(java.util.function.Consumer consumer) {
        // Every removal finishes before the consumer runs, so the consumer is called with no slot
        // lock held and sees every slot already empty. A handle another thread creates after its
        // slot was cleared stays in place and is not passed to the consumer.
        ContextInstanceHandle removed0 = remove0();
        ContextInstanceHandle removed1 = remove1();
        ContextInstanceHandle removed2 = remove2();
        ContextInstanceHandle removed3 = remove3();
        ContextInstanceHandle removed4 = remove4();
        ContextInstanceHandle removed5 = remove5();
        ContextInstanceHandle removed6 = remove6();
        ContextInstanceHandle removed7 = remove7();
        ContextInstanceHandle removed8 = remove8();
        ContextInstanceHandle removed9 = remove9();
        ContextInstanceHandle removed10 = remove10();
        ContextInstanceHandle removed11 = remove11();
        ContextInstanceHandle removed12 = remove12();
        ContextInstanceHandle removed13 = remove13();
        ContextInstanceHandle removed14 = remove14();
        ContextInstanceHandle removed15 = remove15();
        ContextInstanceHandle removed16 = remove16();
        // A null consumer is allowed; the slots are then simply emptied and the handles dropped.
        // Empty slots give null from removeN and are skipped, so the consumer never receives null.
        if(consumer != null) {
            if(removed0 != null) {
                // If the consumer throws here, later handles are not passed on, but they were
                // already removed from their slots above.
                consumer.accept(removed0);
            }
            if(removed1 != null) {
                consumer.accept(removed1);
            }
            if(removed2 != null) {
                consumer.accept(removed2);
            }
            if(removed3 != null) {
                consumer.accept(removed3);
            }
            if(removed4 != null) {
                consumer.accept(removed4);
            }
            if(removed5 != null) {
                consumer.accept(removed5);
            }
            if(removed6 != null) {
                consumer.accept(removed6);
            }
            if(removed7 != null) {
                consumer.accept(removed7);
            }
            if(removed8 != null) {
                consumer.accept(removed8);
            }
            if(removed9 != null) {
                consumer.accept(removed9);
            }
            if(removed10 != null) {
                consumer.accept(removed10);
            }
            if(removed11 != null) {
                consumer.accept(removed11);
            }
            if(removed12 != null) {
                consumer.accept(removed12);
            }
            if(removed13 != null) {
                consumer.accept(removed13);
            }
            if(removed14 != null) {
                consumer.accept(removed14);
            }
            if(removed15 != null) {
                consumer.accept(removed15);
            }
            if(removed16 != null) {
                // Slot 16 is handled last. After this call, every handle taken out above has been
                // offered to the consumer exactly once.
                consumer.accept(removed16);
            }
        }
    }
}
