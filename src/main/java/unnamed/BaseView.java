/*
 * Base contract for screen views; its one shared action hides a loading indicator.
 */
package unnamed;

public interface BaseView {

    void hideLoading();
}
