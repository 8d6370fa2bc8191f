/*
 * RecyclerView adapter showing one card per VideoItem. Each card has a Glide-loaded thumbnail, a
 * VideoView given the item's viewVideo URI, and a progress bar. The adapter reads the list passed
 * in directly, so later changes to that list appear once the caller notifies the adapter.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

    /**
     * The constructor replaces this empty list with its argument. That argument must not be null,
     * because getItemCount calls size() on it.
     */
    List<VideoItem> videos = new ArrayList<>();
    private Context context;

    public VideoAdapter(Context context, List<VideoItem> videoList) {
        this.videos = videoList;
        this.context = context;
    }


    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public VideoViewHolder createVideoViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new VideoViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * A recycled holder still shows its previous item, so binding resets all three views. Glide
     * replaces the thumbnail, showing place_holder until the image loads and caching with
     * DiskCacheStrategy.ALL. The VideoView gets this item's viewVideo URI, and the progress bar is
     * made visible again.
     */
    public void bindItem(VideoViewHolder holder, int position) {
        Glide.with(context).load(videos.get(position).getImg()).placeholder(R.drawable.place_holder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.thumbnail);
        holder.videoView.setVideoURI(Uri.parse(videos.get(position).getViewVideo()));
        holder.progressBar.setVisibility(View.VISIBLE);

    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        VideoView videoView ;
        ProgressBar progressBar;
        RelativeLayout layout;

        public VideoViewHolder(View itemView) {

            super(itemView);

            thumbnail = itemView.findViewById(R.id.thumbnail);
            videoView = itemView .findViewById(R.id.videoview);
            layout = itemView.findViewById(R.id.cardView);
            progressBar = itemView.findViewById(R.id.video_progress);

        }
    }
}
