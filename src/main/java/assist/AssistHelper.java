package assist;

/**
 * 每个列表代理一个，交给它的适配器
 */
public class AssistHelper implements AssistHelperApi {
}
