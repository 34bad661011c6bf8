package unnamed;

import com.calrivio.eveningnews.enums.TaskEnum;

/**
 * Posted when the user did something a points task counts (e.g. published a video); the main
 * screen reports the finished task with the resource it concerns.
 */
public class TaskFinishEvent {

    private final TaskEnum taskEnum;

    private final String resourceId;

    public TaskFinishEvent(TaskEnum taskEnum, String resourceId) {
        this.taskEnum = taskEnum;
        this.resourceId = resourceId;
    }

    public TaskEnum getTaskEnum() {
        return taskEnum;
    }

    public String getResourceId() {
        return resourceId;
    }
}
