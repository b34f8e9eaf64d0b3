package assist;

/**
 * 列表的辅助类，由列表代理交给适配器
 */
public interface AssistHelperApi {
}
