package com.bumptech.glide;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.EmptySignature;

import java.util.Objects;

public abstract class q_2 implements Cloneable {
    public Key u = EmptySignature.obtain();

    @Override
    public final q_2 clone() {
        try {
            // Shallow copy, so the clone shares the same u key. The catch cannot trigger because
            // this class implements Cloneable.
            return (q_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof q_2) {
            q_2 other = (q_2) obj;
            return Objects.equals(this.u, other.u);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only u. A null u hashes to 0.
        Key key = this.u;
        if (key != null) {
            return key.hashCode();
        }
        return 0;
    }
}
