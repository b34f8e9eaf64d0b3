/*
 * Process-wide holder for the plugin configuration, the Application, a pay click listener and a
 * purchase callback. getInstance returns the one instance that the JVM creates when
 * SingletonHolder is first loaded. setAppConfig must be called before initApplication, which
 * otherwise throws.
 */
package app.fu.constant;

import android.app.Application;

import app.util3.AppSettings;
import dade.DadePayClickListener;
import app.util4.PurchaseCallbackAdapter;

/**
 * 通用管理引入插件可以设置的基类
 * 
 */
public class DadePluginManager {


	public DadePayClickListener dadePayClick;
	
	public PurchaseCallbackAdapter dadePayCallBack;

	public Application application;

	public DadePluginConfig appConfig;

	/**
	 * The class is loaded only on its first use, so INSTANCE is built lazily and without explicit
	 * locking.
	 */
	public static class SingletonHolder {
		public static final DadePluginManager INSTANCE = new DadePluginManager();

		public static DadePluginManager getInstance4() {
			return INSTANCE;
		}
	}

	public static DadePluginManager getInstance() {
		return SingletonHolder.getInstance4();
	}

	public DadePluginManager() {
	}

	/**
	 * 需要appKEY相关方法
	 * 
	 * @param context
	 */
	public void initApplication(Application context) {
		// Assigned before the null check, so a call that throws still leaves application set.
		application = context;
		if (appConfig == null) {
			throw new NullPointerException(
					"please setup DadePluginConfig in Application first");
		}
		// Reached only after a configuration is present.
		AppSettings.init(context);
	}


	/** 插件配置 */
	public DadePluginConfig getAppConfig() {
		return appConfig;
	}

	/** 插件配置 */
	public void setAppConfig(DadePluginConfig appConfig) {
		this.appConfig = appConfig;
	}

	/** 返回全局上下文 */
	public Application getApplication() {
		return application;
	}

	/** 点击接口 */
	public DadePayClickListener getDadePayClick() {
		return dadePayClick;
	}

	/** 点击接口 */
	public void setDadePayClick(DadePayClickListener dadePayClick) {
		this.dadePayClick = dadePayClick;
	}

	public PurchaseCallbackAdapter getDadePayCallBack() {
		return dadePayCallBack;
	}

	public void setDadePayCallBack(PurchaseCallbackAdapter dadePayCallBack) {
		this.dadePayCallBack = dadePayCallBack;
	}

}
