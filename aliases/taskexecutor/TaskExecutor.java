package taskexecutor;

/** Another name of WorkManager's TaskExecutor, as the read-back WorkConstraintsTracker imports it (it hands it to the controllers): see executor.TaskExecutor. */
public interface TaskExecutor extends executor.TaskExecutor {
}
