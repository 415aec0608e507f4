package com.google.common.collect;

import java.util.Arrays;

/** Guava's ImmutableList under its shrunk name r_2: q makes a list of the first length elements. */
public final class r_2 {
    private r_2() {
    }

    public static ImmutableList<Object> q(Object[] elements, int length) {
        return ImmutableList.copyOf(Arrays.copyOf(elements, length));
    }
}
