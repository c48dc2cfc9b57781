/*
 * Holds a player's int state, a URL and a playing flag. The three setters are independent, so
 * nothing keeps state and playing consistent with each other.
 */
package com.ralteto.videoapp.model.video;

public class PlayerState {

    private int state;
    private String url;
    private boolean playing;

    public int getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
