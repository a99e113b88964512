package com.bumptech.glide.manager;

/** A lifecycle that listeners are added to and removed from (Glide's Lifecycle role). */
public interface h_2 {
    void k(i_2 listener);

    void z(i_2 listener);
}
