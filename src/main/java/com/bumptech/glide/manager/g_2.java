package com.bumptech.glide.manager;

/** Marks a Glide helper. */
public interface g_2 {
}
