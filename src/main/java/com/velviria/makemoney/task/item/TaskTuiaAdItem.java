package com.velviria.makemoney.task.item;

/**
 * 赚金豆推啊广告项
 */
public class TaskTuiaAdItem extends TaskBaseItem {
}
