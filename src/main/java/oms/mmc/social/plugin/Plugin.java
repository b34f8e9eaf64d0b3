package oms.mmc.social.plugin;

/**
 * A share platform the app is set up for, known by its name ("Wechat", "SinaWeibo" ...).
 */
public interface Plugin {

    String getName();
}
