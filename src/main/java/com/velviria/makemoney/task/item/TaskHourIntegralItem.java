package com.velviria.makemoney.task.item;

/**
 * 整点金豆 数据项
 */
public class TaskHourIntegralItem extends TaskBaseItem {}
