package executors

import java.util.concurrent.ThreadFactory

/** Makes threads whose tasks run at background priority (SwitchRunnableTask kind 21 lowers it). */
class PriorityThreadFactory : ThreadFactory {
    override fun newThread(task: Runnable): Thread = Thread(task)
}
