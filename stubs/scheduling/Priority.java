// Stand-in for datatransport's com.google.android.datatransport.Priority under the read-back name
// scheduling.Priority: the real enum is final and can't be aliased, so the same three constants in the
// same order. Only the members the library-copy files in src/main/java call (app/priority/PriorityMapping).
package scheduling;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
