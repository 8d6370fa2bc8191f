/*
 * Pager adapter over a fixed list of pre-built page views, in which each view also serves as its
 * own page key.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class VideoPagerAdapter extends PagerAdapter {


    private List<View> views;

    public VideoPagerAdapter(List<View> pages){

        this.views = pages;
    }
    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Adds the page's view to the pager and returns that view as the key. If addView throws, as it
     * does with IllegalStateException when the view still has a parent, the same view is returned
     * anyway.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.d("VerticalPlayerAdapter", "instantiateItem: called");
        try {
            container.addView(views.get(position));
        }catch (Exception e){
            return views.get(position);
        }
        return views.get(position);
    }

    /**
     * The view is only detached from the container and stays in the list, so instantiateItem can
     * add it again later.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Log.d("VerticalPlayerAdapter", "destroyItem: ");
        container.removeView(views.get(position));
    }
}
