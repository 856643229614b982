/*
 * Joins a user's task detail record with the task definition and a deploy score. Getters expose
 * deployScore, taskDeployId, taskDetailIsEnd, taskDetailNumber, taskName and taskNumber; the other
 * fields have none.
 */
package com.brineto.vedioshop.model;

public class TaskModel {

  private Integer taskDetailUserId;
  private Integer taskDetailTaskId;
  private Integer taskDetailTaskType;
  private Integer taskDetailNumber;
  private Integer taskDetailScore;
  private String taskDetailCreateTime;
  private Integer taskDetailIsEnd;
  private Integer taskDetailId;
  private Integer deployScore;
  private Integer taskId;
  private String taskName;
  private String taskStartTime;
  private String taskEndTime;
  private Integer taskStatus;
  private Integer taskNumber;
  private Integer taskDeployId;

  public Integer getDeployScore() {
    return deployScore;
  }

  public Integer getTaskDeployId() {
    return taskDeployId;
  }

  public Integer getTaskDetailIsEnd() {
    return taskDetailIsEnd;
  }

  /**
   * taskDetailNumber and taskNumber are boxed and may be null, so comparing them needs a null
   * check before unboxing.
   */
  public Integer getTaskDetailNumber() {
    return taskDetailNumber;
  }

  public String getTaskName() {
    return taskName;
  }

  public Integer getTaskNumber() {
    return taskNumber;
  }
}
