// Stand-in for androidx.work.impl.model.WorkSpec as the read-back WorkManager copies use it: the id and
// the constraints with field access (work.Constraints); made from a real WorkSpec or from the values.
// Only the members the library-copy files in src/main/java call (constraints/controllers/*).
package model;

import work.Constraints;

public final class WorkSpec {
    public final String id;
    public final Constraints constraints;

    public WorkSpec(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    public WorkSpec(androidx.work.impl.model.WorkSpec workSpec) {
        this(workSpec.id, new Constraints(workSpec.constraints));
    }
}
