package com.velviria.makemoney.task.item;

/**
 * 赚金豆 顶部数据项
 */
public class TaskTopItem extends TaskBaseItem{}
