package oms.mmc.web;

/**
 * 宿主 Activity 指定网页支付所用的支付页
 */
public interface PayActClassProvider {

    Class<?> getPayActClass();
}
