/*
 * Value key pairing a work spec id with a generation number; two keys are equal only when both
 * parts match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId
{
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(final String workSpecId, final int generation) {
        // Calling getClass on a null id throws NullPointerException, so a null id is rejected at
        // construction.
        workSpecId.getClass();
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkGenerationalId)) {
            return false;
        }
        final WorkGenerationalId workGenerationalId = (WorkGenerationalId)o;
        return Intrinsics.areEqual(this.workSpecId, workGenerationalId.workSpecId) && this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // The hash is id hash × 31 + generation, so generation 2 with an id hash of 10 gives 312.
        return Integer.hashCode(this.generation) + this.workSpecId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }
}
