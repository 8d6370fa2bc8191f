package com.dueeeke.videoplayer.player;

/**
 * Stand-in for the video player library's PlayerConfig; the library is not served here. Holds
 * whether IjkVideoView loops its video.
 */
public class PlayerConfig {

    final boolean looping;

    private PlayerConfig(Builder builder) {
        this.looping = builder.looping;
    }

    public static class Builder {

        private boolean looping;

        public Builder setLooping() {
            this.looping = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
