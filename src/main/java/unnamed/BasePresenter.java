/*
 * Lifecycle contract for a presenter bound to a view of type V.
 */
package unnamed;

public interface BasePresenter<V extends BaseView> {

    void init();

    void attachView(V view);

    void start();

    void stop();

    void detachView();

    void destroy();

}
