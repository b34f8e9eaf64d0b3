package app.discover;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 在线测算模块的服务, 路由 "/online/act/detail"、"/online/act/hehun"、"/online/act/onlineuser"
 */
public interface OnlineService extends IProvider {
}
