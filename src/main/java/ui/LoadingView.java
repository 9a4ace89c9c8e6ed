/*
 * Single-method contract for a view that can show a loading indicator.
 */
package ui;

public interface LoadingView {

    void showLoading();

}
