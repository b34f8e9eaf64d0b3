/*
 * Wraps one TaskBean together with extra values kept beside it: a task type and group, a local
 * status, a module type number and name, and an ad click URL. The constructor fills only task and
 * taskType, and every other field is set afterwards through its setter.
 */
package com.velviria.makemoney.model;

import com.velviria.almanac.modelnterface.module.makeMoney.data.TaskDataModule;

import java.io.Serializable;

public class CoinTaskModule implements Serializable {

    public TaskDataModule.TaskBean task;
    public String taskType;

    /**
     * Starts at -1 rather than 0, so a status set with setLocalStatus, including 0, can be told
     * apart from one that was never set.
     */
    public int localStatus = -1;

    public String tuiaAdClickUrl;

    public String taskGroup;

    public int moduleType;

    public String moduleTypeName;

    public CoinTaskModule(TaskDataModule.TaskBean task, String taskType) {
        this.task = task;
        this.taskType = taskType;
    }

    public int getLocalStatus() {
        return localStatus;
    }

    public int getModuleType() {
        return moduleType;
    }

    public String getModuleTypeName() {
        return moduleTypeName;
    }

    public TaskDataModule.TaskBean getTask() {
        return task;
    }

    public String getTaskGroup() {
        return taskGroup;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getTuiaAdClickUrl() {
        return tuiaAdClickUrl;
    }

    public void setLocalStatus(int localStatus) {
        this.localStatus = localStatus;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleTypeName(String moduleTypeName) {
        this.moduleTypeName = moduleTypeName;
    }

    public void setTask(TaskDataModule.TaskBean task) {
        this.task = task;
    }

    public void setTaskGroup(String taskGroup) {
        this.taskGroup = taskGroup;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setTuiaAdClickUrl(String tuiaAdClickUrl) {
        this.tuiaAdClickUrl = tuiaAdClickUrl;
    }
}
