package com.bumptech.glide.manager;

/** A listener told when a lifecycle starts (Glide's LifecycleListener role). */
public interface i_2 {
    void j();
}
