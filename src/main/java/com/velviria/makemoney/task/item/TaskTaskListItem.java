package com.velviria.makemoney.task.item;

/**
 * 任务列表 数据项
 */
public class TaskTaskListItem extends TaskBaseItem {}
