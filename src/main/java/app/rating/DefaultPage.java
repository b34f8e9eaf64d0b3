/*
 * A BaseView subclass that adds no fields or behavior of its own.
 */
package app.rating;

import page.BaseView;

public class DefaultPage extends BaseView {
}
