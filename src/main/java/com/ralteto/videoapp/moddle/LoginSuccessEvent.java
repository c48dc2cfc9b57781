package com.ralteto.videoapp.moddle;

/**
 * EventBus event posted after a login or logout. It carries nothing: ShortVideoActivity only
 * learns that the session changed and restarts the feed on its next onResume.
 */
public class LoginSuccessEvent {
}
