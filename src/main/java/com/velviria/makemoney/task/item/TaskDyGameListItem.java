package com.velviria.makemoney.task.item;

/**
 * 游戏推荐模块 数据项
 */
public class TaskDyGameListItem extends TaskBaseItem {
}
