package com.ralteto.videoapp.moddle;

/**
 * EventBus event meaning "the author of the current work is now followed". It carries nothing;
 * ShortVideoActivity marks its current work as followed when one arrives.
 */
public class FollowEvent {
}
