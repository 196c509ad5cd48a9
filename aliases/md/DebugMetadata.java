package md;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The read-back code's name of Kotlin's coroutine DebugMetadata annotation: a thin alias with its elements. */
@Retention(RetentionPolicy.RUNTIME)
public @interface DebugMetadata {
    int v() default 1;
    String f() default "";
    int[] l() default {};
    String[] n() default {};
    String[] s() default {};
    int[] i() default {};
    String m() default "";
    String c() default "";
}
