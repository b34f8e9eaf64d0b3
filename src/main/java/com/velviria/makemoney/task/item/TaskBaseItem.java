package com.velviria.makemoney.task.item;

import java.io.Serializable;

/**
 * 所有赚金豆任务项的基类
 */
public class TaskBaseItem implements Serializable {
}
