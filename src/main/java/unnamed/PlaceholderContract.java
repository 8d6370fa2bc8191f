/*
 * Empty presenter and view pair; the presenter extends BasePresenter with its raw type.
 */
package unnamed;

public interface PlaceholderContract {


    interface Presenter extends BasePresenter{


    }


    interface View extends BaseView{
    }


}
