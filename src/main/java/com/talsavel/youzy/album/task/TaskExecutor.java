/*
 * Runs Task objects on one shared cached thread pool. Each task renames its worker thread,
 * optionally sleeps for its delay, then calls doTask.
 */
package com.talsavel.youzy.album.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务：在线程池中延时后执行
 */
public class TaskExecutor {

    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Task task) {
        executor.execute(task);
    }

    public abstract static class Task implements Runnable {

        private final String name;
        private final long delayMillis;
        private final String id;

        /**
         * @param name        任务名，作为执行线程的名字
         * @param delayMillis 开始前的等待时间
         * @param id          任务标识
         */
        public Task(String name, long delayMillis, String id) {
            this.name = name;
            this.delayMillis = delayMillis;
            this.id = id;
        }

        public abstract void doTask();

        @Override
        public void run() {
            // The name stays on the pooled thread after the task ends, until another task renames
            // it.
            Thread.currentThread().setName(name + id);
            try {
                if (delayMillis > 0) {
                    Thread.sleep(delayMillis);
                }
            } catch (InterruptedException e) {
                // An interrupt during the delay ends the task without calling doTask.
                return;
            }
            doTask();
        }
    }
}
