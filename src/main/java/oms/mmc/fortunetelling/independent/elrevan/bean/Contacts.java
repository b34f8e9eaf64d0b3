package oms.mmc.fortunetelling.independent.elrevan.bean;

/**
 * 联系人（档案）搜索的返回
 */
public class Contacts {
}
