package guidemodel;

/**
 * One entry of a guide view, handed to GuideListener on a click.
 */
public class GuideItem {
}
