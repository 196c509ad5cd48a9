package executor;

/** The read-back WorkManager copies' name of androidx.work.impl.utils.taskexecutor.TaskExecutor: a thin alias of the real interface. */
public interface TaskExecutor extends androidx.work.impl.utils.taskexecutor.TaskExecutor {
}
