package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 传输任务进度信息
 */
public interface TransferProgress extends TaskInfo{

    /**
     * 已传输空间大小
     */
    long getTransferredSize();

    /**
     * 总空间大小
     */
    long getTotalSize();

    /**
     * 瞬时速度
     */
    double getInstantaneousSpeed();

    /**
     * 平均速度
     */
    double getAverageSpeed();

    /**
     * 任务总数量
     */
    @Override
    int getTotalTaskNum();

    /**
     * 成功任务数
     */
    @Override
    int getSucceedTaskNum();

    /**
     * 进行中任务数
     */
    @Override
    int getExecTaskNum();

    /**
     * 失败任务数
     */
    @Override
    int getFailTaskNum();

    /**
     * 任务进度
     */
    @Override
    int getExecPercentage();

    /**
     * 获取子任务运行状态
     */
    ConcurrentHashMap<String, TaskStatus> getTaskTable();

    /**
     * 获取某个子任务整体状况
     */
    TaskStatus getTaskStatus(String key);
}
