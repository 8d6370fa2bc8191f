package com.torrelio.videowallpaper.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import unnamed.Logger;

/**
 * The live wallpaper: plays the video stored under "SP_WALLPAPER_URL" (a file path or URL),
 * looping, on the wallpaper surface. The players store that path; sound follows "SP_SOUND".
 */
public class VideoWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {

        private MediaPlayer player;
        /**
         * The path the player was opened with; "" when none.
         */
        private String playingPath = "";
        private boolean prepared;
        private SurfaceHolder surfaceHolder;
        private boolean visible;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            surfaceHolder = holder;
            play(storedPath());
        }

        /**
         * Visible again: a newly stored path is switched to, else the player plays on with the
         * stored sound. Hidden: the player pauses.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                String path = storedPath();
                if (!path.equals(playingPath)) {
                    play(path);
                } else if (player != null) {
                    applySound();
                    if (prepared) {
                        player.start();
                    }
                }
            } else if (player != null && player.isPlaying()) {
                player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            surfaceHolder = null;
            release();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            release();
        }

        /**
         * Opens the path on the surface, looping, and starts it once prepared if the wallpaper
         * shows. An empty path plays nothing.
         */
        private void play(String path) {
            release();
            playingPath = path;
            if (surfaceHolder == null || TextUtils.isEmpty(path)) {
                return;
            }
            prepared = false;
            player = new MediaPlayer();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    if (visible) {
                        mp.start();
                    }
                }
            });
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.d("vwp-wallpaper", "error " + what + " playing " + playingPath);
                    release();
                    return true;
                }
            });
            try {
                player.setSurface(surfaceHolder.getSurface());
                player.setDataSource(path);
                player.setLooping(true);
                applySound();
                player.prepareAsync();
            } catch (Exception e) {
                Logger.d("vwp-wallpaper", "cannot play " + path + ": " + e.getMessage());
                release();
            }
        }

        private void applySound() {
            float volume = "SP_SOUND_ON".equals(prefs().getString("SP_SOUND", "SP_SOUND_OFF")) ? 1 : 0;
            player.setVolume(volume, volume);
        }

        private String storedPath() {
            return prefs().getString("SP_WALLPAPER_URL", "");
        }

        private SharedPreferences prefs() {
            return getSharedPreferences("SP_WALLPAPER_NAME", Context.MODE_PRIVATE);
        }

        private void release() {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
