/*
 * Hands out one process-wide thread pool for background work, created lazily on the first request.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared background executor for disk and database work.
 */
public class TaskExecutor {

    private static TaskExecutor instance;

    /**
     * A cached pool starts a new thread for a task when none is idle, and reuses idle threads.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
