package com.bumptech.glide;

import java.util.List;

/** Stand-in for the UI toolkit's vector-group builder: i(group, nodes) puts the nodes in the group. */
public final class d_2 {
    private d_2() {}

    public static void i(l0.b_2 group, List<Object> nodes) {
        group.children.addAll(nodes);
    }
}
