/*
 * Describes one task and its sub-task, with progress and status, and builds the display texts for
 * them. getTaskStateStr turns the progress counts into an HTML-styled progress label, and
 * getBottomText picks a button label from the sub-task id and status. Both unbox Integer fields,
 * so every field they read must be set before they are called.
 */
package com.calrivio.eveningnews.entity;

import com.calrivio.eveningnews.enums.TaskEnum;

//任务
public class TaskEntity {

    //子任务ID
    private Integer subTaskID;

    //任务简介
    private String taskDesc;

    //任务类型
    private Integer taskType;

    //任务额外数据
    private Object taskExtends;
    private Integer taskID;
    private Integer score;//赠送积分

    //子任务状态
    private Integer subTaskStatus;

    //子任务名称
    private String subTaskName;

    //子任务描述
    private String subTaskDesc;

    //子任务逻辑类型
    private Integer subTaskLogicType;

    //完成总数
    private Integer subTaskTotal;

    //当前完成数
    private Integer subTaskCurr;


    public String getTaskStateStr() {
        // Type 100 gets an empty string. Otherwise a count of 0 or less prints as a plain 0, and a
        // positive count is wrapped in a font tag. Example: curr 3 and total 5 give 已完成<font color
        // = '#EB3700'>3</font>/5, while curr 0 gives 已完成0/5.
        return (taskType != 100) ? ((subTaskCurr <= 0) ? "已完成0" : "已完成<font color = '#EB3700'>" + subTaskCurr + "</font>") + "/" + subTaskTotal : "";
    }


    public String getBottomText() {
        // Checks the register, invite and sign-in sub-task ids in that order, and the first match
        // wins; any other id falls through to the generic label. In every case a status of exactly
        // 1 selects the done label, and any other value selects the action label.
        if (subTaskID.intValue() == TaskEnum.registerTask.getSubTaskID()) {
            return subTaskStatus != 1 ? "领取" : "已领取";
        } else if (subTaskID.intValue() == TaskEnum.inviteFriendTask.getSubTaskID()) {
            return subTaskStatus != 1 ? "去邀请" : "已邀请";
        } else if (subTaskID.intValue() == TaskEnum.signInTask.getSubTaskID()) {
            return subTaskStatus != 1 ? "签到" : "已签到";
        }

        return subTaskStatus != 1 ? "做任务" : "已完成";
    }

    public Integer getScore() {
        return score;
    }

    public Integer getSubTaskCurr() {
        return subTaskCurr;
    }

    public String getSubTaskDesc() {
        return subTaskDesc;
    }

    public Integer getSubTaskID() {
        return subTaskID;
    }

    public Integer getSubTaskLogicType() {
        return subTaskLogicType;
    }

    public String getSubTaskName() {
        return subTaskName;
    }

    public Integer getSubTaskStatus() {
        return subTaskStatus;
    }

    public Integer getSubTaskTotal() {
        return subTaskTotal;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public Object getTaskExtends() {
        return taskExtends;
    }

    public Integer getTaskID() {
        return taskID;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setSubTaskCurr(Integer subTaskCurr) {
        this.subTaskCurr = subTaskCurr;
    }

    public void setSubTaskDesc(String subTaskDesc) {
        this.subTaskDesc = subTaskDesc;
    }

    public void setSubTaskID(Integer subTaskID) {
        this.subTaskID = subTaskID;
    }

    public void setSubTaskLogicType(Integer subTaskLogicType) {
        this.subTaskLogicType = subTaskLogicType;
    }

    public void setSubTaskName(String subTaskName) {
        this.subTaskName = subTaskName;
    }

    public void setSubTaskStatus(Integer subTaskStatus) {
        this.subTaskStatus = subTaskStatus;
    }

    public void setSubTaskTotal(Integer subTaskTotal) {
        this.subTaskTotal = subTaskTotal;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setTaskExtends(Object taskExtends) {
        this.taskExtends = taskExtends;
    }

    public void setTaskID(Integer taskID) {
        this.taskID = taskID;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }
}
