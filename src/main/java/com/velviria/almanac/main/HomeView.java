/*
 * View side of the home screen, handed its presenter through setPresenter.
 */
package com.velviria.almanac.main;

public interface HomeView {

    void setPresenter(HomePresenter presenter);

}
