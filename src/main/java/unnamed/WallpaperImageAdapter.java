/*
 * RecyclerView adapter showing one image per VideoItem, loaded by Glide from the item's local file
 * path. Taps and long presses are passed, with the item's current adapter position, to an optional
 * listener. The adapter works on the list object passed to its constructor, and replaceItems
 * refills that same list.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class WallpaperImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<VideoItem> items;

    private OnItemClickListener itemClickListener;

    public WallpaperImageAdapter(Context context, List<VideoItem> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Clears and refills the list in place, so the caller's original list changes too; null leaves
     * it empty. It does not notify the RecyclerView, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void replaceItems(List<VideoItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        bindItem(holder, position);

    }

    /**
     * Items without a file path load nothing. A click is resolved with holder.getPosition() at
     * click time rather than the bound position, so a holder that has moved reports where it is
     * now. Listeners are attached only if one was set before binding.
     */
    public void bindItem(final ImageViewHolder holder, final int position) {
        if (items.get(position).getFilePath() != null) {
            try {
                Glide.with(context).load(Uri.fromFile(new File(items.get(position).getFilePath()))).into(holder.imageView);
            }catch (Exception e){
                Logger.log("vwp-pic","exception msg = "+e.getMessage());
            }
        }

        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view, holder.getPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning the listener's result lets it decide whether the long press is
                    // consumed; true keeps the ordinary click from also firing.
                    return itemClickListener.onItemLongClick(v, holder.getPosition());
                }
            });

        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ImageViewHolder createItemViewHolder(final ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.image_item, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        holder.setIsRecyclable(true);

        return holder;

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        boolean onItemLongClick(View view, int position);
    }
}
