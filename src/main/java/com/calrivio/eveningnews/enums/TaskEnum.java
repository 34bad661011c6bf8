package com.calrivio.eveningnews.enums;

/**
 * Point tasks: taskID is the task group (1 new user, 2 daily), subTaskID the task itself, as the
 * backend's task list (TaskEntity) and doTask name them.
 */
public enum TaskEnum {
    registerTask(1, 1),
    signInTask(2, 2),
    inviteFriendTask(1, 3),
    readArticleTask(2, 4),
    watchMediaTask(2, 5),
    shareArticleTask(2, 6),
    commentTask(2, 7),
    likeTask(2, 8),
    collectTask(2, 9),
    subscribeTask(2, 10),
    postDynamicTask(2, 11),
    likeDynamicTask(2, 12),
    postUgcVideo(2, 13);

    private final int taskID;
    private final int subTaskID;

    TaskEnum(int taskID, int subTaskID) {
        this.taskID = taskID;
        this.subTaskID = subTaskID;
    }

    public int getTaskID() {
        return taskID;
    }

    public int getSubTaskID() {
        return subTaskID;
    }
}
